package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.address.AddressInfoRes;

import java.util.List;

/**
 * Addresses arrive as a List that can be empty; errors come as a String message.
 */
public interface AddressView extends BaseView{
    void loadAddresses();

    void showAddressError(String msg);

    void showAddresses(List<AddressInfoRes> list);

    void onAddressSaved();
}
