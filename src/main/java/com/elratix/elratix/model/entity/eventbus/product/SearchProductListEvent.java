package com.elratix.elratix.model.entity.eventbus.product;

/**
 * 打开搜索结果界面
 */
public class SearchProductListEvent {
}
