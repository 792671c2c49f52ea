/*
 * Collects the logistics id, logistics number and return number under fixed keys. Each key is
 * absent until its put method is called, and a second call replaces the earlier value.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn;

import java.util.HashMap;
import java.util.Map;

public class ReturnLogisticsMap {
    private Map<String, String> map = new HashMap<>();

    public void putLogisticsId(String logisticsId) {
        map.put("logisticsId", logisticsId);
    }

    private String getLogisticsId() {
        return map.get("logisticsId");
    }

    private String getLogisticsNumber() {
        return map.get("logisticsNumber");
    }

    private String getReturnNumber() {
        return map.get("returnNumber");
    }

    public void putLogisticsNumber(String logisticsNumber) {
        map.put("logisticsNumber", logisticsNumber);
    }

    public void putReturnNumber(String returnNumber) {
        map.put("returnNumber", returnNumber);
    }

    /**
     * Returns the backing map itself, so later puts are still visible through it.
     */
    public Map<String, String> getMap() {
        return map;
    }
}
