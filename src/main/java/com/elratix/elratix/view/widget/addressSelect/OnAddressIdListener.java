/*
 * Callbacks carrying the ID of the chosen province or city.
 */
package com.elratix.elratix.view.widget.addressSelect;

/**
 * 地址联动接口
 */

public interface OnAddressIdListener {
    public void onProvinceIdSelected(String id);
    public void onCityIdSelected(String id);
}
