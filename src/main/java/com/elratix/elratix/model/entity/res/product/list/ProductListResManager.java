/*
 * Wraps a product list, taken either from a ProductListRes or from a bare list of ProductsBean,
 * and turns each item into a ProductListBean for display. Both constructors copy the incoming
 * items into productsBeanList and then call addData. addData rebuilds the wrapper list and records
 * the item count. checkData reports emptiness from that count. Each ProductListBean copies its
 * fields from one ProductsBean and formats prices and points as labelled display text.
 */
package com.elratix.elratix.model.entity.res.product.list;

import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductListResManager {
    /**
     * Display-ready wrappers rebuilt by addData from productsBeanList. getProductListBeanList
     * hands out this same list instance, so edits by callers change it here too.
     */
    private List<ProductListBean> productListBeanList=new ArrayList<>();
    private List<ProductListRes.ProductsBean> productsBeanList=new ArrayList<>();
    /**
     * Item count captured in addData. checkData reads this value, not the live list.
     */
    private int size;
    private ProductListRes mProductListRes;
    private boolean noData;
    private String titleName;
    /**
     * Only this constructor keeps the response object. addAll copies the item references, so later
     * changes to the caller's list do not alter this manager's lists.
     */
    public ProductListResManager(ProductListRes productList) {
        mProductListRes =productList;
        productsBeanList.clear();
        productsBeanList.addAll(productList.getProducts());
        addData();
    }
    public ProductListResManager(List<ProductListRes.ProductsBean> productList) {
        productsBeanList.clear();
        productsBeanList.addAll(productList);
        addData();
    }
    /**
     * Clears the wrapper list before refilling it, so a repeat call yields one wrapper per item
     * and no duplicates.
     */
    private void addData(){
        size=productsBeanList.size();
        productListBeanList.clear();
        for (ProductListRes.ProductsBean productsBean : productsBeanList) {
            productListBeanList.add(new ProductListBean(productsBean));
        }
    }
    /**
     * Returns true when there are no items, so true means empty. Check it before getTitleName,
     * which reads element 0.
     */
    public boolean checkData(){
            return size<=0;
    }

    public List<ProductListBean> getProductListBeanList() {
        return productListBeanList;
    }

    public String getTitleName(){
        // Takes the subtitle of the first raw item and needs a non-empty list.
        return productsBeanList.get(0).getSubtitle_ch();
    }
    public static class ProductListBean {
        private String imgPath;
        private String price;
        private String goodName;
        private String point;
        private String id;
        private String area;
        private String freightprice;
        private String serverprice;
        private String  specialattr;
        public String getSpecialattr() {
            return specialattr;
        }
        public String getFreightprice() {
            // Adds the freight and service amounts numerically before formatting. For example, "5"
            // and "2.5" become 5.0 + 2.5 = 7.5, which is passed to formatPrice. Both fields must
            // be non-null because toString() is called on each.
            return "运管费"+StringUtils.formatPrice(StringUtils.toDouble(freightprice.toString())+StringUtils.toDouble(serverprice.toString()));
        }

        public void setFreightprice(String freightprice) {
            this.freightprice = freightprice;
        }

        public String getServerprice() {
            // Appends the raw service value unformatted, unlike the summed amount in
            // getFreightprice.
            return "服务费 ￥ "+serverprice;
        }

        public void setServerprice(String serverprice) {
            this.serverprice = serverprice;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getImgPath(int type) {
            return StringUtils.getImageAt(imgPath,type);
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getPrice() {
            return "￥"+price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Returns an empty string when area is "1" or when the parsed point value is not positive.
         * For example, area "2" with point "10" yields the label followed by 10, while point "0"
         * yields "".
         */
        public String getPoint() {
            if("1".equals(area)){
                return "";
            }
            return StringUtils.toDouble(point)>0.0?"分享积分"+point:"";
        }
        public void setPoint(String point) {
            this.point = point;
        }
        public String getId() {
            return id;
        }
        public void setId(String id) {
            this.id = id;
        }
        /**
         * Copies nine fields once, at construction, so later edits to the source bean are not
         * reflected here.
         */
        public ProductListBean(ProductListRes.ProductsBean bean) {
            goodName=bean.getName_ch();
            imgPath=bean.getImage1();
            price=bean.getPrice();
            point=bean.getPoint();
            id=bean.getId();
            area=bean.getArea();
            freightprice=bean.getFreightprice();
            serverprice=bean.getServerprice();
            specialattr=bean.getSpecialattr();
        }
    }
}
