/*
 * Copies each SpecialRes into a SpecialBean in input order. Each bean keeps the id, the title and
 * the converted image URL from ConsumeRes.
 */
package com.elratix.elratix.model.entity.res.four;

import java.util.ArrayList;
import java.util.List;

/**
 * 特约商家列表
 */
public class SpecialResManager {
    private List<SpecialBean> list = new ArrayList<>();

    public SpecialResManager(List<SpecialRes> data) {
        for (SpecialRes res : data) {
            list.add(new SpecialBean(res.getId(), res.getTitle(), res.getImgPath()));
        }
    }

    /**
     * Hands out the internal list itself rather than a copy.
     */
    public List<SpecialBean> getSpecialBeanList() {
        return list;
    }

    public static class SpecialBean extends ConsumeResManager.ConsumeBean {
        public SpecialBean(String id, String title, String imgPath) {
            super(id, title, imgPath);
        }
    }
}
