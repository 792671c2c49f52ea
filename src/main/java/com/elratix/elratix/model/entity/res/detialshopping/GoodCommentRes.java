/*
 * One page of product reviews: counts of good, neutral and bad ratings as ints, plus a list of
 * entries. Each entry holds content, a creation time and an int star rating.
 */
package com.elratix.elratix.model.entity.res.detialshopping;

import java.util.List;

/**
 * 商品评论，含好/中/差评数
 */
public class GoodCommentRes {
    private int haopingcount;
    private int zhongpingcount;
    private int chapingcount;
    private List<ListBean> list;

    public int getHaopingcount() {
        return haopingcount;
    }

    public int getZhongpingcount() {
        return zhongpingcount;
    }

    public int getChapingcount() {
        return chapingcount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String content;
        private String createtime;
        /**
         * Stored as the int sent by the server; no range is enforced here.
         */
        private int star;

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getStar() {
            return star;
        }
    }
}
