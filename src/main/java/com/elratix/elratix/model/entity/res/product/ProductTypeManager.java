/*
 * Wraps a list of ProductTypeRes categories and answers lookups by index: each category's child
 * list and banner, plus a ProductCategory summary list of position, Chinese name and id. The
 * constructor copies the incoming list and builds that summary once, so the summary reflects the
 * data present at construction. ProductGoodList and ProductGood are plain holders for a named
 * group of goods and for a single good, whose image path is turned into a full URL when read.
 */
package com.elratix.elratix.model.entity.res.product;

import com.elratix.elratix.model.entity.res.main.MainTopRes;
import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductTypeManager implements IProductTypeManager {

    /**
     * Own copy of the constructor's list: later changes to the caller's list do not reach it,
     * though the elements themselves are shared.
     */
    private List<ProductTypeRes> mProductTypeResList = new ArrayList<>();
    /**
     * Scratch reference overwritten by each name or id lookup; it holds only the last category
     * read.
     */
    private ProductTypeRes mProductTypeRes;
    private ProductCategory mProductCategory;

    private List<ProductCategory> categroyNameList = new ArrayList<>();

    /**
     * Size captured at construction and used only to build the summary list; getCategroyNum reads
     * the live list size instead.
     */
    private int categroyNum = 0;

    private List<ProductTypeRes.Child1Bean> mChild1BeanList = new ArrayList<>();


    public ProductTypeManager(List<ProductTypeRes> list) {
        mProductTypeResList.clear();
        categroyNum = list.size();
        mProductTypeResList.addAll(list);
        init();
    }

    /**
     * Replaces the entry at position by removing and then inserting, so the list size is
     * unchanged; a position outside 0..size-1 throws IndexOutOfBoundsException from remove. The
     * summary from getCategoryList is not rebuilt, so it keeps the old name and id for that
     * position.
     */
    public void update(int position,ProductTypeRes productTypeRes){
        mProductTypeResList.remove(position);
        mProductTypeResList.add(position,productTypeRes);
    }

    private void init() {
        setCategoryList();
    }

    /**
     * Adds one summary per index 0..categroyNum-1, so a list of three categories yields positions
     * 0, 1 and 2 with their names and ids.
     */
    private void setCategoryList() {
        categroyNameList.clear();
        for (int i = 0; i < categroyNum; i++) {
            categroyNameList.add(new ProductCategory(i, getProductCategoryName(i),getProductCategoryId(i)));
        }
    }

    public List<ProductTypeRes.Child1Bean> getChild1BeanList(int position){
        return  getProductTypeRes(position).getChild_1();
    }
    //商品列表 默认显示
    public List<ProductTypeRes.Child1Bean> getDefaultChild1BeanList(){
        // Uses index 0, so an empty category list throws IndexOutOfBoundsException here and in
        // getDefaultBanner.
        return  getProductTypeRes(0).getChild_1();
    }

    public List<MainTopRes.ZhongbannerBean> getDefaultBanner() {
        return  mProductTypeResList.get(0).getBanner();
    }

    public List<MainTopRes.ZhongbannerBean> getBanner(int position) {
        return  getProductTypeRes(position).getBanner();
    }

    public int getCategroyNum() {
        return mProductTypeResList.size();
    }

    public ProductTypeRes getProductTypeRes(int position){
        return mProductTypeResList.get(position);
    }

    private String getProductCategoryName(int position) {
        mProductTypeRes = getProductTypeRes(position);
        return mProductTypeRes.getName_ch();
    }

    private String getProductCategoryId(int position) {
        mProductTypeRes = getProductTypeRes(position);
        return mProductTypeRes.getId();
    }

    /**
     * Returns the internal summary list itself, so callers see and can change the same list.
     */
    @Override
    public List<ProductCategory> getCategoryList() {
        return categroyNameList;
    }

    public static class ProductCategory {
        private int position;
        private String name;
        private String id;

        public ProductCategory(int position, String name, String id) {
            this.position = position;
            this.name = name;
            this.id = id;
        }

        public int getPosition() {
            return position;
        }

        public String getId() {
            return id;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "ProductCategory{" +
                    "position=" + position +
                    ", name='" + name + '\'' +
                    '}';
        }
    }






    public static class ProductGoodList {
        private String name;
        private List<ProductGood> mList;

        public ProductGoodList(String name, List<ProductGood> mList) {
            this.name = name;
            this.mList = mList;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ProductGood> getList(){
            return mList;
        }

        public void setList(List<ProductGood> mList){
            this.mList = mList;
        }


        @Override
        public String toString() {
            return "ProductChild1{" +
                    "name='" + name + '\'' +
                    ", mList=" + mList +
                    '}';
        }
    }
    public static class ProductGood {
        private String id;
        private String name;
        private String imgPath;

        public ProductGood(String id, String name,String imgPath) {
            this.id = id;
            this.name = name;
            this.imgPath = imgPath;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Converts the stored raw path through StringUtils.toImageUrl on every call; the setter
         * and toString keep the raw value.
         */
        public String getImgPath(){
            return StringUtils.toImageUrl(imgPath);
        }

        public void setImgPath(String imgPath){
            this.imgPath = imgPath;
        }

        @Override
        public String toString() {
            return "ProductChild2{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", imgPath='" + imgPath + '\'' +
                    '}';
        }
    }
}
