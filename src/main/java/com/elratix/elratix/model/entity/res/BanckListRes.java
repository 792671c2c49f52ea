/*
 * Bank name that can travel in a Bundle: its Parcelable code writes and reads back the single name
 * string.
 */
package com.elratix.elratix.model.entity.res;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可选银行，经 Bundle 交给银行列表对话框
 */
public class BanckListRes implements Parcelable {
    private String name;

    public BanckListRes(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only name, and createFromParcel reads it back the same way. A field added later
        // must be written and read in the same order in both places.
        dest.writeString(name);
    }

    public static final Creator<BanckListRes> CREATOR = new Creator<BanckListRes>() {
        @Override
        public BanckListRes createFromParcel(Parcel in) {
            return new BanckListRes(in.readString());
        }

        @Override
        public BanckListRes[] newArray(int size) {
            return new BanckListRes[size];
        }
    };
}
