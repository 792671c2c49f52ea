/*
 * Collects a consignee, phone, province, city, district and street detail for an address and hands
 * them to AddressPresenter as a field map. Choosing a region is a cascade: opening the dialog asks
 * for provinces, each chosen province or city id asks for the next level, and the presenter's
 * lists are passed back into the dialog. The final pick fills the three ids and the region text.
 * Saving validates, shows a loading state, then closes on success or toasts the server message;
 * subclasses preset addressId and the fields to edit an existing address.
 */
package com.elratix.elratix.view.activity.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.AddressView;
import com.elratix.elratix.model.entity.res.address.AddressCityRes;
import com.elratix.elratix.model.entity.res.address.AddressDistrictRes;
import com.elratix.elratix.model.entity.res.address.AddressInfoRes;
import com.elratix.elratix.model.entity.res.address.AddressProvinceRes;
import com.elratix.elratix.presenter.cart.AddressPresenter;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.widget.addressSelect.AddressSelectDialogFragment;
import com.elratix.elratix.view.widget.addressSelect.OnAddressIdListener;
import com.elratix.elratix.view.widget.addressSelect.OnAddressSelectedListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增收货地址（1025）：收货人、手机、省市区（AddressSelectDialogFragment）、详细地址、是否默认
 */
public class AddAddressActivity extends ToolbarBaseActivity implements AddressView, OnAddressIdListener, OnAddressSelectedListener {
    EditText addressAddUsername;
    EditText addressAddUserphone;
    TextView addressAddUserRegion;
    LinearLayout addressAddUserRegionRl;
    EditText addressAddDetailsAddress;
    ImageView addressAddDefault;
    Button addressAddOk;

    /**
     * Created in initData; the region cascade and saveAddress both go through it.
     */
    protected AddressPresenter presenter;
    /**
     * Null until the region row is first tapped; showProvinces, showCities and showDistricts write
     * into it, so they rely on the dialog having been opened.
     */
    private AddressSelectDialogFragment addressDialog;
    /** 修改时为地址 Id，新增时为 null */
    protected String addressId;
    /**
     * Set together by onAddressSelected or by a subclass; an empty areaId is what saveAddress
     * treats as no region chosen.
     */
    protected String provinceId, cityId, areaId;
    protected boolean isDefault;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_add_address);
    }

    @Override
    protected void initData() {
        setCenterTitle("新增收货地址");
        presenter = new AddressPresenter(this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initPresenter() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_add_user_region_rl:
                hideSoftKeyboard();
                // A new dialog on each tap, assigned before provinces are requested so
                // showProvinces has a dialog to fill.
                addressDialog = new AddressSelectDialogFragment();
                addressDialog.setLinkageListener(this);
                addressDialog.setAddressListener(this);
                addressDialog.show(getSupportFragmentManager(), "address");
                presenter.loadProvinces();
                break;
            case R.id.address_add_default:
                setDefault(!isDefault);
                break;
            case R.id.address_add_ok:
                saveAddress();
                break;
        }
    }

    /**
     * Keeps the flag and the switch icon in step; tapping the icon flips the current value.
     */
    protected void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
        addressAddDefault.setImageResource(isDefault ? R.drawable.address_default_on : R.drawable.address_default_off);
    }

    private void saveAddress() {
        String name = addressAddUsername.getText().toString().trim();
        String phone = addressAddUserphone.getText().toString().trim();
        String detail = addressAddDetailsAddress.getText().toString().trim();
        // Checks run in order and only the first failure is toasted; the phone must be 11 digits
        // starting with 1 then 3 to 9.
        if (!StringUtils.isNotEmpty(name)) {
            ToastUtils.showShort("请填写收货人");
        } else if (!StringUtils.isMobile(phone)) {
            ToastUtils.showShort("请填写正确的手机号");
        } else if (!StringUtils.isNotEmpty(areaId)) {
            ToastUtils.showShort("请选择所在地区");
        } else if (!StringUtils.isNotEmpty(detail)) {
            ToastUtils.showShort("请填写详细地址");
        } else {
            Map<String, String> map = new HashMap<>();
            // Only an edit carries Id; a new address leaves the key out.
            if (addressId != null) {
                map.put("Id", addressId);
            }
            map.put("Consignee", name);
            map.put("Phone", phone);
            map.put("ProvinceId", provinceId);
            map.put("CityId", cityId);
            map.put("AreaId", areaId);
            // Region is the displayed text, such as "P C D" built by onAddressSelected, and
            // IsDefault is sent as "1" or "0".
            map.put("Region", addressAddUserRegion.getText().toString());
            map.put("AddressDetail", detail);
            map.put("IsDefault", isDefault ? "1" : "0");
            showLoading("保存中...");
            presenter.saveAddress(map);
        }
    }

    @Override
    public void onProvinceIdSelected(String id) {
        // Each chosen level asks the presenter for the next one, whose list comes back through
        // showCities or showDistricts.
        presenter.loadCities(id);
    }

    @Override
    public void onCityIdSelected(String id) {
        presenter.loadDistricts(id);
    }

    @Override
    public void onAddressSelected(AddressProvinceRes province, AddressCityRes city, AddressDistrictRes district) {
        provinceId = province.getProvinceID();
        cityId = city.getCityID();
        areaId = district.getDistrictID();
        addressAddUserRegion.setText(province.getProvinceName() + " " + city.getCityName() + " " + district.getDistrictName());
    }

    @Override
    public void showProvinces(List<AddressProvinceRes> provinces) {
        addressDialog.showProvinces(provinces);
    }

    @Override
    public void showCities(List<AddressCityRes> cities) {
        addressDialog.showCities(cities);
    }

    @Override
    public void showDistricts(List<AddressDistrictRes> districts) {
        addressDialog.showDistricts(districts);
    }

    @Override
    public void onAddressSaved() {
        // onDetailLoaded pairs with showLoading in saveAddress, and the screen then closes.
        onDetailLoaded();
        finish();
    }

    @Override
    public void showMessage(String message) {
        onDetailLoaded();
        // A failure also clears the loading state before the presenter's message is shown.
        ToastUtils.showShort(message);
    }

    @Override
    public void loadAddresses() {
    }

    @Override
    public void showAddressError(String msg) {
    }

    @Override
    public void showAddresses(List<AddressInfoRes> list) {
    }
}
