/*
 * Models the article tree returned by getSchoolInfo: each SchoolRes wraps a list of groups, and
 * each group has a name and a list of articles, each with an int id and a title. The endpoint
 * returns a list of SchoolRes, so reaching an article takes three list levels.
 */
package com.elratix.elratix.model.entity.res.user;

import java.util.List;

/**
 * 商学院：分组及每组的文章
 */
public class SchoolRes {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String name;
        private List<ContentBean> content;

        public String getName() {
            return name;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
