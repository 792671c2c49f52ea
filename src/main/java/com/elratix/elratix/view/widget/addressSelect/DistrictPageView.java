/*
 * District page of the address picker: each row is labelled with the district name, and a row
 * click hands that district to onDistrictSelected on the shared callback.
 */
package com.elratix.elratix.view.widget.addressSelect;

import android.content.Context;

import com.elratix.elratix.model.entity.res.address.AddressDistrictRes;

/**
 * 区县列表页
 */
public class DistrictPageView extends AddressPageView<AddressDistrictRes> {

    public DistrictPageView(Context context, AddressDialogCallback callback) {
        super(context, callback);
    }

    @Override
    protected String getName(AddressDistrictRes item) {
        return item.getDistrictName();
    }

    @Override
    protected void onSelected(AddressDistrictRes item) {
        callback.onDistrictSelected(item);
    }
}
