/*
 * Generic event that keeps the caller's list by reference, so later changes to that list show
 * through getList.
 */
package com.elratix.elratix.model.entity.eventbus.money;

import java.util.List;

/**
 * 养老金申请记录列表，交给记录页面显示
 */
public class PensionRecordEvent<T> {
    private List<T> list;

    public PensionRecordEvent(List<T> list) {
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }
}
