/*
 * Wraps one comment response and exposes its comment list and its three rating counts. getAllSize
 * adds the three counts instead of measuring the list, so it reports what the response counts
 * rather than how many entries were loaded.
 */
package com.elratix.elratix.model.entity.res.detialshopping;

import java.util.List;

/**
 * 商品评论
 */
public class GoodCommentResManager {
    GoodCommentRes goodCommentRes;

    public GoodCommentResManager(GoodCommentRes goodCommentRes,String key) {
        this.goodCommentRes = goodCommentRes;
    }

    public List<GoodCommentRes.ListBean> getALLCommentResList() {
        return goodCommentRes.getList();
    }

    public int getAllSize(){
        return goodCommentRes.getHaopingcount()+goodCommentRes.getZhongpingcount()+goodCommentRes.getChapingcount();
    }
    public int getHaopingcount(){return goodCommentRes.getHaopingcount();}
    public int getZhongpingcount(){return goodCommentRes.getZhongpingcount();}
    public int getChapingcount(){return goodCommentRes.getChapingcount();}

}
