/*
 * Drives the phone check step of changing the pay password. The phone field is filled from stored
 * user info and locked. The check button opens a verification dialog whose callback starts a
 * 120-second countdown on that button. The next button sends the typed code to the presenter for
 * checking. Text watchers enable or disable both buttons by input length, going through saveState
 * and applySavedState. Countdown ticks and the finish arrive through the CountDownManager listener
 * methods, and goNext passes the phone number on as a sticky event.
 */
package com.elratix.elratix.view.fragment.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.account.PayPasswordPresenter;
import com.elratix.elratix.contract.ModifyPayView;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.forget.ModifyPayEvent;
import com.elratix.elratix.utils.CountDownManager;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.base.BaseActivity;
import com.elratix.elratix.view.activity.base.PayCallback;
import com.elratix.elratix.view.fragment.base.BaseFragment;

/**
 * 修改支付密码 验证手机号码fragment
 */
public class ModifyPayCheckPhoneNumFragment extends BaseFragment implements ModifyPayView, CountDownManager.CountDownListener {


    @BindView(R.id.modify_pay_check_phonenum)
    EditText modifyPayCheckPhonenum;
    @BindView(R.id.modify_pay_check_code)
    EditText modifyPayCheckCode;
    @BindView(R.id.modify_pay_check_btn)
    Button modifyPayCheckBtn;
    @BindView(R.id.modify_pay_next)
    Button modifyPayNext;

    /**
     * Read from the field on each button click, so goNext sends the value taken at the last click.
     */
    private String phoneNum;
    private String code;

    private PayPasswordPresenter presenter;

    /**
     * Returns a new fragment with an empty argument bundle; nothing in this class reads arguments
     * back.
     */
    public static ModifyPayCheckPhoneNumFragment restoreSavedState() {
        Bundle args = new Bundle();
        ModifyPayCheckPhoneNumFragment fragment = new ModifyPayCheckPhoneNumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLoading() {
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        // The watcher is added before setText, so filling in the stored number fires it: an
        // 11-character number leaves the check button enabled, and any other length leaves it
        // disabled.
        modifyPayCheckPhonenum.addTextChangedListener(new PhoneTextWatcher());
        modifyPayCheckPhonenum.setEnabled(false);
        modifyPayCheckPhonenum.setText(UserInfoSPV1.getInstance().getPhoneNum());
        modifyPayCheckCode.addTextChangedListener(new CodeTextWatcher());
        presenter=new PayPasswordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_pay_pwd_check;
    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化监听器
     */
    @Override
    protected void initListeners() {

    }




    @OnClick({R.id.modify_pay_check_btn, R.id.modify_pay_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.modify_pay_check_btn:
                phoneNum = modifyPayCheckPhonenum.getText().toString().trim();
                if (!StringUtils.isPhoneNumber(phoneNum)) {
                    ToastUtils.showShort("手机号格式不正确");
                } else {
                    // The dialog gets the phone number and a fixed type string; the countdown
                    // starts whatever requestCode and result the callback receives.
                    DialogUtil.showVerificationCodeDialog((BaseActivity)getActivity(), new PayCallback() {
                        @Override
                        public void onPayResult(String requestCode, String result) {
                            startCountdown();
                        }
                    }, phoneNum,"public");
                }

                break;
            case R.id.modify_pay_next:
                phoneNum = modifyPayCheckPhonenum.getText().toString().trim();
                code = modifyPayCheckCode.getText().toString().trim();
                // Stops any running countdown and restores the check button before verification,
                // so a new code can be requested at once.
                CountDownManager.getInstance().cancelAll();
                applySavedState();
                //校验验证码是否正确
                presenter.verifyCode(phoneNum,code);
                break;
        }
    }

    /**
     * Re-enables the check button with its default label and blue background.
     */
    private void applySavedState() {
        modifyPayCheckBtn.setEnabled(true);
        modifyPayCheckBtn.setText("获取验证码");
        modifyPayCheckBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.countdown_bg_blue));
    }

    /**
     * Disables the check button with a gray background but leaves its text alone, so during a
     * countdown onTick2 owns the label.
     */
    private void saveState() {
        modifyPayCheckBtn.setEnabled(false);
        modifyPayCheckBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.countdown_bg_gray));
    }


    @Override
    public void onFinished() {
        applySavedState();
    }

    @Override
    public void goNext() {
        LogUtil.error("----------测试-----");

        //前往下一步
        EventBusHelper.postSticky(new ModifyPayEvent("next",phoneNum));

    }

    /**
     * Integer division gives whole seconds, so 119500 ms shows as 119秒; any exception from the
     * update is swallowed.
     */
    @Override
    public void onTick2(long l) {
        try {
            modifyPayCheckBtn.setText("" + l / 1000 + "秒");
        }catch (Exception e){

        }

    }

    @Override
    public void startCountdown() {
        saveState();
        // 120000 ms in total with a tick every 1000 ms, so the label counts down from about 120
        // seconds until onFinished restores the button.
        CountDownManager.getInstance().start2(120*1000, 1000, this,"秒");
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess() {

    }

    private class PhoneTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit to the phone number aborts a running countdown and disables the button;
            // afterTextChanged then re-enables it only at exactly 11 characters.
            CountDownManager.getInstance().cancelAll();
            saveState();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 11) {
                applySavedState();
            }else{
                saveState();
            }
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
            // Exactly six characters enables the next button in blue; any other length, including
            // empty, disables it in gray.
            if (s.length() == 6) {
                LogUtil.error("afterTextChanged: ");
                modifyPayNext.setEnabled(true);
                modifyPayNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.countdown_bg_blue));
            }else{
                modifyPayNext.setEnabled(false);
                modifyPayNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.countdown_bg_gray));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels every countdown on the shared manager so no tick reaches this fragment's views
        // after destruction.
        CountDownManager.getInstance().cancelAll();
        super.onDestroy();
    }
}
