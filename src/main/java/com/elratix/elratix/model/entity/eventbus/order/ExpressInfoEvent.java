/*
 * Keeps four string properties in one HashMap under fixed keys, read and written through named
 * getters and setters.
 */
package com.elratix.elratix.model.entity.eventbus.order;

import java.util.HashMap;
import java.util.Map;

public class ExpressInfoEvent {
    /**
     * Created empty per instance, so a getter for a key never set returns null.
     */
    private final Map<String, String> map = new HashMap<>();

    public String getImagePath() {
        return map.get("imagePath");
    }

    public void setImagePath(String value) {
        map.put("imagePath", value);
    }

    public String getCompanycode() {
        return map.get("companycode");
    }

    public void setCompanycode(String value) {
        map.put("companycode", value);
    }


    public String getCompanyname() {
        return map.get("companyname");
    }

    public void setCompanyname(String value) {
        map.put("companyname", value);
    }

    public String getNumber() {
        return map.get("number");
    }

    public void setNumber(String value) {
        map.put("number", value);
    }

    /**
     * Returns the live map, not a copy, so puts through it change what the getters return.
     */
    public Map<String, String> getMap() {
        return map;
    }
}
