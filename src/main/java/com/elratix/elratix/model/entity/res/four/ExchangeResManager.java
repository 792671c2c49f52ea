/*
 * Maps each ExchangeRes to an ExchangeBean in input order, copying the id, the title and the
 * converted image URL; the subclass adds nothing to ConsumeBean.
 */
package com.elratix.elratix.model.entity.res.four;

import java.util.ArrayList;
import java.util.List;

/**
 * 换购区列表
 */
public class ExchangeResManager {
    private List<ExchangeBean> list = new ArrayList<>();

    public ExchangeResManager(List<ExchangeRes> data) {
        for (ExchangeRes res : data) {
            list.add(new ExchangeBean(res.getId(), res.getTitle(), res.getImgPath()));
        }
    }

    /**
     * Returns the same list instance on each call, so changes made by the caller persist.
     */
    public List<ExchangeBean> getExchangeBeanList() {
        return list;
    }

    public static class ExchangeBean extends ConsumeResManager.ConsumeBean {
        public ExchangeBean(String id, String title, String imgPath) {
            super(id, title, imgPath);
        }
    }
}
