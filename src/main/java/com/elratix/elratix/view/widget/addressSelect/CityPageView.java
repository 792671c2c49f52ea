/*
 * City page of the address picker: each row shows the city's name, and a click passes that city to
 * onCitySelected.
 */
package com.elratix.elratix.view.widget.addressSelect;

import android.content.Context;

import com.elratix.elratix.model.entity.res.address.AddressCityRes;

/**
 * 城市列表页
 */
public class CityPageView extends AddressPageView<AddressCityRes> {

    public CityPageView(Context context, AddressDialogCallback callback) {
        super(context, callback);
    }

    @Override
    protected String getName(AddressCityRes item) {
        return item.getCityName();
    }

    @Override
    protected void onSelected(AddressCityRes item) {
        callback.onCitySelected(item);
    }
}
