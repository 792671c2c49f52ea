/*
 * Holds a raw, mutable request-parameter map for a product query, seeded with an empty name, page
 * "1", twenty items per page, newest-first ordering and a fixed product area value; the setters
 * overwrite single keys, and getMap hands out the live map.
 */
package com.elratix.elratix.model.entity.res.product;

import java.util.HashMap;
import java.util.Map;

public class ProductMap {
    private Map map = new HashMap<>();

    public ProductMap(){
        initMap();
    }

    private void initMap(){
        map.put("name","");
        map.put("page","1");
        map.put("pagesize","20");
        map.put("ordertype","createTime");
        map.put("sort","desc");
        map.put("product","消费区");
    }

    public Map getMap() {
        return map;
    }

    public void putName(String name){
        map.put("name",name);
    }

    /**
     * The int is turned into its decimal string, so 3 is stored as "3".
     */
    public void putPage(int page){
        map.put("page", "" + page);
    }

    public void putPagesize(String pagesize){
        map.put("pagesize",pagesize);
    }

    public void putOrdertype(String ordertype){
        map.put("ordertype",ordertype);
    }

    public void putSort(String sort){
        map.put("sort",sort);
    }

    public void putProduct(String product){
        map.put("product",product);
    }
}
