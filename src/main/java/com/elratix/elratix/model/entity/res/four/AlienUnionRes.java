package com.elratix.elratix.model.entity.res.four;

/**
 * 异业联盟广告
 */
public class AlienUnionRes extends ConsumeRes {
}
