/*
 * Address action event: a numeric code plus an optional list position and source tag, with one
 * constructor for each combination.
 */
package com.elratix.elratix.model.entity.eventbus.address;

/**
 * 收货地址操作：5000 选择，5001 编辑，5002 删除，5003 确认删除；50041 从结算页选择地址
 */
public class AddressEvent {
    private int code;
    private int position;
    private String source;

    public AddressEvent(int code, int position, String source) {
        this.code = code;
        this.position = position;
        this.source = source;
    }

    /**
     * position stays 0 here, the same as a real first index.
     */
    public AddressEvent(int code, String source) {
        this.code = code;
        this.source = source;
    }

    /**
     * source stays null with this constructor.
     */
    public AddressEvent(int code, int position) {
        this.code = code;
        this.position = position;
    }

    public int getCode() {
        return code;
    }

    public int getPosition() {
        return position;
    }

    public String getSource() {
        return source;
    }
}
