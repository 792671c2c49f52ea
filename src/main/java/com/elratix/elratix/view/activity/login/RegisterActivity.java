/*
 * Collects a new account's details and submits them through RegisterPresenter. Field values are
 * written into the RegisterMap singleton, which also supplies any introducer set before the screen
 * opens and is cleared in onDestroy. Requesting a code opens a verification dialog, and its
 * callback disables the code button and starts a CountDownManager countdown whose ticks relabel
 * the button until onFinished restores it. Each text field gets a clear button that text and focus
 * listeners show or hide. The presenter reports back through the MessageView methods, which toggle
 * the submit button, and a sticky RegisterEvent2 can fill in the introducer field.
 */
package com.elratix.elratix.view.activity.login;

import android.Manifest;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.register.QrCodeEvent;
import com.elratix.elratix.model.entity.eventbus.register.RegisterEvent;
import com.elratix.elratix.model.entity.eventbus.register.RegisterEvent2;
import com.elratix.elratix.model.entity.res.register.RegisterMap;
import com.elratix.elratix.account.RegisterPresenter;
import com.elratix.elratix.contract.MessageView;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.CountDownManager;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.PermissionUtils;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.PayCallback;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模块：注册
 */
public class RegisterActivity extends ToolbarBaseActivity implements MessageView, CountDownManager.CountDownListener {

    @BindView(R.id.reg_check_phonenum)
    EditText regCheckPhonenum;
    @BindView(R.id.reg_check_code)
    EditText regCheckCode;
    @BindView(R.id.reg_check_btn)
    Button regCheckBtn;
    @BindView(R.id.reg_commit_realname)
    EditText regCommitRealname;
    @BindView(R.id.reg_commit_pwd)
    EditText regCommitPwd;
    @BindView(R.id.reg_commit_pwd_again)
    EditText regCommitPwdAgain;
    @BindView(R.id.reg_commit_share_people)
    EditText regCommitSharePeople;
    @BindView(R.id.reg_commit_ok)
    Button regCommitOk;
    @BindView(R.id.reg_phone_modify_woman)
    RadioButton reg_phone_modify_woman;

