/*
 * Lets the user view and edit their profile. initData creates the presenter, asks it for the
 * profile, and sends radio-group changes to setSex. showProfile fills the fields and checks the
 * radio child whose index equals the numeric sex value. The OK button sets the update type and
 * starts the update. When saving finishes, onProfileSaved clears the stored user, sets the restart
 * flag and jumps by code 1002.
 */
package com.elratix.elratix.view.activity.user;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.UserProfileView;
import com.elratix.elratix.mvp.presenter.ProfileModifyPresenter;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.user.UserProfileResManager;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

public class UserProfileModifyActivity extends ToolbarBaseActivity implements UserProfileView {
    @BindView(R.id.profile_username_modify)
    TextView profileUsername;
    @BindView(R.id.profile_phone_modify_man)
    RadioButton profilePhoneMan;
    @BindView(R.id.profile_phone_modify_woman)
    RadioButton profilePhoneWoman;
    @BindView(R.id.profile_phone_modify_secret)
    RadioButton profilePhoneSecret;
    @BindView(R.id.profile_phone_modify_group)
    RadioGroup profilePhoneGroup;
    @BindView(R.id.profile_phone_modify)
    TextView profilePhone;
    @BindView(R.id.profile_realname_modify)
    TextView profileRealname;
    @BindView(R.id.profile_birthday_modify)
    EditText profileBirthday;
    @BindView(R.id.profile_ok_modify)
    Button profileOkModify;

    /**
     * Created in initData rather than initPresenter, so it is null until initData has run.
     */
    private ProfileModifyPresenter modifyPresenter;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_user_profile_modify);

    }

    @Override
    protected void initData() {
        setCenterTitle("");
        modifyPresenter = new ProfileModifyPresenter(this);
        modifyPresenter.getProfile();
        // The listener is attached after getProfile is requested, so a radio button checked in
        // showProfile also reaches setSex once this listener is in place.
        profilePhoneGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button; the -1 reported when the check is
                // cleared matches no case.
                switch (i) {
                    case R.id.profile_phone_modify_man:
                        modifyPresenter.setSex("");
                        break;
                    case R.id.profile_phone_modify_woman:
                        modifyPresenter.setSex("");
                        break;
                    case R.id.profile_phone_modify_secret:
                        modifyPresenter.setSex("");
                        break;
                }
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.profile_ok_modify)
    public void onViewClicked() {
        // The update type must be set before updateProfile is called.
        modifyPresenter.setUpdateType("1");
        modifyPresenter.updateProfile();
    }

    /**
     * 显示用户信息
     */
    @Override
    public void showProfile(UserProfileResManager userProfileResManager) {
        // The username, phone and real name are copied straight from the loaded response; the
        // birthday field is left as it is.
        profileUsername.setText(userProfileResManager.getUserProfileRes().getUserName());
        ((RadioButton) profilePhoneGroup.getChildAt(Integer.parseInt(userProfileResManager.getUserProfileRes().getSex()))).setChecked(true);
        profilePhone.setText(userProfileResManager.getUserProfileRes().getPhone());
        profileRealname.setText(userProfileResManager.getUserProfileRes().getRealName());
    }

    /**
     * 更新完成后关闭界面
     */
    @Override
    public void loadProfile() {
        onDetailLoaded();
        // Closes this screen after the update callback.
        finish();
    }

    @Override
    public void onProfileSaved() {
        //标记app重新启动
        MyApplication.restartFlag = "finish";
        // The stored user is cleared before jumping, so the next screen starts without the old
        // session.
        UserInfoSPV1.getInstance().clearUser();
        ActivityLauncher.jumpByCode(this, 1002, false);
        // Finishes this screen so back navigation does not return to it.
        finish();
    }
}
