/*
 * Read-only holder for one saved shipping address: ids, contact details and region text, all as
 * strings. getConsigneeAddress is the only method that derives a value, joining the region names
 * with the street detail for display.
 */
package com.elratix.elratix.model.entity.res.address;

/**
 * 收货地址（getUserAddressListInfo）。IsDefault "1" 为默认地址。
 */
public class AddressInfoRes {
    private String Id;
    private String Consignee;
    private String Phone;
    private String ProvinceId;
    private String CityId;
    private String AreaId;
    /** 省市区名称，如 "广东省 深圳市 南山区" */
    private String Region;
    private String AddressDetail;
    private String IsDefault;

    public String getId() {
        return Id;
    }

    public String getConsignee() {
        return Consignee;
    }

    public String getPhone() {
        return Phone;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public String getCityId() {
        return CityId;
    }

    public String getAreaId() {
        return AreaId;
    }

    public String getRegion() {
        return Region;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    /** 完整收货地址：省市区加详细地址 */
    public String getConsigneeAddress() {
        // Joins Region and AddressDetail with a single space. Java string concatenation turns a
        // null part into the text null, so a null Region with detail "Room 5" gives "null Room 5".
        return Region + " " + AddressDetail;
    }

    public String getIsDefault() {
        return IsDefault;
    }
}
