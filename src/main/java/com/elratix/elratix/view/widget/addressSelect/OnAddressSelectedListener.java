/*
 * Receives the finished province, city and district; the address dialog calls it once a district
 * is picked, just before closing.
 */
package com.elratix.elratix.view.widget.addressSelect;

import com.elratix.elratix.model.entity.res.address.AddressCityRes;
import com.elratix.elratix.model.entity.res.address.AddressDistrictRes;
import com.elratix.elratix.model.entity.res.address.AddressProvinceRes;

/**
 * 地址选择回调接口
 */

public interface OnAddressSelectedListener {
    void onAddressSelected(AddressProvinceRes province, AddressCityRes city, AddressDistrictRes district);
}
