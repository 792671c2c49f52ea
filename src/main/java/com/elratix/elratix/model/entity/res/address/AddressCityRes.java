/*
 * Holds one city entry as two strings, CityID and CityName, through plain getters and setters;
 * toString prints both quoted inside an AddressCityRes{...} text, and unset fields print as null.
 */
package com.elratix.elratix.model.entity.res.address;

public class AddressCityRes {
    private String CityID;
    private String CityName;

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String cityID) {
        CityID = cityID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    @Override
    public String toString() {
        return "AddressCityRes{" +
                "CityID='" + CityID + '\'' +
                ", CityName='" + CityName + '\'' +
                '}';
    }
}
