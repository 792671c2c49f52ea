/*
 * Shows the user's profile as read-only text and reloads it on every resume, so changes made on
 * the modify page appear on return. onResume asks ProfileModifyPresenter for the profile, and the
 * presenter answers through showProfile, the only UserProfileView callback here that does
 * anything.
 */
package com.elratix.elratix.view.activity.user;

import android.widget.TextView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.UserProfileView;
import com.elratix.elratix.model.entity.res.UserProfileRes;
import com.elratix.elratix.model.entity.res.user.UserProfileResManager;
import com.elratix.elratix.mvp.presenter.ProfileModifyPresenter;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

/**
 * 个人资料：每次回到页面时重新读取，右上角进入修改页面（1029）
 */
public class UserProfileActivity extends ToolbarBaseActivity implements UserProfileView {
    TextView profileUsername;
    TextView profileSex;
    TextView profilePhone;
    TextView profileRealname;
    TextView profileReferrerName;
    TextView profileBirthday;

    private ProfileModifyPresenter presenter;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_user_profile);
    }

    @Override
    protected void initData() {
        setCenterTitle("个人资料");
        setToolbarRightText("修改");
        // Opens the modify page without awaiting a result, because onResume reloads the profile
        // anyway.
        getToolbarRightView().setOnClickListener(v -> ActivityLauncher.jumpByCode(this, 1029, true));
        // onResume uses presenter without a null check, so it must be set before the first resume.
        presenter = new ProfileModifyPresenter(this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getProfile();
    }

    @Override
    public void showProfile(UserProfileResManager userProfile) {
        UserProfileRes res = userProfile.getUserProfileRes();
        profileUsername.setText(res.getUserName());
        // 0 男，1 女，2 保密，与修改页单选按钮的顺序一致
        profileSex.setText("0".equals(res.getSex()) ? "男" : "1".equals(res.getSex()) ? "女" : "保密");
        profilePhone.setText(res.getPhone());
        profileRealname.setText(res.getRealName());
        profileReferrerName.setText(res.getReferrerName());
        profileBirthday.setText(res.getBirthday());
    }

    @Override
    public void loadProfile() {
    }

    @Override
    public void onProfileSaved() {
    }
}
