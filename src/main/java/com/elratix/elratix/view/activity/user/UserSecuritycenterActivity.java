/*
 * Shows the user security center, a menu with three entries: password, phone number and payment
 * password. Each entry jumps to another screen by its code.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;

import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

/**
 * 用户安全中心
 */
public class UserSecuritycenterActivity extends ToolbarBaseActivity {

    @Override
    protected void initViews() {
        // Only loads the layout; the bound click handler below does all the work.
        setContentView(R.layout.activity_user_security);
    }

    @Override
    protected void initData() {
        setCenterTitle("");
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.security_uppwd, R.id.security_upphone, R.id.security_uppwd_pay})
    public void onViewClicked(View view) {
        // Each id maps to one jump code; any other id is ignored.
        switch (view.getId()) {
            case R.id.security_uppwd:       //修改密码
                ActivityLauncher.jumpByCode(this, 1057, false);
                break;
            case R.id.security_upphone:     //修改手机号
                ActivityLauncher.jumpByCode(this, 1044, false);
                break;
            case R.id.security_uppwd_pay:   //修改交易密码
                ActivityLauncher.jumpByCode(this, 1043, false);
                break;
        }
    }

}
