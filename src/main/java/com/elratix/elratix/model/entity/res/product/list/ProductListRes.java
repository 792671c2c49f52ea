/*
 * Wraps one page of products; ProductsBean is also the element type that
 * getVendorProductsListWithId returns directly, without this wrapper.
 */
package com.elratix.elratix.model.entity.res.product.list;

import java.util.List;

/**
 * 商品列表（一页）
 */
public class ProductListRes {
    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    /**
     * 本页没有商品
     */
    public boolean isNoData() {
        // True both when products is absent (null) and when it is an empty list, so callers need
        // only this one check; for example, a page with [] gives true and a page with one product
        // gives false.
        return products == null || products.isEmpty();
    }

    public static class ProductsBean {
        private String id;
        private String name_ch;
        private String subtitle_ch;
        private String image1;
        /**
         * Price, point, freight and service charge are all strings, so any sum needs a numeric
         * conversion first.
         */
        private String price;
        private String point;
        private String area;
        private String freightprice;
        private String serverprice;
        private String specialattr;

        public String getId() {
            return id;
        }

        public String getName_ch() {
            return name_ch;
        }

        public String getSubtitle_ch() {
            return subtitle_ch;
        }

        public String getImage1() {
            return image1;
        }

        public String getPrice() {
            return price;
        }

        public String getPoint() {
            return point;
        }

        public String getArea() {
            return area;
        }

        public String getFreightprice() {
            return freightprice;
        }

        public String getServerprice() {
            return serverprice;
        }

        public String getSpecialattr() {
            return specialattr;
        }
    }
}