    /**
     * Set only when a code is requested with a valid number, then sent with the submit event.
     */
    String phoneNum;
    private RegisterPresenter presenter;
    /**
     * Shared singleton that carries the form to the presenter; this screen reads introducer values
     * from it and clears it when destroyed.
     */
    private RegisterMap registerMap;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void initView() {
        setCenterTitle("注册");
        presenter = new RegisterPresenter(this);
        registerMap = RegisterMap.getInstance();
        regCheckPhonenum.addTextChangedListener(new PhoneNumTextWatcher());       //校验手机号
        // Each clear button is wired twice, once here and once in the focus listeners below; the
        // later listener replaces the earlier click handler, but both clear the same field.
        regCommitRealname.addTextChangedListener(new ClearButtonTextWatcher(regCommitRealname, findViewById(R.id.reg_commit_realname_bt)));    //清除按钮
        regCommitPwd.addTextChangedListener(new ClearButtonTextWatcher(regCommitPwd, findViewById(R.id.reg_commit_pwd_bt)));
        regCommitPwdAgain.addTextChangedListener(new ClearButtonTextWatcher(regCommitPwdAgain, findViewById(R.id.reg_commit_pwd_again_bt)));
        regCommitSharePeople.addTextChangedListener(new ClearButtonTextWatcher(regCommitSharePeople, findViewById(R.id.reg_commit_share_people_bt1)));
        regCheckCode.addTextChangedListener(new ClearButtonTextWatcher(regCheckCode, findViewById(R.id.reg_check_code_bt)));

        regCheckPhonenum.setOnFocusChangeListener(new ClearButtonFocusListener(regCheckPhonenum, findViewById(R.id.reg_check_phonenum_bt)));
        regCommitRealname.setOnFocusChangeListener(new ClearButtonFocusListener(regCommitRealname, findViewById(R.id.reg_commit_realname_bt)));
        regCommitPwd.setOnFocusChangeListener(new ClearButtonFocusListener(regCommitPwd, findViewById(R.id.reg_commit_pwd_bt)));
        regCommitPwdAgain.setOnFocusChangeListener(new ClearButtonFocusListener(regCommitPwdAgain, findViewById(R.id.reg_commit_pwd_again_bt)));
        regCommitSharePeople.setOnFocusChangeListener(new ClearButtonFocusListener(regCommitSharePeople, findViewById(R.id.reg_commit_share_people_bt1)));
        regCheckCode.setOnFocusChangeListener(new ClearButtonFocusListener(regCheckCode, findViewById(R.id.reg_check_code_bt)));

        // The scan button starts hidden and is shown only in the final branch, when no introducer
        // has been supplied.
        findViewById(R.id.reg_commit_share_people_bt).setVisibility(View.GONE);
        // A stored introducer id fills the field and locks it; a stored introducer phone fills it
        // but leaves it editable; with neither, the field is emptied, enabled and the scan button
        // appears.
        if(StringUtils.isNotEmpty((String)registerMap.getRegMap().get("IntroducerId"))){
            regCommitSharePeople.setEnabled(false);
            regCommitSharePeople.setText((CharSequence)registerMap.getRegMap().get("IntroducerId"));
        } else if(StringUtils.isNotEmpty((String)registerMap.getRegMap().get("IntroducerPhone"))){
            regCommitSharePeople.setText((CharSequence)registerMap.getRegMap().get("IntroducerPhone"));
        } else {
            findViewById(R.id.reg_commit_share_people_bt).setVisibility(View.VISIBLE);
            regCommitSharePeople.setText("");
            regCommitSharePeople.setEnabled(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(RegisterEvent2 event){
        // Being sticky, the event is delivered on registration even if it was posted before this
        // screen registered.
        regCommitSharePeople.setText(event.getVaules());
    }

    @Override
    protected void registerEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown first stops ticks from touching the button after the screen is
        // gone, and clearing the map keeps this form's values out of the next registration.
        CountDownManager.getInstance().cancelAll();
        EventBusHelper.unregister(this);
        registerMap.clear();
    }

    @Override
    public void showSuccess(String success) {
        onDetailLoaded();
        // Re-enabling before finish leaves the button usable if the screen is still shown while
        // finishing.
        regCommitOk.setEnabled(true);
        ToastUtils.showShort("注册成功");
        finish();
    }

    @OnClick({R.id.reg_check_btn, R.id.reg_check_phonenum_bt, R.id.reg_commit_share_people_bt, R.id.reg_commit_ok})
    public void onCheckClicked(View view) {
        switch (view.getId()) {
            case R.id.reg_check_phonenum_bt:
                regCheckPhonenum.setText("");
                break;
            case R.id.reg_check_btn:                 //获取验证码
                phoneNum = regCheckPhonenum.getText().toString().trim();
                // Only numbers that StringUtils accepts as mobile numbers go on to the dialog; the
                // code button's countdown starts only through the dialog callback, via
                // onCompleted.
                if (!StringUtils.isMobileNumber(phoneNum)) {
                    ToastUtils.showShort("手机号格式不正确");
                    return;
                }
                DialogUtil.showVerificationCodeDialog(this, new PayCallback() {
                    @Override
                    public void onPayResult(String onPayResult, String msg) {
                        RegisterActivity.this.onCompleted();
                    }
                },phoneNum,"register");
                break;
            case R.id.reg_commit_share_people_bt:   //显示二维码扫描
                // Without camera permission, the same sticky post and launch run only after the
                // user accepts the explanatory dialog; declining does nothing.
                if(!PermissionUtils.hasPermissions(this, new String[]{Manifest.permission.CAMERA})){
                    DialogUtil.showDoubleHintDialog(this, "提示",
                            "我们需要相机权限以便您能进行二维码扫码，是否同意申请权限",
                            "取消", "同意",null,
                            v -> {
                                DialogUtil.dismissDoubleHintDialog();
                                EventBusHelper.postSticky(new QrCodeEvent(2));
                                ActivityLauncher.jumpByCode(RegisterActivity.this, 1052, false);
                            });
                    return;
                }
                // The sticky post comes before the launch so the launched screen can receive the
                // event once it registers.
                EventBusHelper.postSticky(new QrCodeEvent(2));
                ActivityLauncher.jumpByCode(RegisterActivity.this,1052,false);
                break;
            case R.id.reg_commit_ok:  //注册
                registerMap.putMobile(regCheckPhonenum.getText().toString().trim());
                registerMap.putRealName(regCommitRealname.getText().toString().trim());
                registerMap.putNewPwd(regCommitPwd.getText().toString().trim());
                registerMap.putCheckPwd(regCommitPwdAgain.getText().toString().trim());
                // An entry of exactly 11 characters is sent as the introducer phone, any other
                // non-empty entry as the introducer id, and an empty one clears both, so only one
                // of the two keys carries a value; for example "13800000000" becomes the phone and
                // "A123" becomes the id.
                if(regCommitSharePeople.getText().toString().trim().length() == 11){
                    registerMap.putIntroducerId("");
                    registerMap.putIntroducerPhone(regCommitSharePeople.getText().toString().trim());
                } else if(regCommitSharePeople.getText().toString().trim().length() > 0){
                    registerMap.putIntroducerPhone("");
                    registerMap.putIntroducerId(regCommitSharePeople.getText().toString().trim());
                } else{
                    registerMap.putIntroducerPhone("");
                    registerMap.putIntroducerId("");
                }
                registerMap.putCode(regCheckCode.getText().toString().trim());
                // Sex is sent as "0" when the woman button is checked and "1" otherwise.
                registerMap.putSex(reg_phone_modify_woman.isChecked() ? "0" : "1");
                presenter.onRegisterEvent(new RegisterEvent("commit",phoneNum));
                break;
        }
    }

    @Override
    public void onTick2(long millisUntilFinished) {
        // Integer division shows whole seconds, so 119,500 ms left is shown as "119秒".
        regCheckBtn.setText(millisUntilFinished/1000 + "秒");
    }

    @Override
    public void onFinished() {
        resetConfiguration();
    }

    /**
     * Restores the code button to its enabled, blue, default-label state; used when the countdown
     * ends and when the phone field reaches 11 characters.
     */
    private void resetConfiguration() {
        regCheckBtn.setEnabled(true);
        regCheckBtn.setText("获取验证码");
        regCheckBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.countdown_bg_blue));
    }

