/*
 * Holds the paging query parameters for an order-list request, starting at page "1" with "20"
 * items per page. The page counter and the map are updated together by addProductPage and
 * resetProductPage.
 */
package com.elratix.elratix.model.entity.res.order;

import java.util.HashMap;
import java.util.Map;

public class OrderAllMap {
    private Map<String, String> map = new HashMap<>();
    /**
     * Page counter behind addProductPage and resetProductPage. For example, two addProductPage
     * calls after construction leave page "3" in the map. putProductPage writes only the map and
     * does not change this counter.
     */
    int i = 1;

    public OrderAllMap() {
        createMap();
    }

    public Map<String, String> getMap() {
        return map;
    }

    private void createMap() {
        map.put("page", "1");//默认第一页
        map.put("pagesize", "20");//默认每页20条
    }

    /**
     * 请求第几页
     *
     * @param page
     */
    public void putProductPage(String page) {
        map.put("page", page);
    }

    public void addProductPage() {
        i++;
        map.put("page", i + "");
    }

    public void resetProductPage() {
        i = 1;
        map.put("page", i + "");
    }

    /**
     * 请求一页多少数据
     *
     * @param pagesize
     */
    public void putProductPageSize(String pagesize) {
        map.put("pagesize", pagesize);
    }
}
