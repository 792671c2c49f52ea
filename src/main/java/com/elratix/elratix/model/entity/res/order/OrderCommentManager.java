/*
 * Keeps one editable review entry per product of an order. The constructor copies the products,
 * creates one empty Productinfo per product, and then fills each entry's id and a default score of
 * "5". The position getters and setters index productinfoList, whose entries match the products
 * one to one. With no products, productinfoList stays empty, so every position call and getOrderId
 * throw IndexOutOfBoundsException.
 */
package com.elratix.elratix.model.entity.res.order;

import com.elratix.elratix.utils.log.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderCommentManager {
    /**
     * Product count taken at construction and used as the bound for creating and filling entries.
     */
    private int size;

    private List<Productinfo> productinfoList = new ArrayList<>();

    private Productinfo productinfoBean;
    private List<OrderDetailsRes.OrderProductInfoBean> mProductInfoBeenList = new ArrayList<>();

    /**
     * create() must run before setGoodIdList, because setGoodId writes into entries that create()
     * adds.
     */
    public OrderCommentManager(List<OrderDetailsRes.OrderProductInfoBean> productInfoBeen) {
        size = productInfoBeen.size();
        mProductInfoBeenList.clear();
        mProductInfoBeenList.addAll(productInfoBeen);

        create();
        setGoodIdList();
    }
    public int getSize(){
        return size;
    }
    /**
     * Each product's id is also written to the error log through LogUtil.
     */
    private void setGoodIdList() {
        for (int i = 0; i < size; i++) {
            setGoodId(i,mProductInfoBeenList.get(i).getId());
            setCommentSore(i,"5");
            LogUtil.error(mProductInfoBeenList.get(i).getId());
        }
    }
    /**
     * Builds the list only for a positive size; otherwise the initial empty list is kept.
     */
    private void create(){
        if(size>0){
            productinfoList = new ArrayList<>(size);
            // one entry per product, so setGoodIdList can fill every index
            for (int i = 0; i < size; i++) {
                productinfoList.add(new Productinfo());
            }
        }
    }

    public Productinfo getProductinfoBean(int position) {
        return productinfoList.get(position);
    }

    public String getGoodId(int position) {
        productinfoBean = getProductinfoBean(position);
        if(productinfoBean!=null){
            return getProductinfoBean(position).getId();
        }
        return null;
    }
    /**
     * Reads the order id from the first product, so at least one product is required.
     */
    public String getOrderId() {
        return mProductInfoBeenList.get(0).getOrderId();
    }

    public String getCommentSore(int position) {
        productinfoBean = getProductinfoBean(position);
        if(productinfoBean!=null){
            return getProductinfoBean(position).getCommentSore();
        }
        return null;
    }
    public String getContent(int position) {
        productinfoBean = getProductinfoBean(position);
        if(productinfoBean!=null){
            return getProductinfoBean(position).getContent();
        }
        return null;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the created entries.
     */
    public void setGoodId(int position, String id) {
        getProductinfoBean(position).setId(id);
    }



    public void setCommentSore(int position, String commentSore) {
        getProductinfoBean(position).setCommentSore(commentSore);
    }

    public void setContent(int position, String content) {
        getProductinfoBean(position).setContent(content);
    }


    /**
     * Review input for one product: its id, score and free text, all stored as strings.
     */
    public static class Productinfo implements Serializable {
        private String id;
        private String commentSore;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCommentSore() {
            return commentSore;
        }

        public void setCommentSore(String commentSore) {
            this.commentSore = commentSore;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return "OrderCommentMessage{" +
                    "id='" + id + '\'' +
                    ", commentSore='" + commentSore + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
