/*
 * Product detail response with display helpers. Raw fields are strings, and several getters add
 * text: getPrice prefixes a fullwidth ￥, and the sales and stock getters add Chinese labels.
 * getImagePathList splits the comma-joined imagepath into full URLs, getImagePath takes the first
 * of them, and getAreaInt picks a badge drawable from area and specialattr. Nested beans hold
 * sharing text, product parameters and a two-level SKU tree whose isnull flags are set by the
 * client.
 */
package com.elratix.elratix.model.entity.res.detialshopping;

import android.content.Context;

import com.elratix.elratix.R;
import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class DetailsShoppingInfoRes {
    private String id;
    private String name_ch;
    //1 上架 2 下架
    private String state;
    //1 消费区 2 优惠区 3 兑换区 4 翻翻乐
    private String area;
    /**
     * Read only by getAreaInt, which falls back to it when area is not 2, 3 or 4.
     */
    private String specialattr;
    private String price;
    private String point;
    private String freightprice;
    private String salenum;
    private String stocknum;
    private String mininum;
    private String tips;
    //多张图片以逗号分隔
    private String imagepath;
    private String other_product_id;
    private String fathercategoryid;
    private String describe_ch;
    /**
     * A primitive boolean, so it reads false when not set.
     */
    private boolean canBuy;
    private ShareProductDescribeBean share_product_describe;
    private List<SkuinfoBean> skuinfo;
    private List<ProductparameterBean> productparameter;

    public String getName_ch() {
        return name_ch;
    }

    public String getState() {
        return state;
    }

    public String getArea() {
        return area;
    }

    public String getPrice() {
        // Uses the fullwidth ￥, unlike the ¥ in the cart classes; the price text itself is left
        // unformatted.
        return "￥" + price;
    }

    public String getPoint() {
        return point;
    }

    /**
     * 兑换区每件商品所需积分
     */
    public String getNumberPoint() {
        // Returns the same point field as getPoint; the two getters differ only in name.
        return point;
    }

    public String getFreightprice() {
        return freightprice;
    }

    /**
     * Both this and getStocknumStr prepend a label to the raw number, so salenum "12" gives 销量：12.
     */
    public String getSalenumStr() {
        return "销量：" + salenum;
    }

    public String getStocknumStr() {
        return "库存：" + stocknum;
    }

    public String getMininum() {
        return mininum;
    }

    public CharSequence getTips(Context context) {
        // The context argument is not used; the raw tips string is returned as a CharSequence.
        return tips;
    }

    public List<String> getImagePathList() {
        List<String> list = new ArrayList<>();
        // A null or empty imagepath skips the split, so the result is an empty list rather than
        // null.
        if (StringUtils.isNotEmpty(imagepath)) {
            // String.split drops trailing empty pieces but keeps inner ones. So "a.jpg,b.jpg,"
            // yields two URLs, while "a.jpg,,b.jpg" yields three, the middle one built from an
            // empty path.
            for (String path : imagepath.split(",")) {
                list.add(StringUtils.toImageUrl(path));
            }
        }
        return list;
    }

    /**
     * 第一张图片
     */
    public String getImagePath() {
        List<String> list = getImagePathList();
        // Rebuilds the whole list on each call and returns the empty string when there are no
        // images.
        return list.isEmpty() ? "" : list.get(0);
    }

    /**
     * 专区标识图片
     */
    public int getAreaInt() {
        // area is checked before specialattr, so area "2" with specialattr "1" gives good_give.
        // Only when area is none of 2, 3 or 4 do specialattr "1" or "2" pick a badge, and anything
        // else gives good_spending.
        if ("2".equals(area)) {
            return R.mipmap.good_give;
        } else if ("3".equals(area)) {
            return R.mipmap.good_exchange;
        } else if ("4".equals(area)) {
            return R.mipmap.good_fliphappy;
        } else if ("1".equals(specialattr)) {
            return R.mipmap.good_specialattr;
        } else if ("2".equals(specialattr)) {
            return R.mipmap.good_specialattr2;
        }
        return R.mipmap.good_spending;
    }

    public String getOther_product_id() {
        return other_product_id;
    }

    public String getFathercategoryid() {
        return fathercategoryid;
    }

    public String getDescribe_ch() {
        return describe_ch;
    }

    public boolean getCanBuy() {
        return canBuy;
    }

    public ShareProductDescribeBean getShare_product_describe() {
        return share_product_describe;
    }

    public List<SkuinfoBean> getSkuinfo() {
        return skuinfo;
    }

    public List<ProductparameterBean> getProductparameter() {
        return productparameter;
    }

    public static class ShareProductDescribeBean {
        private String share_product;

        public String getShare_product() {
            return share_product;
        }
    }

    /**
     * 商品参数
     */
    public static class ProductparameterBean {
        private String name_ch;
        private String describe;

        public String getName_ch() {
            return name_ch;
        }

        public String getDescribe() {
            return describe;
        }
    }

    /**
     * 一级规格，details 为其下的二级规格
     */
    public static class SkuinfoBean {
        private String name_ch;
        private String specificationvalue1;
        /**
         * Holds the second-level options under this first-level specification value.
         */
        private List<DetailsBean> details;
        //是否有货，由客户端计算
        private boolean isnull;

        public String getName_ch() {
            return name_ch;
        }

        public String getSpecificationvalue1() {
            return specificationvalue1;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        /**
         * Reads the stock flag, which is false unless the JSON or setIsnull sets it, since it is a
         * primitive.
         */
        public boolean isIsnull() {
            return isnull;
        }

        public void setIsnull(boolean isnull) {
            this.isnull = isnull;
        }

        public static class DetailsBean {
            //sku id
            private String id;
            private String s2_name_ch;
            private String specificationvalue2;
            /**
             * The price text of this SKU, returned raw without the currency prefix that the outer
             * getPrice adds.
             */
            private String price;
            private String stocknum;
            private String imagepath;
            private boolean isnull;

            public String getId() {
                return id;
            }

            public String getS2_name_ch() {
                return s2_name_ch;
            }

            public String getSpecificationvalue2() {
                return specificationvalue2;
            }

            public String getPrice() {
                return price;
            }

            public String getStocknum() {
                return stocknum;
            }

            public String getImagepath() {
                // Unlike the outer raw imagepath, this returns the SKU image already converted by
                // StringUtils.toImageUrl, recomputed on every call.
                return StringUtils.toImageUrl(imagepath);
            }

            public void setIsnull(boolean isnull) {
                this.isnull = isnull;
            }
        }
    }
}
