/*
 * Turns a list of favorites entries into display beans. The constructor copies a non-empty input
 * into its own list, records its size, and builds one CollectBean per entry in the same order.
 * isNull reports whether anything was received. getCollectBeanList returns the manager's own list,
 * so a caller that changes it changes the manager's state. CollectBean keeps the product id, entry
 * id, pname_c, price and image path, and its getters supply fallbacks for display.
 */
package com.elratix.elratix.model.entity.res.collect;

import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectResManager {
    private List<CollectRes> mCollectResList = new ArrayList<>();
    private List<CollectBean> mCollectBeanList = new ArrayList<>();
    private int size = 0;

    public CollectResManager(List<CollectRes> list) {
        mCollectResList.clear();
        // A null or empty list leaves both lists empty and size at 0, so isNull returns true and
        // getCollectBeanList returns an empty list rather than null.
        if (list != null && list.size() != 0) {
            mCollectResList.addAll(list);
            size = mCollectResList.size();
            addData();
        }
    }

    public boolean isNull() {
        return size > 0 ? false : true;
    }

    private void addData() {
        mCollectBeanList.clear();
        for (CollectRes collectRes : mCollectResList) {
            // The argument order follows the CollectBean constructor: product id first, then the
            // entry id.
            mCollectBeanList.add(new CollectBean(
                    collectRes.getProductId()
                    , collectRes.getId()
                    , collectRes.getPname_c()
                    , collectRes.getPrice()
                    , collectRes.getImage1()));
        }
    }

    public List<CollectBean> getCollectBeanList() {
        return mCollectBeanList;
    }

    public static class CollectBean {

        char symbol = '¥';
        private String productId;
        private String id;
        private String productName;
        private String price;
        private String imgPath;

        public CollectBean(String productId, String id, String productName, String price, String imgPath) {
            this.productId = productId;
            this.id = id;
            this.productName = productName;
            this.price = price;
            this.imgPath = imgPath;
        }

        public String getProductId() {
            return productId;
        }

        public String getId() {
            return id;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            // When StringUtils.isNotEmpty rejects the name, a fixed placeholder text is returned
            // in its place.
            return StringUtils.isNotEmpty(productName) ? productName : "未知错误";
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPrice() {
            // The symbol is prefixed in both branches: a price of "12.5" gives ¥12.5, while a
            // rejected price gives ¥ 0.0, with a space after the symbol.
            return StringUtils.isNotEmpty(price) ? symbol + price : symbol + " 0.0";
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImgPath() {
            return StringUtils.format(imgPath);
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }

}
