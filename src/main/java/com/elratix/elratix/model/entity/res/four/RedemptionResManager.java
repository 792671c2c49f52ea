/*
 * Wraps a list of RedemptionRes into RedemptionBean items, one per record and in the same order,
 * so redemption entries share ConsumeBean's id, title and image URL.
 */
package com.elratix.elratix.model.entity.res.four;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换区列表
 */
public class RedemptionResManager {
    private List<RedemptionBean> list = new ArrayList<>();

    public RedemptionResManager(List<RedemptionRes> data) {
        for (RedemptionRes res : data) {
            // An empty input gives an empty list; a null input throws NullPointerException at the
            // loop.
            list.add(new RedemptionBean(res.getId(), res.getTitle(), res.getImgPath()));
        }
    }

    public List<RedemptionBean> getRedemptionBeanList() {
        return list;
    }

    public static class RedemptionBean extends ConsumeResManager.ConsumeBean {
        public RedemptionBean(String id, String title, String imgPath) {
            super(id, title, imgPath);
        }
    }
}
