/*
 * Login screen that checks the trimmed account, the password and the agreement checkbox, shows a
 * loading state and passes the credentials to a LoginPresenter built with this activity as its
 * LoginView. onLoginSuccess and onLoginFailed handle the two outcomes. initData hides the toolbar,
 * sizes the field icons and makes the two titles in the agreement text clickable. Each title posts
 * a sticky web-view event and launches screen code 1063. The register and forgot links launch
 * other screens by code, and touch-downs outside a focused EditText hide the keyboard.
 */
package com.elratix.elratix.view.activity.login;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.account.LoginPresenter;
import com.elratix.elratix.contract.LoginView;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

public class LoginActivityV1 extends ToolbarBaseActivity implements LoginView {

    @BindView(R.id.login_name_v1)
    EditText loginName;
    @BindView(R.id.login_pwd_v1)
    EditText loginPwd;
    @BindView(R.id.login_commit_v1)
    Button loginCommit;
    @BindView(R.id.login_reg_v1)
    TextView loginReg;
    @BindView(R.id.login_forget_pwd_v1)
    TextView loginForgetPwd;
    @BindView(R.id.login_protocol)
    CheckBox protocolTv;
    @BindView(R.id.login_protocol_text)
    TextView loginProtocolText;

    /**
     * Trimmed credentials of the latest submitted attempt, written just before presenter.login.
     */
    private String username = null;
    private String password = null;
    private LoginPresenter presenter;
    /**
     * Used inside the ClickableSpan callbacks, where this refers to the span rather than the
     * activity.
     */
    private Activity activity;

    @Override
    protected void initViews() {

        this.setContentView(R.layout.activity_login_v2);
    }

    @Override
    protected void initData() {
        activity = this;

        // The layout has its own back control, login_title_back, which onViewClicked handles by
        // finishing.
        getToolbar().setVisibility(View.GONE);

        presenter = new LoginPresenter(this);

        Drawable drawable = getResources().getDrawable(R.mipmap.login_user);

        // setCompoundDrawables draws with the bounds already on the drawable, so each icon gets a
        // pt40 by pt40 square before it is placed left of its field.
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.pt40), (int) getResources().getDimension(R.dimen.pt40));

        loginName.setCompoundDrawables(drawable,null,null,null);

        Drawable drawable2 = getResources().getDrawable(R.mipmap.login_pwd);

        drawable2.setBounds(0, 0, (int) getResources().getDimension(R.dimen.pt40), (int) getResources().getDimension(R.dimen.pt40));

        loginPwd.setCompoundDrawables(drawable2,null,null,null);

        //协议
        SpannableString ss = new SpannableString("我已阅读并同意《悦享购APP隐私协议》和《悦享购APP用户使用服务协议》");

        // A sticky post stays in EventBus for subscribers that register later, which is why it
        // happens before the screen for code 1063 is launched.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                EventBusHelper.postSticky(new ProductTypeEvent("web_view", "隐私协议", "https://www.shop.example/agreement"));
                ActivityLauncher.jumpByCode(activity, 1063, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getColor2(R.color.top_background));
                ds.setUnderlineText(false);
            }
        };
        // Offsets 7 to 19 cover exactly the first bracketed title, brackets included, and 20 to 36
        // cover the second, which ends the text. The single character at 19 between them stays
        // plain. Editing the text means recounting both ranges.
        ss.setSpan(clickableSpan,7,19,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                EventBusHelper.postSticky(new ProductTypeEvent("web_view", "使用协议", "https://www.shop.example/serviceAgreement"));
                ActivityLauncher.jumpByCode(activity, 1063, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getColor2(R.color.top_background));
                ds.setUnderlineText(false);
            }
        };
        ss.setSpan(clickableSpan2,20,36,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        loginProtocolText.setText(ss);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        loginProtocolText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Nothing to do here; the presenter is already created in initData.
     */
    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.login_reg_v1, R.id.login_forget_pwd_v1, R.id.login_title_back, R.id.login_commit_v1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_reg_v1: {
                ActivityLauncher.jumpByCode(this, 1041, false);
            }
            break;
            case R.id.login_forget_pwd_v1: {
                ActivityLauncher.jumpByCode(this, 1042, false);
            }
            break;
            case R.id.login_title_back: {
                finish();
            }
            break;
            case R.id.login_commit_v1: {

                //login
                String pwd = null;
                // Field validation comes before the checkbox test, so an empty field is reported
                // even while the agreement is unchecked.
                if (!validateInput(loginName.getText().toString().trim(), loginPwd.getText().toString().trim())) {
                    return;
                }
                if(!protocolTv.isChecked()){
                    ToastUtils.showShort("请阅读并勾选隐私政策和用户协议");
                    return;
                }
                // After showLoading, onDetailLoaded runs in both login callbacks. The text is read
                // and trimmed again for the stored fields and the login call.
                showLoading("正在登录...");
                username = loginName.getText().toString().trim();
                pwd = loginPwd.getText().toString().trim();
                password = pwd;
                presenter.login(loginName.getText().toString().trim(), pwd);
            }
            break;
        }
    }

    /**
     * Stops at the first failure, in this order: empty account, empty password, password under 6,
     * account under 2. For account "a" with password "12345", the password-length message is
     * shown, not the account one.
     */
    private boolean validateInput(String username, String pwd) {
        if (username == null || username.isEmpty()) {
            ToastUtils.showShort("账号不能为空");
            return false;
        }
        if (pwd == null || pwd.isEmpty()) {
            ToastUtils.showShort("账户密码不能为空");
            return false;
        }
        if(pwd.length()<6){
            ToastUtils.showShort("密码至少6位");
            return false;
        }
        if(username.length()<2){
            ToastUtils.showShort("用户名不能小于2");
            return false;
        }
        return true;
    }

    @Override
    public void onCacheLoaded(String cache) {

    }

    @Override
    public void onLoginSuccess() {

        // onDetailLoaded is called before finish, matching the showLoading made at submit.
        onDetailLoaded();
        this.finish();
    }

    @Override
    public void onLoginFailed(String error) {

        onDetailLoaded();

        // Only this exact error text opens the screen for code 1042, the same one the forgot link
        // opens. Any other error shows the same generic account-or-password toast, whatever its
        // text.
        if(error.equals("为了您的账户安全，请修改密码后重新登录，谢谢。")){
            ActivityLauncher.jumpByCode(this, 1042, false);
        }else{
            ToastUtils.showShort("账号或密码错误");
        }
    }

    @Override
    protected void initStatusBar() {
        setStatusBarPadding(
                getColor2(R.color.white),
                0,
                getColor2(R.color.black),
                1
        );
        setWindowLightStatusBar(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Strict bounds test around the focused EditText: a touch-down exactly on an edge counts
        // as outside and hides the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                boolean isInEt = event.getX() > left && event.getX() <
                        right && event.getY() > top && event.getY() < bottom;
                hideKeyboardOnOutsideTouch(isInEt);
            }
        }
        // Dispatch always continues, so the tapped view still gets the event.
        return super.dispatchTouchEvent(event);
    }

    private void hideKeyboardOnOutsideTouch(Boolean isInside) {
        if (!isInside) {
            hideSoftKeyboard();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns. It fills the @BindView fields and attaches
        // the onViewClicked listeners through LoginActivityV1_ViewBinding, rooted at the window's
        // decor view.
        ButterKnife.bind(this);
    }

}
