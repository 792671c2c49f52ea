/*
 * Enrollment result: a boolean code flag read through isCode, plus a message string.
 */
package com.elratix.elratix.model.entity.res.car.pay;

/**
 * 报名结果（enroll）
 */
public class ApplyRes {
    private boolean code;
    private String message;

    public boolean isCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
