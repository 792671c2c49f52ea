package com.elratix.elratix.model.entity.res.four;

/**
 * 特约商家广告
 */
public class SpecialRes extends ConsumeRes {
}
