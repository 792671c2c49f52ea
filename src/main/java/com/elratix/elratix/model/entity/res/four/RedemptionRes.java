package com.elratix.elratix.model.entity.res.four;

/**
 * 兑换区广告
 */
public class RedemptionRes extends ConsumeRes {
}
