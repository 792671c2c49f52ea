/*
 * Runs the phone-check step of password recovery. The phone field is filled from the stored user
 * profile and locked, a code request opens a verification dialog, and a code of exactly six
 * characters unlocks the next button. The request button and the shared CountDownManager singleton
 * tie the handlers together. Editing the phone cancels every countdown and greys the button, the
 * dialog callback starts a two-minute countdown, and next or the countdown's end turn the button
 * back on. When hideLoading is called, the phone number is posted as a sticky ForgetEvent for the
 * following step.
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
import com.elratix.elratix.account.ForgetPasswordPresenter;
import com.elratix.elratix.contract.ProgressView;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.forget.ForgetEvent;
import com.elratix.elratix.utils.CountDownManager;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.base.BaseActivity;
import com.elratix.elratix.view.activity.base.PayCallback;
import com.elratix.elratix.view.fragment.base.BaseFragment;

public class ForgetCheckPhoneNumFragment2 extends BaseFragment implements ProgressView, CountDownManager.CountDownListener {

    @BindView(R.id.forget_check_phonenum)
    EditText forgetCheckPhonenum;
    @BindView(R.id.forget_check_code)
    EditText forgetCheckCode;
    @BindView(R.id.forget_check_btn)
    Button forgetCheckBtn;
    @BindView(R.id.forget_next)
    Button forgetNext;

    private ForgetPasswordPresenter presenter;

    private String phoneNum;
    private String code;


    /**
     * Builds the fragment with an empty argument Bundle and reads nothing back from it, so
     * initViews takes the phone number from UserInfoSPV1.
     */
    public static ForgetCheckPhoneNumFragment2 restoreSavedState() {
        Bundle args = new Bundle();
        ForgetCheckPhoneNumFragment2 fragment = new ForgetCheckPhoneNumFragment2();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_check;
    }

    @Override
    protected void initViews() {
        // The watcher is attached before setText, so filling in the stored number already runs
        // afterTextChanged: an 11-character number turns the request button on, and any other
        // length leaves it grey.
        forgetCheckPhonenum.addTextChangedListener(new ForgetCheckPhoneNumFragment2.PhoneTextWatcher());
        forgetCheckPhonenum.setEnabled(false);
        forgetCheckPhonenum.setText(UserInfoSPV1.getInstance().getPhoneNum());

        forgetCheckCode.addTextChangedListener(new ForgetCheckPhoneNumFragment2.CodeTextWatcher());
        presenter = new ForgetPasswordPresenter(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.forget_check_btn, R.id.forget_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_check_btn:
                phoneNum = forgetCheckPhonenum.getText().toString().trim();

                // The format is checked only here; the length-11 rule in PhoneTextWatcher decides
                // only whether the button is enabled.
                if (!StringUtils.isPhoneNumber(phoneNum)) {
                    ToastUtils.showShort("手机号格式不正确");
                    return;
                }
                // Whatever status the dialog reports, the callback calls onError, which starts the
                // resend countdown; status and message are not read.
                DialogUtil.showVerificationCodeDialog((BaseActivity) getActivity(), new PayCallback() {
                    @Override
                    public void onPayResult(String status, String message) {
                        onError();
                    }
                }, phoneNum, "public");
                break;
            case R.id.forget_next:
                code = forgetCheckCode.getText().toString().trim();
                phoneNum = forgetCheckPhonenum.getText().toString().trim();
                // Cancelling first and then restoring the button stops a running countdown from
                // rewriting the button's label while the code is being verified.
                CountDownManager.getInstance().cancelAll();
                applySavedState();
                presenter.verifyCode(phoneNum, code);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // phoneNum holds the value read at the last button click, so the event carries the number
        // that was sent for verification.
        EventBusHelper.postSticky(new ForgetEvent("next", phoneNum));
    }

    @Override
    public void onError() {
        saveState();
        // 120 * 1000 = 120000 ms in total, with one tick every 1000 ms. The fragment is the
        // listener, so ticks relabel the button and onFinished re-enables it.
        CountDownManager.getInstance().start2(120 * 1000, 1000, this, "秒"); // 两分钟
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onTick2(long millisUntilFinished) {
        try {
            // Integer division floors the seconds, so 119500 ms shows "119秒". The catch keeps a
            // tick from throwing after unbind has set forgetCheckBtn to null.
            forgetCheckBtn.setText(millisUntilFinished / 1000 + "秒");
        } catch (Exception e) {

        }
    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void onFinished() {
        applySavedState();
    }


    private void applySavedState() {
        try {
            forgetCheckBtn.setEnabled(true);
            forgetCheckBtn.setText("获取验证码");
            forgetCheckBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.countdown_bg_blue));
        } catch (Exception e) {

        }

    }

    private void saveState() {
        try {
            forgetCheckBtn.setEnabled(false);
            forgetCheckBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.countdown_bg_gray));
        } catch (Exception e) {

        }

    }


    private class PhoneTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit, even retyping the same number, stops the countdown and greys the button
            // before afterTextChanged decides by length.
            CountDownManager.getInstance().cancelAll();
            saveState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();

            if (length == 11) {
                applySavedState();
            } else {
                saveState();
            }
        }
    }

    private class CodeTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();

            // Only exactly six characters enable next; a seventh character disables it again.
            if (length == 6) {
                LogUtil.error("afterTextChanged: ");
                forgetNext.setEnabled(true);
                forgetNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.countdown_bg_blue));
            } else {
                forgetNext.setEnabled(false);
                forgetNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.countdown_bg_gray));
            }
        }
    }

    @Override
    public void onDestroy() {
        // The countdown was started with this fragment as its listener, so cancelling here stops
        // the singleton from calling back after the fragment is destroyed.
        CountDownManager.getInstance().cancelAll();
        super.onDestroy();
    }
}
