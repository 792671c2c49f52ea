/*
 * Holds one courier company as an id and a display name and makes it Parcelable, so a list of them
 * can travel in an Android Bundle; CREATOR rebuilds an object by reading back the values
 * writeToParcel wrote, in the same order.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 物流公司（getLogisticsList），经 Bundle 传给 LogisticsDialogFragment
 */
public class LogisticsCompany implements Parcelable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, then name, and createFromParcel must read in that same order;
        // writeString accepts null, and readString returns it as null.
        dest.writeString(id);
        dest.writeString(name);
    }

    public static final Creator<LogisticsCompany> CREATOR = new Creator<LogisticsCompany>() {
        @Override
        public LogisticsCompany createFromParcel(Parcel in) {
            LogisticsCompany company = new LogisticsCompany();
            company.id = in.readString();
            company.name = in.readString();
            return company;
        }

        @Override
        public LogisticsCompany[] newArray(int size) {
            return new LogisticsCompany[size];
        }
    };
}
