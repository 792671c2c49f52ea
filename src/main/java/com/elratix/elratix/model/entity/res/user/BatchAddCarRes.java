/*
 * Plain data holder for a batch add-to-cart response: a boolean flag in code, a message, and info,
 * which carries a cart id plus a list of cart line items. It contains no logic; each getter
 * returns the stored value and each setter replaces it. Any field that is never set keeps the Java
 * default, so numbers read 0, code reads false and objects read null.
 */
package com.elratix.elratix.model.entity.res.user;

import java.util.List;

public class BatchAddCarRes {
    /**
     * A boolean, not a status number. isCode() returns false both for an explicit false and when
     * the value was never set.
     */
    private boolean code;
    private String message;
    private InfoBean info;

    public boolean isCode() {
        return code;
    }

    public void setCode(boolean code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        /**
         * The cart id is kept as a String, while the ids inside each line item are ints.
         */
        private String cart_id;
        /**
         * Null when never set, so callers must check it before iterating.
         */
        private List<CartInfoBean> cart_info;

        public String getCart_id() {
            return cart_id;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public List<CartInfoBean> getCart_info() {
            return cart_info;
        }

        public void setCart_info(List<CartInfoBean> cart_info) {
            this.cart_info = cart_info;
        }

        /**
         * One cart line: Id, ProductId, ProductSKU_Id and Amount as int; name_ch and the two
         * specification strings; price and skuprice as double; and image1.
         */
        public static class CartInfoBean {
            /**
             * These field names keep an upper-case first letter, while their accessors are getId,
             * getProductId, getProductSKU_Id and getAmount.
             */
            private int Id;
            private int ProductId;
            private int ProductSKU_Id;
            private int Amount;
            private String name_ch;
            private String specificationvalue1;
            private String specificationvalue2;
            /**
             * price and skuprice are independent doubles. Nothing here derives one from the other
             * or multiplies either by Amount, so any line total is left to the caller.
             */
            private double price;
            private double skuprice;
            private String image1;
            /**
             * Typed as Object, so it holds whatever was assigned. Callers must check the runtime
             * type before casting.
             */
            private Object specificationvalue;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public int getProductSKU_Id() {
                return ProductSKU_Id;
            }

            public void setProductSKU_Id(int ProductSKU_Id) {
                this.ProductSKU_Id = ProductSKU_Id;
            }

            public int getAmount() {
                return Amount;
            }

            public void setAmount(int Amount) {
                this.Amount = Amount;
            }

            public String getName_ch() {
                return name_ch;
            }

            public void setName_ch(String name_ch) {
                this.name_ch = name_ch;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getImage1() {
                return image1;
            }

            public void setImage1(String image1) {
                this.image1 = image1;
            }

            public Object getSpecificationvalue() {
                return specificationvalue;
            }

            public void setSpecificationvalue(Object specificationvalue) {
                this.specificationvalue = specificationvalue;
            }

            public String getSpecificationvalue1() {
                return specificationvalue1;
            }

            public void setSpecificationvalue1(String specificationvalue1) {
                this.specificationvalue1 = specificationvalue1;
            }

            public String getSpecificationvalue2() {
                return specificationvalue2;
            }

            public void setSpecificationvalue2(String specificationvalue2) {
                this.specificationvalue2 = specificationvalue2;
            }

            public double getSkuprice() {
                return skuprice;
            }

            public void setSkuprice(double skuprice) {
                this.skuprice = skuprice;
            }
        }
    }
}
