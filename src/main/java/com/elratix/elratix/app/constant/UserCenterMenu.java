package com.elratix.elratix.app.constant;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.UserCenterRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心菜单：第 i 项打开跳转码 10003 + i 的页面，第 15 项为公告 (1059)
 */
public class UserCenterMenu {
    private static final int[] ICONS = {R.drawable.user_menu_order, R.drawable.user_menu_collect,
            R.drawable.user_menu_spending, R.drawable.user_menu_address, R.drawable.user_menu_profile,
            R.drawable.user_menu_certification, R.drawable.user_menu_bankcard, R.drawable.user_menu_security,
            R.drawable.user_menu_shared, R.drawable.user_menu_code, R.drawable.user_menu_system,
            R.drawable.user_menu_contact, R.drawable.user_menu_join, R.drawable.user_menu_school,
            R.drawable.user_menu_more, R.drawable.user_menu_notice};
    private static final String[] NAMES = {"我的订单", "我的收藏", "消费记录", "收货地址", "个人资料", "实名认证",
            "我的银行卡", "安全中心", "我的分享", "我的二维码", "系统消息", "联系客服", "加入我们", "商学院",
            "敬请期待", "公告"};
    /** Marks an item that has unread messages (the red dot). */
    private static final String DOT = " ●";
    private static final List<UserCenterRes> MENU = new ArrayList<>();

    static {
        for (int i = 0; i < ICONS.length; i++) {
            MENU.add(new UserCenterRes(ICONS[i], NAMES[i]));
        }
    }

    /** The live menu list; setMenuVisible changes its items in place. */
    public static List<UserCenterRes> getMenuItems() {
        return MENU;
    }

    /** Shows or hides the unread mark on the item at position. */
    public static void setMenuVisible(int position, boolean visible) {
        MENU.set(position, new UserCenterRes(ICONS[position], visible ? NAMES[position] + DOT : NAMES[position]));
    }
}
