package com.elratix.elratix.model.entity.res.address;

/**
 * Plain holder for one district entry, like AddressCityRes.
 */
public class AddressDistrictRes {
    private String DistrictID;
    private String DistrictName;

    public String getDistrictID() {
        return DistrictID;
    }

    public String getDistrictName() {
        return DistrictName;
    }
}
