/*
 * Assembles the JSON text of an order review submission from an OrderCommentManagerV1. The
 * constructor takes the user id, the given order id and, for each detail bean, one Productinfo
 * filled from the manager's position getters. This is a snapshot, so later edits in the manager
 * are not picked up. toString writes the JSON by hand: the productinfo list prints through
 * List.toString as "[a, b]" with each element's own JSON, forming an array.
 */
package com.elratix.elratix.model.entity.res.order;

import java.util.ArrayList;
import java.util.List;

public class OrderCommentJson {
    private String userid;
    private String postid;

    public static class Productinfo {
        private String orderdetailid;
        private String comment;
        private String grade;
        private String skuid;
        private String productid;

        public Productinfo(String orderdetailid, String comment, String grade, String skuid,String productid) {
            this.orderdetailid = orderdetailid;
            this.comment = comment;
            this.grade = grade;
            this.skuid = skuid;
            this.productid = productid;
        }

        public String getSkuid() {
            return skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public String getOrderdetailid() {
            return orderdetailid;
        }

        public void setOrderdetailid(String orderdetailid) {
            this.orderdetailid = orderdetailid;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        private static String escapeJson(String s) {
            if (s == null) {
                return "null";
            }
            StringBuilder sb = new StringBuilder(s.length());
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            return sb.toString();
        }

        @Override
        public String toString() {
            // orderdetailid, grade, skuid and productid are written without quotes, so the text is
            // valid JSON only when they are numeric. comment is placed in quotes with JSON escaping.
            return "{\"orderdetailid\":" + orderdetailid + ", \"comment\":\"" + escapeJson(comment) + "\",\"grade\":" + grade + ",\"skuid\":" + skuid + ",\"productid\":"+productid+"}";
        }
    }


    /**
     * Item count taken from the manager once at construction and used as the loop bound in
     * setProductinfo.
     */
    private int size;
    private List<Productinfo> productinfo = new ArrayList<>();

    private OrderCommentManagerV1 managerV1;

    public OrderCommentJson(OrderCommentManagerV1 managerV1,String orderID) {
        this.managerV1 = managerV1;
        this.userid = managerV1.getUserId();
        this.postid = orderID;
        this.size = managerV1.getOrderDetailBeanList().size();
        setProductinfo();
    }

    /**
     * Index i is passed to every manager getter, so entry i combines the id, text, score, sku and
     * product id of the manager's i-th detail bean.
     */
    private void setProductinfo() {
        productinfo.clear();
        Productinfo productinfos;
        for (int i = 0; i < size; i++) {
            productinfos = new Productinfo(managerV1.getGoodId(i), managerV1.getContent(i), managerV1.getCommentSore(i),managerV1.getSkuid(i),managerV1.getProductId(i));
            productinfo.add(productinfos);
        }
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public List<Productinfo> getProductinfo() {
        return productinfo;
    }

    public void setProductinfo(List<Productinfo> productinfo) {
        this.productinfo = productinfo;
    }

    @Override
    public String toString() {

        // userid and postid are written without quotes, so the output is valid JSON only when both
        // are numeric.
        return "{\"userid\":" + userid + ", \"postid\":"+postid+", \"productinfo\":" + productinfo + "}";
    }
}
