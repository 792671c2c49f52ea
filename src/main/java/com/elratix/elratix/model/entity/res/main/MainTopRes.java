/*
 * Home page payload split into nine lists, one per section. Each section has its own bean class,
 * but all nine extend ZhongbannerBean without adding anything. So every entry has the same title,
 * image, productid, keyword, usetype and other fields, and code that reads them can treat every
 * section alike. The separate subclasses only keep the section lists as distinct types.
 */
package com.elratix.elratix.model.entity.res.main;

import com.elratix.elratix.utils.StringUtils;

import java.util.List;

/**
 * 首页数据：各栏目的条目列表
 */
public class MainTopRes {
    private List<BannerBean> banner;
    private List<IconBean> icon;
    private List<RoolBean> rool;
    private List<RecommendBean> recommend;
    private List<SingleBean> single;
    private List<ZhongbannerBean> zhongbanner;
    private List<PinpaiBean> pinpai;
    private List<JingxuanBean> jingxuan;
    /**
     * Like every list here, it is returned as the stored list, not a copy, and there are no
     * setters.
     */
    private List<YyiconBean> yyicon;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<IconBean> getIcon() {
        return icon;
    }

    public List<RoolBean> getRool() {
        return rool;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public List<SingleBean> getSingle() {
        return single;
    }

    public List<ZhongbannerBean> getZhongbanner() {
        return zhongbanner;
    }

    public List<PinpaiBean> getPinpai() {
        return pinpai;
    }

    public List<JingxuanBean> getJingxuan() {
        return jingxuan;
    }

    public List<YyiconBean> getYyicon() {
        return yyicon;
    }

    /**
     * 栏目条目：标题、图片及点击跳转所需的字段，各栏目共用
     */
    public static class ZhongbannerBean {
        private String title;
        private String imagepath;
        /**
         * productid, keyword, usetype and other are returned as raw strings; this class does not
         * interpret them.
         */
        private String productid;
        private String keyword;
        private String usetype;
        private String other;

        public String getTitle() {
            return title;
        }

        public String getImgPath() {
            // Converts imagepath with StringUtils.toImageUrl on each call; the raw path has no
            // getter.
            return StringUtils.toImageUrl(imagepath);
        }

        public String getProductid() {
            return productid;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getUsetype() {
            return usetype;
        }

        public String getOther() {
            return other;
        }
    }

    //顶部banner
    public static class BannerBean extends ZhongbannerBean {
    }

    //icon，other为功能编号
    public static class IconBean extends ZhongbannerBean {
    }

    //滚动新闻
    public static class RoolBean extends ZhongbannerBean {
    }

    //今日推荐
    public static class RecommendBean extends ZhongbannerBean {
    }

    //新品首发
    public static class SingleBean extends ZhongbannerBean {
    }

    //品牌专区
    public static class PinpaiBean extends ZhongbannerBean {
    }

    //本月精选
    public static class JingxuanBean extends ZhongbannerBean {
    }

    //异业联盟
    public static class YyiconBean extends ZhongbannerBean {
    }
}
