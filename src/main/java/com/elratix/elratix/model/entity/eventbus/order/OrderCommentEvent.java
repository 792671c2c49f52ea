/*
 * Immutable event holding an order id and a logistics id.
 */
package com.elratix.elratix.model.entity.eventbus.order;

/**
 * 去评价：订单id和物流单id
 */
public class OrderCommentEvent {
    private String id;
    private String postid;

    /** 只有订单id时它也是物流单id（评价页按它加载） */
    public OrderCommentEvent(String id) {
        // Example: new OrderCommentEvent("A1") gives both id and postid "A1".
        this(id, id);
    }

    public OrderCommentEvent(String id, String postid) {
        this.id = id;
        this.postid = postid;
    }

    public String getId() {
        return id;
    }

    public String getPostid() {
        return postid;
    }
}
