package com.elratix.elratix.model.entity.res;

/**
 * 注册结果；注册页只用返回的消息，不读其中字段。
 */
public class RegUserRes {
}
