/*
 * Read-only user-center response: a nested profile object, a notice flag, banner and button
 * strings, four amounts kept as text and five order counts as ints. Nothing in this class sets its
 * fields. Each count also has a getter that returns its decimal text for direct display.
 */
package com.elratix.elratix.model.entity.res;

/**
 * 个人中心用户信息：资料、各项资产合计与各状态订单数量
 */
public class UserInfoRes {
    /**
     * Null when the response has no such object, so callers must check before reading the nested
     * profile.
     */
    private UserinfoBean userinfo;
    private boolean isShowRednotice;
    private String newMemberBanner;
    private String notice_button;
    /**
     * These four amounts are strings, so any sum or comparison needs parsing first; they are
     * passed through without formatting.
     */
    private String redPackage;
    private String pensionin;
    private String shared;
    private String point;
    /**
     * The five counts default to 0 when absent, which cannot be told apart from a real zero.
     */
    private int ordertype1;
    private int ordertype2;
    private int ordertype3;
    private int ordertype4;
    private int ordertype5;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public boolean getIsShowRednotice() {
        return isShowRednotice;
    }

    public String getNewMemberBanner() {
        return newMemberBanner;
    }

    public String getNotice_button() {
        return notice_button;
    }

    public String getRedPackage() {
        return redPackage;
    }

    public String getPensionin() {
        return pensionin;
    }

    public String getshared() {
        return shared;
    }

    public String getPoint() {
        return point;
    }

    public int getOrdertype1() {
        return ordertype1;
    }

    public int getOrdertype2() {
        return ordertype2;
    }

    public int getOrdertype3() {
        return ordertype3;
    }

    public int getOrdertype4() {
        return ordertype4;
    }

    public int getOrdertype5() {
        return ordertype5;
    }

    /**
     * Never returns null: a count of 12 gives "12" and a missing count gives "0".
     */
    public String getOrderType1Str() {
        return String.valueOf(ordertype1);
    }

    public String getOrderType2Str() {
        return String.valueOf(ordertype2);
    }

    public String getOrderType3Str() {
        return String.valueOf(ordertype3);
    }

    public String getOrderType4Str() {
        return String.valueOf(ordertype4);
    }

    public String getOrderType5Str() {
        return String.valueOf(ordertype5);
    }

    /**
     * Nested profile of eight strings, also read-only; its is_new is a separate copy from the one
     * in the login response.
     */
    public static class UserinfoBean {
        private String userStatus;
        private String photo;
        private String realName;
        private String phone;
        private String email;
        private String birthday;
        private String identityCardNo;
        private String is_new;

        public String getUserStatus() {
            return userStatus;
        }

        public String getPhoto() {
            return photo;
        }

        public String getRealName() {
            return realName;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getIdentityCardNo() {
            return identityCardNo;
        }

        public String getIs_new() {
            return is_new;
        }
    }
}
