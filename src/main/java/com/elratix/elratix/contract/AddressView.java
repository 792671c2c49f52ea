package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.address.AddressCityRes;
import com.elratix.elratix.model.entity.res.address.AddressDistrictRes;
import com.elratix.elratix.model.entity.res.address.AddressInfoRes;
import com.elratix.elratix.model.entity.res.address.AddressProvinceRes;

import java.util.List;

/**
 * Province, city and district lists each have their own callback; messages go through showMessage.
 * Addresses arrive as a List that can be empty; errors come as a String message.
 */
public interface AddressView extends BaseView{
    void showMessage(String message);

    void showProvinces(List<AddressProvinceRes> provinces);

    void showCities(List<AddressCityRes> cities);

    void showDistricts(List<AddressDistrictRes> districts);

    void loadAddresses();

    void showAddressError(String msg);

    void showAddresses(List<AddressInfoRes> list);

    void onAddressSaved();
}
