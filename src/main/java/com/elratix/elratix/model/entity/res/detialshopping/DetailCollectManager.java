/*
 * Chooses the collect icon for the detail page from either a boolean or a server message. Only the
 * exact cancel-success text means not collected.
 */
package com.elratix.elratix.model.entity.res.detialshopping;

import com.elratix.elratix.R;

/**
 * 商品详情，收藏部分逻辑
 */
public class DetailCollectManager {
    private String cancelSuccessText = "取消收藏成功";
    //true 收藏   false 没收藏
    private boolean isCollect = false;

    public DetailCollectManager(String str) {
        // A null or any other message, including an error text, counts as collected.
        if (cancelSuccessText.equals(str)) {
            isCollect = false;
        } else {
            isCollect = true;
        }
    }

    public DetailCollectManager(boolean is) {
        isCollect = is;
    }

    /**
     * 返回收藏框显示的图片id
     */
    public int getImgReSId() {
        return isCollect ? R.mipmap.detail_collect_yes : R.mipmap.detail_collect_no;
    }

}
