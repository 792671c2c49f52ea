/*
 * Builds BrandWallBean items, one per BrandWallRes in input order, each holding an id, a title and
 * an already converted image URL.
 */
package com.elratix.elratix.model.entity.res.four;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌墙列表
 */
public class BrandWallResManager {
    private List<BrandWallBean> list = new ArrayList<>();

    public BrandWallResManager(List<BrandWallRes> data) {
        for (BrandWallRes res : data) {
            // getImgPath runs StringUtils.toImageUrl, so each bean stores the converted URL, not
            // the raw path.
            list.add(new BrandWallBean(res.getId(), res.getTitle(), res.getImgPath()));
        }
    }

    public List<BrandWallBean> getBrandWallBeanList() {
        // Returns the live internal list rather than a copy.
        return list;
    }

    public static class BrandWallBean extends ConsumeResManager.ConsumeBean {
        public BrandWallBean(String id, String title, String imgPath) {
            super(id, title, imgPath);
        }
    }
}
