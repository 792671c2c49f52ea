/*
 * One page of notices: a list whose entries carry an int id, a title and a boolean isShowRednotice
 * flag.
 */
package com.elratix.elratix.model.entity.res.leader;

import java.util.List;

/**
 * 公告列表（一页）
 */
public class LeaderNoticeRes {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String title;
        private boolean isShowRednotice;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * A primitive boolean, so it reads false when the flag is not set.
         */
        public boolean isShowRednotice() {
            return isShowRednotice;
        }
    }
}
