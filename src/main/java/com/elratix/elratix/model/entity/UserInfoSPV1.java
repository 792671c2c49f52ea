/*
 * Holds the session data and app-wide flags in the app_login_user preferences through a lazily
 * built singleton. init must run before anything else, because it fetches the store once and
 * caches a single Editor. Every writer puts its keys on that shared editor and commits at once, so
 * each change is written by the time the method returns. Readers use the cached store;
 * getUserName, getToken, getRealUserName and saveRealUserName refetch it when sp is still null,
 * which still needs init's Context. The check methods return true when a required login field is
 * missing, the opposite sense of UserInfoSP.checkLogin.
 */
package com.elratix.elratix.model.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.elratix.elratix.model.entity.res.LoginRes;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.SharedPrefHelper;
import com.elratix.elratix.utils.StringUtils;

public class UserInfoSPV1 {
    /**
     * Boolean key read by isFirstOpen, where a missing entry counts as a first open.
     */
    private static final String IS_FIRST_OPEN = "is_first_open";
    private SharedPreferences sp = null;
    private Context mContext;
    private SharedPreferences.Editor mEditor;
    /**
     * Key for the post id; savePostID's parameter has the same name, so there this.POSTID is the
     * key and the bare name is the value.
     */
    private String POSTID = "post_id";
    /**
     * Boolean key used by getFirst and saveFirst: it reads as true until saveFirst stores false.
     */
    private String First = "1.0.58first";

    private UserInfoSPV1() {
    }

    public static UserInfoSPV1 getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Needs init first because it writes through the cached mEditor; getUnusualStartBean reads the
     * five values back in the same order.
     */
    public void saveUnusualStartBean(String productId, String useType, String title, String keyword, String other) {
        mEditor.putString("productid", productId);
        mEditor.putString("usetype", useType);
        mEditor.putString("title", title);
        mEditor.putString("keyword", keyword);
        mEditor.putString("other", other);
        mEditor.commit();
    }

    public UnusualStartBean getUnusualStartBean() {
        return new UnusualStartBean(sp.getString("productid", null), sp.getString("usetype", null), sp.getString("title", null),
                sp.getString("keyword", null), sp.getString("other", null));
    }

    /**
     * Putting null on a SharedPreferences editor removes the key, so getUnusualStartBean then
     * builds a bean whose five fields are all null.
     */
    public void clearUnusualStartBean() {
        mEditor.putString("productid", null);
        mEditor.putString("usetype", null);
        mEditor.putString("title", null);
        mEditor.putString("keyword", null);
        mEditor.putString("other", null);
        mEditor.commit();
    }

    private static class SingletonHolder {
        private static final UserInfoSPV1 instance = new UserInfoSPV1();
    }

    /**
     * This is the only place mEditor is assigned, and sp is normally fetched here once for the
     * life of the singleton, so every writer depends on this call.
     */
    public void init(Context context) {
        mContext = context;
        sp = SharedPrefHelper.getPrefs(mContext, "app_login_user", 0);
        mEditor = sp.edit();
    }

    /**
     * Stores the six login fields from the response in one commit; imgPath, pws and the app flags
     * are left untouched.
     */
    public void saveLoginInfo(LoginRes res) {
        mEditor.putString("id", res.getId());
        mEditor.putString("userName", res.getUserName());
        mEditor.putString("phone", res.getPhone());
        mEditor.putString("realName", res.getRealName());
        mEditor.putString("token", res.getToken());
        mEditor.putString("doerstype", res.getDoersType());
        mEditor.commit();
    }

    public void saveLoginID(String loginID) {
    }

    public void saveNoticeButton(String noticeButton) {
        mEditor.putString("notice_button", noticeButton);
        mEditor.commit();
    }

    /**
     * Writes the argument under the key held in the POSTID field; getPostId reads it back with
     * null as default.
     */
    public void savePostID(String POSTID) {
        mEditor.putString(this.POSTID, POSTID);
        mEditor.commit();
    }

    public void saveLoginPaw(String Paw) {
        mEditor.putString("pws", Paw);
        mEditor.commit();
    }

