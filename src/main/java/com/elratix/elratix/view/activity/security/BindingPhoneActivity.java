/*
 * Changes the account's phone number in two steps: request a code, then submit it. Two text
 * watchers gate the buttons. The phone field enables the code button only at exactly 11
 * characters, and the code field enables OK only at exactly 6. Requesting a code checks the
 * number, then opens a verification dialog whose callback starts a 120-second countdown shown on
 * the code button. OK stops the countdown and calls presenter.changePhone. onCodeVerified saves
 * the new number and closes the screen. The shared CountDownManager is cancelled on every phone
 * edit, on submit and in onDestroy.
 */
package com.elratix.elratix.view.activity.security;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.account.RegisterPhonePresenter;
import com.elratix.elratix.contract.CodeView;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.utils.CountDownManager;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.base.PayCallback;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

public class BindingPhoneActivity extends ToolbarBaseActivity implements CodeView, CountDownManager.CountDownListener {

    @BindView(R.id.binding_phone_check_phonenum)
    EditText bindingPhoneCheckPhonenum;
    @BindView(R.id.binding_phone_check_code)
    EditText bindingPhoneCheckCode;
    @BindView(R.id.binding_phone_check_btn)
    Button bindingPhoneCheckBtn;
    @BindView(R.id.binding_phone_ok)
    Button bindingPhoneOk;


    private RegisterPhonePresenter presenter;
    /**
     * Set only when the code button is pressed; the OK path reads the field again.
     */
    private String phone;//手机号
    private String code;//验证码

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_binding_phone);
    }

    @Override
    protected void initData() {
        setCenterTitle("修改手机号");
        // The watchers are attached before the stored number is requested. So if showPhone fills
        // the field, PhoneTextWatcher runs and sets the code button from that number's length.
        bindingPhoneCheckPhonenum.addTextChangedListener(new PhoneTextWatcher());
        bindingPhoneCheckCode.addTextChangedListener(new CodeTextWatcher());
        presenter = new RegisterPhonePresenter(this);
        //加载存储的手机号码
        presenter.submitStoredPhone();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void showPhone(String s) {
        bindingPhoneCheckPhonenum.setText(s);
    }

    @Override
    public void onCodeSent() {
        disableCountdownButton();
        // 120 * 1000 = 120000 ms, counted in 1000 ms steps. onTick2 shows the remaining seconds
        // until onFinished restores the button.
        CountDownManager.getInstance().start2(120 * 1000, 1000, this, "秒");
    }

    @Override
    public void onCodeVerified() {
        // Stores the field's current trimmed text as the account number, then closes the screen.
        UserInfoSPV1.getInstance().savePhoneNum(bindingPhoneCheckPhonenum.getText().toString().trim());
        ToastUtils.showShort("修改成功");
        //修改成功关闭该界面
        finish();
    }

    @OnClick({R.id.binding_phone_check_btn, R.id.binding_phone_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.binding_phone_check_btn:
                //发送验证码
                phone = bindingPhoneCheckPhonenum.getText().toString().trim();
                // An unchanged number is rejected before the format check.
                if (phone.equals(UserInfoSPV1.getInstance().getPhoneNum())) {
                    ToastUtils.showShort("修改手机号不能与原手机号相同");
                    return;
                }
                if (!StringUtils.isPhoneNumber(phone)) {
                    ToastUtils.showShort("手机号格式不正确");
                    return;
                }
                // The countdown starts only when the dialog calls back. The callback's order id
                // and price arguments are ignored, and "register" is passed along with the number.
                DialogUtil.showVerificationCodeDialog(this, new PayCallback() {
                    @Override
                    public void onPayResult(String orderId, String prices) {
                        //回调后开始倒计时
                        onCodeSent();
                    }
                }, phone, "register");
                break;
            case R.id.binding_phone_ok:
                //修改手机号
                code = bindingPhoneCheckCode.getText().toString().trim();
                // Stops any countdown and re-enables the code button before submitting, so another
                // code can be requested afterwards.
                CountDownManager.getInstance().cancelAll();
                resetConfiguration();
                // Sends the field's current text, not the phone value saved when the code was
                // requested.
                presenter.changePhone(bindingPhoneCheckPhonenum.getText().toString().trim(), code);
                break;
        }
    }

    private class CodeTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only a length of exactly six enables OK. For example, 5 or 7 characters leave it
            // disabled.
            if (s.length() == 6) {
                LogUtil.error("afterTextChanged: ");
                //允许点击提交按钮
                bindingPhoneOk.setEnabled(true);
                bindingPhoneOk.setBackgroundDrawable(getResources().getDrawable(R.drawable.countdown_bg_blue));
            } else {
                //禁止点击提交按钮
                bindingPhoneOk.setEnabled(false);
                bindingPhoneOk.setBackgroundDrawable(getResources().getDrawable(R.drawable.countdown_bg_gray));
            }
        }
    }

    private class PhoneTextWatcher implements TextWatcher {


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //手机号输入有变动，关闭重发验证码按钮
            CountDownManager.getInstance().cancelAll();
            disableCountdownButton();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // When the 11th character is typed, onTextChanged disables the button first and this
            // call re-enables it with its label restored. At 10 or 12 characters it stays
            // disabled.
            if (s.length() == 11) {
                //输入长度正确，允许按钮状态
                resetConfiguration();
            } else {
                disableCountdownButton();
            }

        }
    }

    /**
     * Enables the code button and puts back its label, replacing any seconds text left by onTick2.
     */
    private void resetConfiguration() {
        bindingPhoneCheckBtn.setEnabled(true);
        bindingPhoneCheckBtn.setText("获取验证码");
        bindingPhoneCheckBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.countdown_bg_blue));
    }

    /**
     * The label is left as it is, so a countdown number can stay visible on the disabled button.
     */
    private void disableCountdownButton() {
        bindingPhoneCheckBtn.setEnabled(false);
        bindingPhoneCheckBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.countdown_bg_gray));
    }

    @Override
    public void onTick2(long l) {

        // Integer division turns milliseconds into whole seconds. For example, 119500 shows as
        // "119秒".
        bindingPhoneCheckBtn.setText(l / 1000 + "秒");
    }

    @Override
    public void onFinished() {
        //倒计时结束，恢复获取验证码按钮
        resetConfiguration();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CountDownManager is a shared instance that outlives this screen. Its timers are
        // cancelled here so they stop calling back into this activity.
        CountDownManager.getInstance().cancelAll();
    }
}
