package com.elratix.elratix.utils;

/**
 * EventBus 封装（资金页面使用）。post hands the event to the screen opened next, whose
 * subscriber is sticky, so it is posted sticky.
 */
public class EventBusUtil {
    public static void register(Object subscriber) {
        EventBusHelper.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBusHelper.unregister(subscriber);
    }

    public static void post(Object event) {
        EventBusHelper.postSticky(event);
    }
}
