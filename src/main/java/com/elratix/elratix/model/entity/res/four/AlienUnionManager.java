/*
 * Converts the alliance ad list into AlienUnionBean items for display. Each item copies the id,
 * the title and the image URL that ConsumeRes.getImgPath has already built.
 */
package com.elratix.elratix.model.entity.res.four;

import java.util.ArrayList;
import java.util.List;

/**
 * 异业联盟列表
 */
public class AlienUnionManager {
    private List<AlienUnionBean> list = new ArrayList<>();

    public AlienUnionManager(List<AlienUnionRes> data) {
        // Iterates in order, so the output keeps the input order. An empty list gives an empty
        // result, and a null one throws NullPointerException.
        for (AlienUnionRes res : data) {
            list.add(new AlienUnionBean(res.getId(), res.getTitle(), res.getImgPath()));
        }
    }

    public List<AlienUnionBean> getAlienUnionBeanList() {
        // Returns the internal list itself, not a copy, so changes by the caller alter this
        // manager's list.
        return list;
    }

    public static class AlienUnionBean extends ConsumeResManager.ConsumeBean {
        public AlienUnionBean(String id, String title, String imgPath) {
            super(id, title, imgPath);
        }

        //只有标题的分类项
        public AlienUnionBean(String title) {
            // id and imgPath are null here, so callers must check before using them.
            super(null, title, null);
        }
    }
}
