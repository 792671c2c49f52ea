/*
 * Plain holder pairing an activity name with a message string; the no-argument constructor leaves
 * both null until the setters fill them in.
 */
package com.elratix.elratix.model.entity.eventbus;

public class RefreshEvent {

    private String activityName ;
    private String msg ;

    public RefreshEvent() {
    }

    public RefreshEvent(String activityName, String msg) {
        this.activityName = activityName;
        this.msg = msg;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
