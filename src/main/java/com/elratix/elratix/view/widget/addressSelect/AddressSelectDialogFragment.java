/*
 * Shows a full-width dialog at the bottom of the screen where the user picks a province, then a
 * city, then a district, one level per ViewPager page, with a tab strip naming each choice so far.
 * The three pages call back into this fragment through AddressDialogCallback. Each province or
 * city pick moves to the next page and hands its ID to the OnAddressIdListener. The lists
 * themselves reach the pages only through showProvinces, showCities and showDistricts. Picking a
 * district passes all three objects to the OnAddressSelectedListener and closes the dialog, and
 * both listeners are called without a null check, so set them before the user can pick.
 */
package com.elratix.elratix.view.widget.addressSelect;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.address.AddressCityRes;
import com.elratix.elratix.model.entity.res.address.AddressDistrictRes;
import com.elratix.elratix.model.entity.res.address.AddressProvinceRes;
import com.elratix.elratix.utils.DensityUtil;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectDialogFragment extends DialogFragment implements AddressDialogCallback{
    private Context context;
    private View rootView;

    private FrameLayout background;
    private ViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;

    private ProvincePageView provincePage;
    private CityPageView cityPage;
    private DistrictPageView districtPage;

    private OnAddressSelectedListener addressListener;
    private OnAddressIdListener linkageListener;

    private String selectHint;

    /**
     * The selections are kept on the fragment rather than in the dialog, so a dialog created later
     * from the same instance reopens on the district page with all three names.
     */
    private AddressProvinceRes selectedProvince;
    private AddressCityRes selectedCity;
    private AddressDistrictRes selectedDistrict;

    public void setLinkageListener(OnAddressIdListener linkageListener){
        this.linkageListener = linkageListener;
    }

    public void setAddressListener(OnAddressSelectedListener addressListener){
        this.addressListener = addressListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The context must be set before initViews, which inflates the layout and builds the three
        // pages with it.
        context = getActivity();
        initViews();

        Dialog dialog = new Dialog(context, R.style.address_CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Bottom gravity plus MATCH_PARENT width turns the dialog into a sheet spanning the width
        // of the window at its bottom edge.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        return dialog;
    }

    public void validateAddress(String provinceId, String cityId, String currDistrictId){
        if(StringUtils.isEmpty(provinceId) && StringUtils.isEmpty(cityId)){
            StringUtils.isEmpty(currDistrictId);
        }
    }

    private void initViews(){
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_address, null);
        ImageView ivClose = (ImageView) rootView.findViewById(R.id.pop_address_ivclose);
        viewPager = (ViewPager) rootView.findViewById(R.id.pop_address_viewPager);
        tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.pop_address_pagertab);
        background = (FrameLayout) rootView.findViewById(R.id.pop_address_bg);

        selectHint = context.getString(R.string.selset_address);

        // The 14 dp text size is converted to pixels for the current screen density.
        tabStrip.setTextSize(DensityUtil.dpToPx(context, 14.0f));
        tabStrip.setSelectedColor(getResources().getColor(R.color.red));
        tabStrip.setTextColor(getResources().getColor(R.color.black_4d));

        // 省、市、区三个页面
        List<View> viewCollection = new ArrayList<View>();

        provincePage = new ProvincePageView(context, this);
        cityPage = new CityPageView(context, this);
        districtPage = new DistrictPageView(context, this);
        viewCollection.add(provincePage.getView());
        viewCollection.add(cityPage.getView());
        viewCollection.add(districtPage.getView());
        viewPager.setAdapter(new AddressPagerAdapter(viewCollection));

        // Only a full three-level selection restores the tabs. If a province and city were chosen
        // but no district, the dialog falls back to the single hint tab on page 0.
        if(selectedProvince != null && selectedCity != null && selectedDistrict != null){
            String[] tabsName = { selectedProvince.getProvinceName(),
                    selectedCity.getCityName(), selectedDistrict.getDistrictName()};

            this.provincePage.setSelectedProvinceId(selectedProvince.getProvinceID());

            viewPager.setCurrentItem(2);
            tabStrip.setTabsText(tabsName);
            tabStrip.setCurrentPosition(2);
        }else{
            String[] tabsName = { selectHint };

            viewPager.setCurrentItem(0);
            tabStrip.setTabsText(tabsName);
            tabStrip.setCurrentPosition(0);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 点击事件
        tabStrip.setTabOnClickListener(new OnTabClickListener() {
            @Override
            public void onTabClick(View view, int index) {

                // 点击的是"请选择"提示的tab时不处理
                if(selectHint.equals(tabStrip.getTabs()[index]))
                    return;

                viewPager.setCurrentItem(index);

                String[] tabsName = null;
                // The tab names are rebuilt from the stored selections, not from the clicked
                // label. With a province and a city chosen but no district, tab 0 gives {province,
                // city, hint}; with only a province it gives {province, hint}. Cases 1 and 2 read
                // the city and district without null checks: they run only when that tab shows a
                // name, and the callbacks set a name there only once that level is chosen.
                switch (index){
                    case 0:
                        tabsName = selectedDistrict != null ?
                                new String[] {selectedProvince.getProvinceName(), selectedCity.getCityName(),selectedDistrict.getDistrictName()}
                                : (selectedCity != null ? new String[]{selectedProvince.getProvinceName(), selectedCity.getCityName(), selectHint} : new String[]{selectedProvince.getProvinceName(), selectHint});
                        break;
                    case 1:
                        tabsName = selectedDistrict != null ?
                                new String[] {selectedProvince.getProvinceName(), selectedCity.getCityName(), selectedDistrict.getDistrictName()}
                                : new String[]{selectedProvince.getProvinceName(), selectedCity.getCityName(), selectHint};
                        break;
                    case 2:
                        tabsName = new String[]{selectedProvince.getProvinceName(), selectedCity.getCityName(),selectedDistrict.getDistrictName()};
                        break;
                }
                tabStrip.setTabsText(tabsName);
                tabStrip.setCurrentPosition(index);
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * 省份选择回调函数
     *
     * @param pbjProvinceReq
     */
    @Override
    public void onProvinceSelected(AddressProvinceRes pbjProvinceReq) {
        // The strip drops to two tabs, the new province and the hint, so any earlier city and
        // district tabs disappear.
        String[] tabsName = {pbjProvinceReq.getProvinceName(), selectHint };

        tabStrip.setTabsText(tabsName);
        tabStrip.setCurrentPosition(1);

        viewPager.setCurrentItem(1);

        // 如果从Tab中更改省份,则地址不一致

            if(pbjProvinceReq != selectedProvince) {
                selectedCity = null;
                selectedDistrict = null;
            }

        // This is assigned after the comparison above, which needs the old value.
        selectedProvince = pbjProvinceReq;

        // 省份回调函数
        linkageListener.onProvinceIdSelected(pbjProvinceReq.getProvinceID());
    }

    /**
     * 城市选择回调接口
     *
     * @param pbjCityReq
     */
    @Override
    public void onCitySelected(AddressCityRes pbjCityReq) {
        // This reads selectedProvince, so a province must already be chosen.
        String[] tabsName = { selectedProvince.getProvinceName(), pbjCityReq.getCityName(), selectHint };

        tabStrip.setTabsText(tabsName);
        tabStrip.setCurrentPosition(2);

        viewPager.setCurrentItem(2);

            // This uses the same reference check as for provinces, but a new city clears only the
            // district.
            if(pbjCityReq != selectedCity) {
                selectedDistrict = null;
            }

        selectedCity = pbjCityReq;

        linkageListener.onCityIdSelected(pbjCityReq.getCityID());
    }

    /**
     * 区县选择回调函数
     *
     * @param pbjCountyReq
     */
    @Override
    public void onDistrictSelected(AddressDistrictRes pbjCountyReq) {
        String[] tabsName = { selectedProvince.getProvinceName(), selectedCity.getCityName(), pbjCountyReq.getDistrictName() };

        // The position and page are left unchanged because the dialog closes right after the
        // listener is told.
        tabStrip.setTabsText(tabsName);

        selectedDistrict = pbjCountyReq;

        // This is the only path that reports a finished address. Closing through the icon or the
        // background reports nothing.
        addressListener.onAddressSelected(selectedProvince, selectedCity, selectedDistrict);
        dismiss();
    }

    /**
     * 显示省份列表数据
     * @param provinces
     */
    public void showProvinces(List<AddressProvinceRes> provinces){
        LogUtil.error("参数省-----" + provinces.get(0).toString());
        // Each show method only forwards its list to a page; which page is visible is decided by
        // the selection callbacks.
        provincePage.setData(provinces);
    }

    /**
     * 显示城市列表数据
     * @param cities
     */
    public void showCities(List<AddressCityRes> cities){
        cityPage.setData(cities);
    }

    /**
     * 显示区县列表数据
     * @param districts
     */
    public void showDistricts(List<AddressDistrictRes> districts){
        districtPage.setData(districts);
    }

}
