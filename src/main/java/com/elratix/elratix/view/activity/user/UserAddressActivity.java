/*
 * Lists the user's delivery addresses and turns row actions, delivered as sticky AddressEvents,
 * into presenter calls. showAddresses replaces the local copy and sets a new adapter built with
 * the current source, and positions in later events index that copy. When opened from checkout,
 * the source is recorded. After a default-address change the screen then finishes instead of
 * reloading.
 */
package com.elratix.elratix.view.activity.user;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.AddressView;
import com.elratix.elratix.model.entity.eventbus.address.AddressEvent;
import com.elratix.elratix.model.entity.res.address.AddressCityRes;
import com.elratix.elratix.model.entity.res.address.AddressDistrictRes;
import com.elratix.elratix.model.entity.res.address.AddressInfoRes;
import com.elratix.elratix.model.entity.res.address.AddressProvinceRes;
import com.elratix.elratix.presenter.cart.AddressPresenter;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.AddressInfoAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表（10006）。从结算页进入（AddressEvent 50041）时，选中的地址设为默认后返回结算页。
 */
public class UserAddressActivity extends ToolbarBaseActivity implements AddressView, OnRefreshListener {
    RecyclerView userAddressRecyclerview;
    SwipeToLoadLayout swipeToLoadLayout;

    private AddressPresenter presenter;
    private final List<AddressInfoRes> addresses = new ArrayList<>();
    /** 来源，结算页为 "settlement_address" */
    private String source = "";

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_user_address);
    }

    @Override
    protected void initData() {
        setCenterTitle("收货地址");
        setToolbarRightText("添加");
        presenter = new AddressPresenter(this);
        userAddressRecyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListeners() {
        getToolbarRightView().setOnClickListener(v -> ActivityLauncher.jumpByCode(this, 1025, true));
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initPresenter() {
        EventBusHelper.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume calls loadAddresses, so addresses added or edited on the screens opened from
        // here are shown on return.
        loadAddresses();
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        presenter.loadAddresses();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(AddressEvent event) {
        // handled once, so a later visit does not see it again
        EventBus.getDefault().removeStickyEvent(event);
        switch (event.getCode()) {
            case 50041:
                source = event.getSource();
                break;
            case 5000:
                // Positions index addresses as last shown, which match the rows of the adapter
                // built from that same list.
                presenter.setDefaultAddress(addresses.get(event.getPosition()));
                break;
            case 5001:
                // The chosen address is posted sticky before the edit screen opens, so that screen
                // can receive it when it registers.
                EventBusHelper.postSticky(addresses.get(event.getPosition()));
                ActivityLauncher.jumpByCode(this, 1026, true);
                break;
            case 5002:
                // Deletion takes two steps: the dialog gets the position, and the delete request
                // itself is made under code 5003 using that address's id.
                DialogUtil.showAddressConfirmDialog("删除地址", "确定删除该收货地址吗？", this, event.getPosition());
                break;
            case 5003:
                presenter.deleteAddress(addresses.get(event.getPosition()).getId());
                break;
        }
    }

    @Override
    public void loadAddresses() {
        // Only the refresh indicator is switched on here; this method does not call the presenter
        // itself.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void showAddresses(List<AddressInfoRes> list) {
        swipeToLoadLayout.setRefreshing(false);
        // The list is cleared and refilled in place, and a new adapter is set each time so it also
        // picks up the current source.
        addresses.clear();
        addresses.addAll(list);
        userAddressRecyclerview.setAdapter(new AddressInfoAdapter(addresses, this, source));
    }

    @Override
    public void showAddressError(String msg) {
        // An error empties the list through the same path, so stale rows do not remain on screen.
        showAddresses(new ArrayList<>());
        ToastUtils.showShort(msg);
    }

    /**
     * 默认地址已修改：从结算页进入时返回结算页（结算页重新读取默认地址），否则刷新列表
     */
    @Override
    public void onAddressSaved() {
        // Putting the constant first keeps this false when source is null.
        if ("settlement_address".equals(source)) {
            finish();
        } else {
            loadAddresses();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Region lists are not used on this screen; these methods only satisfy the AddressView
     * contract.
     */
    @Override
    public void showProvinces(List<AddressProvinceRes> provinces) {
    }

    @Override
    public void showCities(List<AddressCityRes> cities) {
    }

    @Override
    public void showDistricts(List<AddressDistrictRes> districts) {
    }
}