    //        禁用验证按钮
    private void disableCheckButton() {
        regCheckBtn.setEnabled(false);
        regCheckBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.countdown_bg_gray));
    }

    @Override
    public void showProgress() {
        onDetailLoaded();
        regCommitOk.setEnabled(true);
    }

    @Override
    public void onCompleted() {
        disableCheckButton();
        // 1000*60*2 passes 120,000 and the interval is 1,000; onTick2 divides the remaining
        // milliseconds by 1000 to show seconds.
        CountDownManager.getInstance().start2(1000*60*2, 1000, this, "秒");
    }

    @Override
    public void showFailure(String msg) {
        showLoading(msg);
        // The submit button stays disabled until showProgress or hideProgress enables it again.
        regCommitOk.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        onDetailLoaded();
        regCommitOk.setEnabled(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                int[] location = {0,0};
                v.getLocationInWindow(location);
                int left = location[0],
                        top = location[1],
                        right = left + v.getWidth(),
                        bootom = top + v.getHeight();

                // The bounds are exclusive: a field at window position (40, 300) that is 600 by
                // 120 spans x 40 to 640 and y 300 to 420, so a tap at (100, 500) falls outside and
                // hides the keyboard, and a tap exactly on an edge also counts as outside.
                if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bootom) {
                    // 点击的是输入框区域，保留点击EditText的事件
                    handleFocusTouch(true);
                } else {
                    //若焦点落在非 edittext 上的 touch 操作，则隐藏软键盘
                    handleFocusTouch(false);
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target whether or not the
        // keyboard was hidden.
        return super.dispatchTouchEvent(ev);
    }

    private void handleFocusTouch(Boolean isFocous) {
        if (!isFocous) {
            hideSoftKeyboard();
        }
    }

    @Override
    protected void initData() {

    }

    private class PhoneNumTextWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit while the button shows a countdown label cancels the countdown and restores
            // the default text, so a code requested for one number is not shown as pending for
            // another.
            if(!regCheckBtn.getText().equals("获取验证码")){
                CountDownManager.getInstance().cancelAll();
                regCheckBtn.setText("获取验证码");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                findViewById(R.id.reg_check_phonenum_bt).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.reg_check_phonenum_bt).setVisibility(View.GONE);
            }
            // Only a length of exactly 11 enables the code button; any other length, including 0,
            // keeps it disabled and grey.
            if(s.length() == 11){
                resetConfiguration();
            }else{
                disableCheckButton();
            }
        }
    }

    private class ClearButtonTextWatcher implements TextWatcher {
        View clearButton;

        /**
         * The click handler set here clears the field it was built for; afterTextChanged shows the
         * clear button only while that field holds text.
         */
        public ClearButtonTextWatcher(final EditText editText, View button) {
            clearButton = button;
            this.clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.setText("");
                }
            });
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                clearButton.setVisibility(View.VISIBLE);
            } else {
                clearButton.setVisibility(View.GONE);
            }
        }
    }

    private class ClearButtonFocusListener implements View.OnFocusChangeListener{

        View clearButton;
        EditText et;

        public ClearButtonFocusListener(final EditText editText, View button) {
            clearButton = button;
            et = editText;
            this.clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.setText("");
                }
            });
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(hasFocus){
                if (et.getText().length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }else{
                clearButton.setVisibility(View.GONE);
            }
        }
    }

}
