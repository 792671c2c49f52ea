package com.elratix.elratix.model.entity.res.main;

/**
 * 【商场-猜你喜欢】-商品列表
 */
public class ProductLikeRes {


}
