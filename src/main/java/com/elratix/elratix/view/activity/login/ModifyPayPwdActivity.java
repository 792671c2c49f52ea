/*
 * Runs the two-step pay-password change inside one container, paypwd_content. It starts on the
 * phone-number check fragment. When a ModifyPayEvent of type "next" arrives on the main thread, it
 * hides that fragment and adds a commit fragment built with the posted phone number; any other
 * event type closes the screen. currentFragment is the single record of which step is shown, and
 * switchFragment keeps it and the fragments' user-visible hints in step. The activity registers
 * with the event bus in registerEventBus, unregisters in onDestroy, and hides the soft keyboard
 * when a tap lands outside the focused EditText.
 */
package com.elratix.elratix.view.activity.login;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.forget.ModifyPayEvent;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.fragment.base.BaseFragment;
import com.elratix.elratix.view.fragment.register.ModifyPayCheckPhoneNumFragment;
import com.elratix.elratix.view.fragment.register.ModifyPayCommitFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模块：修改支付密码
 */
public class ModifyPayPwdActivity extends ToolbarBaseActivity {

    /**
     * The fragment now shown in paypwd_content; switchFragment hides it before showing the next
     * one, so it must be set before any switch.
     */
    private BaseFragment currentFragment;
    private ModifyPayCheckPhoneNumFragment checkPhoneFragment;    //第一个fragment校验手机号

    @BindView(R.id.paypwd_phonenum_check)
    TextView paypwdPhonenumCheck;
    @BindView(R.id.paypwd_title_bg)
    LinearLayout paypwdTitleBg;
    /**
     * Phone number taken from the "next" event and handed to the commit fragment.
     */
    private String phoneNum;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_modify_pay_pwd);
    }

    @Override
    protected void initView() {
        setCenterTitle("修改支付密码");
    }

    @Override
    protected void initData() {
        resetConfiguration();
    }

    private void resetConfiguration() {
        // If the container already holds a fragment, as after the activity is recreated, that
        // fragment becomes the current step and nothing is added, so the check step is not stacked
        // a second time.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.paypwd_content);
        if (restored instanceof BaseFragment) {
            currentFragment = (BaseFragment) restored;
            return;
        }
        if (checkPhoneFragment == null) {
            checkPhoneFragment = ModifyPayCheckPhoneNumFragment.restoreSavedState();
        }
        // The isAdded guard keeps a repeated call from adding the same instance twice.
        if(!checkPhoneFragment.isAdded()){
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.paypwd_content,checkPhoneFragment)
                    .commit();
            currentFragment = checkPhoneFragment;
            currentFragment.setUserVisibleHint(true);
        }
    }

    private void switchFragment(FragmentTransaction transaction,BaseFragment toFragment) {
        // Switching to the step already shown does nothing, so no empty transaction is committed
        // and the visible hints are left alone.
        if (toFragment == currentFragment)
            return;
        if(!toFragment.isAdded()){
            transaction
                    .hide(currentFragment)
                    .add(R.id.paypwd_content,toFragment)
                    .commit();
        }else{
            transaction
                    .hide(currentFragment)
                    .show(toFragment)
                    .commit();
        }
        // The old fragment's hint is cleared before currentFragment is reassigned, so the hidden
        // step is told it is no longer visible and only the new one is marked visible.
        currentFragment.setUserVisibleHint(false);
        currentFragment = toFragment;
        currentFragment.setUserVisibleHint(true);
    }

    @Override
    protected void registerEventBus() {
        EventBusHelper.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ModifyPayEvent event) {
        LogUtil.error(event.getType());
        // Only the exact type "next" advances the flow; any other value, null included, finishes
        // the activity.
        if("next".equals(event.getType())){
            phoneNum = event.getPhoneNum();
            showCommitFragment();
        }else{
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * 显示提交支付按钮fragment
     */
    private void showCommitFragment() {
        LogUtil.error(phoneNum);
        // Disabling the phone-check label and swapping the title background marks the flow as
        // being on its second step.
        paypwdPhonenumCheck.setEnabled(false);
        paypwdTitleBg.setBackgroundDrawable(getResources().getDrawable(R.drawable.forgetpassword_b2));
        // A new commit fragment is created on each call and is never the current one, so
        // switchFragment always takes the hide-and-add branch here.
        switchFragment(getSupportFragmentManager().beginTransaction(), ModifyPayCommitFragment.newInstance(phoneNum));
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
}
