/*
 * Covers the address list, saving, setting a default and deleting, plus the province, city and
 * district lookups for the region picker. Each action is one request through the shared
 * ShoppingCarModel, and its result goes straight to the view. Setting a default is not a separate
 * request: setDefaultAddress copies the address into the same field map that saveAddress posts,
 * with IsDefault set to "1", so it ends in onAddressSaved like any other save. loadCities takes a
 * province id and loadDistricts a city id, so the picker fills one level at a time. A failed list
 * load goes to showAddressError; every other error goes to showMessage.
 */
package com.elratix.elratix.presenter.cart;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.AddressView;
import com.elratix.elratix.model.ShoppingCarModel;
import com.elratix.elratix.model.entity.res.address.AddressCityRes;
import com.elratix.elratix.model.entity.res.address.AddressDistrictRes;
import com.elratix.elratix.model.entity.res.address.AddressInfoRes;
import com.elratix.elratix.model.entity.res.address.AddressProvinceRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货地址：列表、新增/修改/删除/设为默认，以及省市区联动数据
 */
public class AddressPresenter extends BasePresenter<AddressView> {
    /**
     * One model instance serves every request in this presenter.
     */
    private final ShoppingCarModel model = ShoppingCarModel.getInstance();

    public AddressPresenter(AddressView view) {
        super(view);
    }

    public void loadAddresses() {
        model.getUserAddressListInfo(new HttpArrayObserver<AddressInfoRes>() {
            @Override
            public void onNext(String msg, List<AddressInfoRes> data) {
                view.showAddresses(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.showAddressError(msg);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 保存地址，map 带 Id 时为修改
     */
    public void saveAddress(Map<String, String> map) {
        model.saveUserAddressInfo(map, new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String data) {
                // The response data is ignored; only success or failure matters to the view.
                view.onAddressSaved();
            }

            @Override
            public void onError(int code, String msg) {
                view.showMessage(msg);
            }
        }, view.getLifecycleSubject());
    }

    public void setDefaultAddress(AddressInfoRes res) {
        // All stored fields are resent along with the Id, so the save carries the address
        // unchanged apart from IsDefault.
        Map<String, String> map = new HashMap<>();
        map.put("Id", res.getId());
        map.put("Consignee", res.getConsignee());
        map.put("Phone", res.getPhone());
        map.put("ProvinceId", res.getProvinceId());
        map.put("CityId", res.getCityId());
        map.put("AreaId", res.getAreaId());
        map.put("Region", res.getRegion());
        map.put("AddressDetail", res.getAddressDetail());
        // This is the only value that differs from the address as loaded.
        map.put("IsDefault", "1");
        // The result comes back through saveAddress's observer, so the view sees onAddressSaved or
        // showMessage, with no separate callback for a default.
        saveAddress(map);
    }

    public void deleteAddress(String addressId) {
        model.deleteUserAddressInfo(addressId, new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String data) {
                // After deleting, the view's loadAddresses is called, because the presenter keeps
                // no copy of the list to update.
                view.loadAddresses();
            }

            @Override
            public void onError(int code, String msg) {
                view.showMessage(msg);
            }
        }, view.getLifecycleSubject());
    }

    public void loadProvinces() {
        model.getProvinceInfo(new HttpArrayObserver<AddressProvinceRes>() {
            @Override
            public void onNext(String msg, List<AddressProvinceRes> data) {
                view.showProvinces(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.showMessage(msg);
            }
        }, view.getLifecycleSubject());
    }

    public void loadCities(String provinceId) {
        // provinceId is expected to come from an entry passed to showProvinces.
        model.getCityInfo(provinceId, new HttpArrayObserver<AddressCityRes>() {
            @Override
            public void onNext(String msg, List<AddressCityRes> data) {
                view.showCities(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.showMessage(msg);
            }
        }, view.getLifecycleSubject());
    }

    public void loadDistricts(String cityId) {
        // cityId is expected to come from an entry passed to showCities.
        model.getDistrictInfo(cityId, new HttpArrayObserver<AddressDistrictRes>() {
            @Override
            public void onNext(String msg, List<AddressDistrictRes> data) {
                view.showDistricts(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.showMessage(msg);
            }
        }, view.getLifecycleSubject());
    }
}