    /**
     * 设置首次打开
     */
    public void setFirstOpen(boolean isFirstOpen) {
        mEditor.putBoolean(IS_FIRST_OPEN, isFirstOpen);
        mEditor.commit();
    }

    /**
     * 是否首次打开
     */
    public boolean isFirstOpen() {
        return sp.getBoolean(IS_FIRST_OPEN, true);
    }

    public String getLoginPaw() {
        // Returns the value from saveLoginPaw, or null once clearUser has removed it.
        String pws = sp.getString("pws", null);
        return pws;
    }

    public void saveImgPath(String imgPath) {
        mEditor.putString("imgPath", imgPath);
        mEditor.commit();
    }

    /**
     * 保存身份证号
     */
    public void saveIdCard(String cardNo) {
        mEditor.putString("identityCardNo", cardNo);
        mEditor.commit();
    }

    /**
     * 获取身份证号
     */
    public String getIdCard() {
        String cardNo = sp.getString("identityCardNo", "");
        return cardNo;
    }

    public void saveIsNew(String cardNo) {
        mEditor.putString("isNew", cardNo);
        mEditor.commit();
    }

    public String getIsNew() {
        return sp.getString("isNew", "");
    }

    public void saveGuide(String cardNo) {
        mEditor.putString("Guide", cardNo);
        mEditor.commit();
    }

    /**
     * 新手引导
     */
    public String getGuide() {
        // Defaults to "1" when saveGuide has never been called.
        return sp.getString("Guide", "1");
    }


    public String getUserId() {
        String userId = sp.getString("id", null);
        return userId;
    }

    /**
     * Reads notice_button as a string with default "false", and only the exact text "true" yields
     * true. So "True", "1" or a missing key all give false, and the null stored by clearUser
     * removes the key, which also reads false.
     */
    public boolean getNotice_button() {
        if (StringUtils.isNotEmpty(sp.getString("notice_button", "false"))) {
            boolean notice_button = sp.getString("notice_button", "false").equals("true") ? true : false;
            return notice_button;
        } else {
            return false;
        }

    }

    public String getDoerstype() {
        String userId = sp.getString("doerstype", "");
        return userId;
    }

    /**
     * Defaults to true until saveFirst has stored false under the First key.
     */
    public boolean getFirst() {
        boolean userId = sp.getBoolean(First, true);
        return userId;
    }

    public void saveFirst() {
        mEditor.putBoolean(First, false);
        mEditor.commit();
    }


    public String getPostId() {
        String userId = sp.getString(POSTID, null);
        return userId;
    }

    public String getImgPath() {
        String imgPath = sp.getString("imgPath", null);
        return imgPath;
    }

    public String getUserName() {
        if (sp == null) {
            sp = SharedPrefHelper.getPrefs(mContext, "app_login_user", 0);
        }

        String userName = sp.getString("userName", null);
        return userName;
    }

    public String getToken() {
        if (sp == null) {
            sp = SharedPrefHelper.getPrefs(mContext, "app_login_user", 0);
        }

        String token = sp.getString("token", "");
        return token;
    }

    /**
     * When the stored realName fails StringUtils.isNotEmpty, this falls back to getPhoneNum. A
     * user without a real name is therefore shown by phone, and null comes back if no phone is
     * stored either.
     */
    public String getRealUserName() {
        if (sp == null) {
            sp = SharedPrefHelper.getPrefs(mContext, "app_login_user", 0);
        }

        String realName = sp.getString("realName", null);
        if (StringUtils.isNotEmpty(realName)) {
            return realName;
        } else {
            String userName = getPhoneNum();
            return userName;
        }
    }

    /**
     * Writes only when the stored realName fails StringUtils.isNotEmpty, so a real name saved by
     * saveLoginInfo is kept; the commit sits inside the branch, so nothing is written otherwise.
     */
    public void saveRealUserName(String name) {
        if (sp == null) {
            sp = SharedPrefHelper.getPrefs(mContext, "app_login_user", 0);
        }
        String realName = sp.getString("realName", null);
        if (!StringUtils.isNotEmpty(realName)) {
            mEditor.putString("realName", name);
            mEditor.commit();
        }
    }

