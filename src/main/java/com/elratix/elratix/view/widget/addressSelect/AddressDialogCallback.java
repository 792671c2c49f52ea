/*
 * Receives the entry picked on a page of the address picker. The province, city and district pages
 * each call their own one of these methods when a row is clicked.
 */
package com.elratix.elratix.view.widget.addressSelect;

import com.elratix.elratix.model.entity.res.address.AddressCityRes;
import com.elratix.elratix.model.entity.res.address.AddressDistrictRes;
import com.elratix.elratix.model.entity.res.address.AddressProvinceRes;

/**
 * 省、市、区页面选中条目后回调地址选择框
 */
public interface AddressDialogCallback {
    void onProvinceSelected(AddressProvinceRes province);

    void onCitySelected(AddressCityRes city);

    void onDistrictSelected(AddressDistrictRes district);
}
