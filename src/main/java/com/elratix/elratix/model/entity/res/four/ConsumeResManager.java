/*
 * Turns ConsumeRes records into ConsumeBean items. ConsumeBean is the shared item type: the other
 * area managers subclass it, so every area list holds the same three fields.
 */
package com.elratix.elratix.model.entity.res.four;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费区列表
 */
public class ConsumeResManager {
    private List<ConsumeBean> consumeBeanList = new ArrayList<>();

    public ConsumeResManager(List<ConsumeRes> list) {
        for (ConsumeRes res : list) {
            // Makes one bean per record, in input order; a null list throws NullPointerException.
            consumeBeanList.add(new ConsumeBean(res.getId(), res.getTitle(), res.getImgPath()));
        }
    }

    public List<ConsumeBean> getConsumeBeanList() {
        // Returns the internal list itself, so edits by the caller show through.
        return consumeBeanList;
    }

    /**
     * 专区列表的一项；其余专区的条目与之相同
     */
    public static class ConsumeBean {
        private String id;
        private String title;
        private String imgPath;

        /**
         * Stores the values as given, with no null checks. The managers pass getImgPath results,
         * so imgPath already holds a converted URL.
         */
        public ConsumeBean(String id, String title, String imgPath) {
            this.id = id;
            this.title = title;
            this.imgPath = imgPath;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgPath() {
            return imgPath;
        }
    }
}