    public String getPhoneNum() {
        String phone = sp.getString("phone", null);

        return phone;
    }

    public void savePhoneNum(String phone) {
        mEditor.putString("phone", phone);
        mEditor.commit();
    }

    /**
     * Removes the login fields, token, saved password and notice flag by putting null, but stores
     * "" for isNew. imgPath, identityCardNo, post_id and the first-open, guide and privacy flags
     * stay as they are.
     */
    public void clearUser() {
        mEditor.putString("id", null);
        mEditor.putString("userName", null);
        mEditor.putString("phone", null);
        mEditor.putString("realName", null);
        mEditor.putString("notice_button", null);
        mEditor.putString("isNew", "");
        mEditor.putString("doerstype", null);
        mEditor.putString("token", null);
        mEditor.putString("pws", null);
        mEditor.commit();
    }

    /**
     * 检查登录
     *
     * @return true ==未登录
     */
    public boolean checkLogin() {
        // getInstance returns this same singleton; when the user id is missing, a short toast is
        // shown before returning true.
        if (!StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserId())) {
            ToastUtils.showShort("还没有登录");
            return true;
        }
        return false;

    }

    /**
     * 检查登录
     *
     * @return true ==未登录
     */
    public boolean checkUesrId() {
        // Same test as checkLogin, differing only in the toast text.
        if (!StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserId())) {
            ToastUtils.showShort("没有登录");
            return true;
        }
        return false;
    }

    /**
     * 检查登录
     *
     * @return true ==未登录
     */
    public boolean checkUesrIdNoToast() {
        // Same test as checkLogin without any toast, for callers that only need the answer.
        if (!StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserId())) {

            return true;
        }
        return false;
    }

    /**
     * 检查UserName
     *
     * @return true ==未登录
     */
    public boolean checkUesrName() {
        // Judges login by the stored userName instead of the id; clearUser removes both, so after
        // it this also returns true.
        if (!StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserName())) {
            ToastUtils.showShort("没有登录");
            return true;
        }
        return false;
    }

    /**
     * 检查登录手机号
     *
     * @return true ==未登录
     */
    public boolean checkUesrPhone() {
        // Uses the phone number as the login marker, so savePhoneNum alone makes this return false
        // even when no id is stored.
        if (!StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getPhoneNum())) {
            ToastUtils.showShort("没有登录");
            return true;
        }
        return false;
    }


    /**
     * 设置更新弹窗显示时间
     */
    public void setShowUpdataDialogTime(String time) {
        mEditor.putString("showUpdataDialogTime", time);
        mEditor.commit();
    }

    /**
     * 获取更新弹窗显示时间
     */
    public String getShowUpdataDialogTime() {
        String time = sp.getString("showUpdataDialogTime", "");
        return time;
    }


    /**
     * 设置版本显示版本更新版本
     */
    public void setVersionShowUpdataDialog(String version) {
        mEditor.putString("version", version);
        mEditor.commit();
    }

    /**
     * The argument is the consent flag; getIsAgreePrivacyAgreement reads it with false as default,
     * so a fresh store reads as not agreed.
     */
    public void setIsAgreePrivacyAgreement(boolean version) {
        mEditor.putBoolean("isAgree", version);
        mEditor.commit();
    }

    public boolean getIsAgreePrivacyAgreement() {
        return sp.getBoolean("isAgree", false);
    }

    public void setOldDeviceIsAgreePrivacyAgreement(boolean version) {
        mEditor.putBoolean("oldDeviceIsAgree", version);
        mEditor.commit();
    }

    public boolean getOldDeviceIsAgreePrivacyAgreement() {
        return sp.getBoolean("oldDeviceIsAgree", false);
    }

    /**
     * 获取版本显示版本更新版本提示信息
     */
    public String getVersionShowUpdataDialog(String version) {
        // Returns the value stored by setVersionShowUpdataDialog, or "" when none was saved.
        String time = sp.getString("version", "");
        return time;
    }
}
