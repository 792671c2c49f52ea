/*
 * Runs a two-step forgot-password flow inside one activity. resetConfiguration places a
 * phone-check fragment in forget_content, or adopts one the fragment manager already holds. A
 * ForgetEvent delivered on the main thread then either moves to a commit fragment carrying the
 * phone number or closes the activity. currentStep is the state that resetConfiguration and
 * switchFragment share, so it has to be set before any switch happens. The activity registers with
 * EventBus in initPresenter and unregisters in onDestroy. A touch-down outside a focused EditText
 * hides the soft keyboard.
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
import com.elratix.elratix.model.entity.eventbus.forget.ForgetEvent;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.fragment.base.BaseFragment;
import com.elratix.elratix.view.fragment.register.ForgetCheckPhoneNumFragment;
import com.elratix.elratix.view.fragment.register.ForgetCommitFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 *     忘记密码<br/>
 * </p>
 */

public class ForgetActivity extends ToolbarBaseActivity {

    /**
     * Filled from R.id.forge_phonenum_check by ForgetActivity_ViewBinding, and disabled by
     * showCommitFragment once the commit step starts.
     */
    @BindView(R.id.forge_phonenum_check)
    TextView forgePhonenumCheck;
    @BindView(R.id.forge_title_bg)
    LinearLayout forgeTitleBg;

    /**
     * Phone number from the most recent "next" event; showCommitFragment reads it and hands it to
     * ForgetCommitFragment.newInstance.
     */
    private String phone;

    /***
     * 电话检查Fragment
     */
    private ForgetCheckPhoneNumFragment checkPhoneFragment;
    /**
     * Fragment currently shown in forget_content. It is null until resetConfiguration runs, and
     * switchFragment hides it before showing the next step.
     */
    private BaseFragment currentStep;

    @Override
    protected void initViews() {

        this.setContentView(R.layout.activity_forget_pwd);
    }

    @Override
    protected void initData() {

        setCenterTitle("忘记密码");

    }

    @Override
    protected void initListeners() {

        resetConfiguration();
    }

    /**
     * checkPhoneFragment is created at most once per instance. The add and the currentStep
     * assignment happen only when isAdded() is false. A step restored in forget_content becomes
     * currentStep instead.
     */
    private void resetConfiguration() {

        // After a recreation the fragment manager can already hold a step in forget_content, and
        // reusing it keeps a second phone-check fragment from being stacked on top.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.forget_content);
        if (restored instanceof BaseFragment) {

            currentStep = (BaseFragment) restored;
            return;
        }

        if (checkPhoneFragment == null) {

            checkPhoneFragment = ForgetCheckPhoneNumFragment.restoreSavedState();
        }

        //默认选择第一个 输入电话号码的Fragment
        if (!checkPhoneFragment.isAdded()) {

            getSupportFragmentManager().beginTransaction().add(R.id.forget_content, checkPhoneFragment).commit();
            currentStep = checkPhoneFragment;
            currentStep.setUserVisibleHint(true);

        }

    }

    /**
     * Fragment 的切换操作
     */
    private void switchFragment(FragmentTransaction transaction, BaseFragment nextStep) {
        // Reference comparison, so switching to the step already on screen changes neither the
        // transaction nor the visibility hints.
        if (nextStep == currentStep)
            return;
        // A step that is not added yet goes into forget_content; otherwise it is shown. Both
        // branches hide the outgoing step first.
        if (!nextStep.isAdded())
            transaction.hide(currentStep).add(R.id.forget_content, nextStep).commit();
        else

            transaction.hide(currentStep).show(nextStep).commit();
        // The outgoing step is marked invisible before the field is reassigned, and the incoming
        // one visible after.
        currentStep.setUserVisibleHint(false);
        currentStep = nextStep;
        currentStep.setUserVisibleHint(true);
    }

    @Override
    protected void initPresenter() {

        // Pairs with the unregister in onDestroy; ThreadMode.MAIN makes onEvent run on the main
        // thread, where the fragment transactions are committed.
        EventBusHelper.register(this);
    }

    /**
     * Only the type "next" advances. Every other type finishes the activity, and so does a null
     * type, because equals is called on the literal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ForgetEvent event) {

        //当前页面进行下一个页面的跳转
        if ("next".equals(event.getType())) {

            //准备下一步的跳转
            phone = event.getPhone();
            // phone is assigned just above because showCommitFragment reads the field, not a
            // parameter.
            showCommitFragment();
        }
        else {

            //结束
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /***
     * 初始化提交事务Fragment
     */
    private void showCommitFragment() {

        // Each call builds a fresh ForgetCommitFragment, so the reference check in switchFragment
        // never skips it. The label is disabled and the title row gets the second-step background
        // first.
        forgePhonenumCheck.setEnabled(false);
        forgeTitleBg.setBackgroundDrawable(getResources().getDrawable(R.drawable.forgetpassword_b2));
        ForgetCommitFragment commitFragment = ForgetCommitFragment.newInstance(phone);
        switchFragment(getSupportFragmentManager().beginTransaction(), commitFragment);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only touch-down with focus on an EditText is tested, using strict comparisons, so the
        // edges count as outside. For an EditText at window position (100, 200) sized 300 by 80, a
        // touch at (150, 250) keeps the keyboard, while (100, 250) or (400, 250) hides it.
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
        // The event is always passed on, so the touched view still receives the tap after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(event);
    }

    /**
     * The Boolean is unboxed in the test; the only caller passes a primitive, so it is never null
     * here.
     */
    private void hideKeyboardOnOutsideTouch(Boolean isInside) {
        if (!isInside) {
            hideSoftKeyboard();
        }
    }

}
