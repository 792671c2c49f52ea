/*
 * Holds one province entry as two strings, ProvinceID and ProvinceName, with plain getters and
 * setters, in the same shape as AddressCityRes; toString prints both quoted inside
 * AddressProvinceRes{...}, and unset fields print as null.
 */
package com.elratix.elratix.model.entity.res.address;

public class AddressProvinceRes {

    private String ProvinceID;
    private String ProvinceName;

    public String getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(String provinceID) {
        ProvinceID = provinceID;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    @Override
    public String toString() {
        return "AddressProvinceRes{" +
                "ProvinceID='" + ProvinceID + '\'' +
                ", ProvinceName='" + ProvinceName + '\'' +
                '}';
    }
}
