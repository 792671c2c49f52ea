package com.elratix.elratix.model.entity.res;

import com.elratix.elratix.model.entity.res.main.MainTopRes;

/**
 * banner 条目，字段同首页的广告条目
 */
public class BannerInfoRes extends MainTopRes.ZhongbannerBean {
}
