/*
 * Builds and holds a mutable string map of query parameters for a product list request. The
 * constructor seeds it with defaults (page 0, ten items, descending order by createTime) plus the
 * current user's id and doerstype, both read from UserInfoSPV1. Callers then adjust it through the
 * put methods and pass on the map from getMap. That map is the live instance, so later puts change
 * what an earlier caller already holds. Paging keeps its own counter in pageIndex alongside the
 * "page" entry.
 */
package com.elratix.elratix.model.entity.res.product;

import com.elratix.elratix.model.entity.UserInfoSPV1;

import java.util.HashMap;
import java.util.Map;

public class ProductListMap {
    private Map<String,String> map = new HashMap<>();



    public ProductListMap(){
        createMap();
    }

    public Map<String, String> getMap() {
        return map;
    }

    private void createMap(){
        map.put("page","0");  //首页用page=0即可
        map.put("pagesize","10");  //10条数据
        //商品排序规则
        map.put("ordertype","specialrecommend_sort");
        //商品排序规则 降序
        map.put("sort","desc");
        //排序字段
        map.put("col","createTime");
        map.put("type","desc");
        // A null user id is stored as an empty string, so the key is always present; doerstype on
        // the next line is stored as returned, null included.
        map.put("user_id",UserInfoSPV1.getInstance().getUserId()==null?"":UserInfoSPV1.getInstance().getUserId());
        map.put("doerstype",UserInfoSPV1.getInstance().getDoerstype());
    }

    public void putProductKeyWord(String keyWord){
        map.put("name",keyWord);
    }

    public void putProductPage(String page){
        map.put("page",page);
    }

    /**
     * Advances from pageIndex, not from the stored "page" value: after putProductPage("5") with
     * pageIndex at 0, this writes "1".
     */
    public void addProductPage(){
        pageIndex++;
        map.put("page",""+pageIndex);
    }

    public void resetProductPage(){
        pageIndex = 0;
        map.put("page","0");
    }

    public void putProductPageSize(String pageSize){
        map.put("pagesize",pageSize);
    }

    /**
     * Each sort choice sets both "ordertype" and "col", and asc/desc set both "sort" and "type",
     * so each pair stays in step.
     */
    public void putProductOrdertypeSold(){
        map.put("ordertype","salenum");
        map.put("col","salenum");
    }

    public void putProductOrderTypeTime(){
        map.put("ordertype","createTime");
        map.put("col","createtime");
    }

    public void putProductOrderTypePrice(){
        map.put("ordertype","price");
        map.put("col","price");
    }

    public void putProductOrderTypeHomeList(){
        map.put("ordertype","shoplikesort");
    }

    public void putProductSortAsc(){
        map.put("sort","asc");
        map.put("type","asc");
    }

    public void putProductSortDesc(){
        map.put("sort","desc");
        map.put("type","desc");
    }

    public void putProductArea(String area){
        map.put("product_area", area);
    }

    public void putSpecialattr(){
        map.put("specialattr","1");
    }


    public void putSpecialrecommend() {
        map.put("Specialrecommend","1");
    }

    public void putpovertyArea() {
        map.put("specialattr","2");
    }

    public void putYYLM() {
        map.put("vendorid","631");
        map.put("yy","2");
    }

    public void putVendorId(String vendorId){
        map.put("vendorid",vendorId);
    }

    public void putBrandId(String brandId){
        map.put("brandid",brandId);
    }

    public void putProductListCategoryType(String categoryType){
        map.put("categorytype",categoryType);
    }

    /**
     * This and putProductCategoryId write the same "categoryid" key, so whichever runs last
     * decides the value.
     */
    public void putProductFatherCategoryId(String categoryId){
        map.put("categoryid",categoryId);
    }

    public void putProductCategoryId(String categoryId){
        map.put("categoryid",categoryId);
    }

    public void putProductRecommend(String recommend){
        map.put("recommend",recommend);
    }

    public void putProductShoplike(){
        map.put("shoplike","2");
    }

    public void putProductAreaadType(String areaAdType){
        map.put("areaadtype",areaAdType);
    }

    /**
     * Counter for addProductPage and resetProductPage; it starts at 0 to match the default "page".
     */
    int pageIndex = 0;

}
