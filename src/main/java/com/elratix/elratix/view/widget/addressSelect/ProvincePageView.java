/*
 * Province page of the address picker. It can hold a previously chosen province id and scroll to
 * that province whenever a new list arrives.
 */
package com.elratix.elratix.view.widget.addressSelect;

import android.content.Context;

import com.elratix.elratix.model.entity.res.address.AddressProvinceRes;

import java.util.List;

/**
 * 省份列表页
 */
public class ProvincePageView extends AddressPageView<AddressProvinceRes> {
    private String selectedProvinceId;

    public ProvincePageView(Context context, AddressDialogCallback callback) {
        super(context, callback);
    }

    /** 已选省份，列表到达后滚动到该省 */
    public void setSelectedProvinceId(String provinceId) {
        selectedProvinceId = provinceId;
    }

    @Override
    public void setData(List<AddressProvinceRes> data) {
        super.setData(data);
        // This runs after super.setData has reset the list to the top, so a matching province wins
        // the final scroll. The id must be set before setData to have an effect. If the id appears
        // twice, the last match is the one shown.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getProvinceID().equals(selectedProvinceId)) {
                scrollTo(i);
            }
        }
    }

    @Override
    protected String getName(AddressProvinceRes item) {
        return item.getProvinceName();
    }

    @Override
    protected void onSelected(AddressProvinceRes item) {
        callback.onProvinceSelected(item);
    }
}
