package com.elratix.elratix.model.entity.eventbus.order;

/**
 * 去评价：订单id和物流单id
 */
public class OrderCommentEvent {
    private String id;
    private String postid;

    public OrderCommentEvent(String id) {
        this.id = id;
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
