/*
 * Keeps the logged-in user's id, name, phone and image path in the preferences named
 * app_login_user, reached through one lazily created singleton. init must be called first to
 * supply the Context. Every reader and writer then fetches the store again through
 * SharedPrefHelper, and writers commit synchronously right after their puts. Login state is
 * derived only from whether the stored id is non-empty.
 */
package com.elratix.elratix.model.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.elratix.elratix.model.entity.res.LoginRes;
import com.elratix.elratix.utils.SharedPrefHelper;
import com.elratix.elratix.utils.StringUtils;

public class UserInfoSP {

    private SharedPreferences sp = null;
    private Context mContext;
    private SharedPreferences.Editor mEditor;

    public static UserInfoSP getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class is loaded only on the first getInstance call, so the instance is created
     * lazily, and JVM class initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final UserInfoSP instance = new UserInfoSP();
    }

    private UserInfoSP() {

    }

    /**
     * Returns true only for a stored id that is neither null nor empty; clearUser stores an empty
     * id, so for example id "" gives false.
     */
    public boolean checkLogin() {
        String userId = getUserId();
        if (userId != null && !userId.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public void init(Context context) {
        mContext = context;
    }

    /**
     * Overwrites id, userName and phone together from the login response and leaves imgPath as it
     * was.
     */
    public void saveLoginInfo(LoginRes res) {
        sp = SharedPrefHelper.getPrefs(mContext, "app_login_user", 0);
        mEditor = sp.edit();
        mEditor.putString("id", res.getId());
        mEditor.putString("userName", res.getUserName());
        mEditor.putString("phone", res.getPhone());
        mEditor.commit();
    }

    public void saveImgPath(String imgPath) {
        sp = SharedPrefHelper.getPrefs(mContext, "app_login_user", 0);
        mEditor = sp.edit();
        mEditor.putString("imgPath", imgPath);
        mEditor.commit();
    }

    public String getUserId() {
        sp = SharedPrefHelper.getPrefs(mContext, "app_login_user", 0);
        String userId = sp.getString("id", null);
        if (userId != null && !userId.isEmpty()) {

        }
        return userId;
    }

    public String getImgPath() {
        sp = SharedPrefHelper.getPrefs(mContext, "app_login_user", 0);
        String imgPath = sp.getString("imgPath", "");
        // A missing imgPath is read as "" and is still passed through StringUtils.toImageUrl, so
        // the result is whatever that helper makes of the stored value.
        imgPath = StringUtils.toImageUrl(imgPath);
        return imgPath;
    }

    public String getUserName() {
        sp = SharedPrefHelper.getPrefs(mContext, "app_login_user", 0);
        String userName = sp.getString("userName", "");
        if (userName != null && !userName.isEmpty()) {

        }
        return userName;
    }

    public String getPhoneNum() {
        sp = SharedPrefHelper.getPrefs(mContext, "app_login_user", 0);
        String phone = sp.getString("phone", null);
        if (phone != null && !phone.isEmpty()) {

        }
        return phone;
    }

    /**
     * Blanks the three login fields with empty strings instead of removing them, so getUserId
     * returns "" rather than null afterwards; imgPath is kept.
     */
    public void clearUser() {
        sp = SharedPrefHelper.getPrefs(mContext, "app_login_user", 0);
        mEditor = sp.edit();
        mEditor.putString("id", "");
        mEditor.putString("userName", "");
        mEditor.putString("phone", "");
        mEditor.commit();
    }
}
