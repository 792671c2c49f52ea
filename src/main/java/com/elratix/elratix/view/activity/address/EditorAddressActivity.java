/*
 * Reuses the add-address form for editing: it registers for a sticky AddressInfoRes, copies its
 * id, region ids and texts into the inherited fields and the default switch, and unregisters when
 * destroyed.
 */
package com.elratix.elratix.view.activity.address;

import com.elratix.elratix.model.entity.res.address.AddressInfoRes;
import com.elratix.elratix.utils.EventBusHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑收货地址（1026）：收货地址列表把要编辑的 AddressInfoRes 作为粘性事件交过来，保存时带上其 Id
 */
public class EditorAddressActivity extends AddAddressActivity {

    @Override
    protected void initData() {
        super.initData();
        setCenterTitle("编辑收货地址");
    }

    @Override
    protected void initPresenter() {
        // Registering here delivers an already-posted sticky address on the main thread.
        EventBusHelper.register(this);
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(AddressInfoRes res) {
        // The sticky event is removed so a later registration doesn't receive the same address
        // again; setting addressId makes saveAddress send Id.
        EventBus.getDefault().removeStickyEvent(res);
        addressId = res.getId();
        provinceId = res.getProvinceId();
        cityId = res.getCityId();
        areaId = res.getAreaId();
        addressAddUsername.setText(res.getConsignee());
        addressAddUserphone.setText(res.getPhone());
        addressAddUserRegion.setText(res.getRegion());
        addressAddDetailsAddress.setText(res.getAddressDetail());
        setDefault("1".equals(res.getIsDefault()));
    }
}
