package com.elratix.elratix.model.entity.res.four;

/**
 * 换购区广告
 */
public class ExchangeRes extends ConsumeRes {
}
