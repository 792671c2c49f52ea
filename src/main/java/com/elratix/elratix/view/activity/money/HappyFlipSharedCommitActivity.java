/*
 * Withdrawal submission screen with two tabs, shared and reward, driven by MoneyCommitPresenter
 * through the BankcardWithdrawView callbacks. The latest sticky MoneySharedCommitEvent is stored.
 * Its arrival, and every later tab switch, pass the current commitType with the event's type and
 * data to presenter.onSharedDataReceived. Edits to the amount field go to
 * presenter.onAmountChanged. The submit button needs at least 100 and then calls
 * presenter.onCommitError with commitType. onResume reloads the user profile each time, and the
 * presenter answers through callbacks that open dialogs, set text, toggle the submit button or
 * finish the screen.
 */
package com.elratix.elratix.view.activity.money;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.BankcardWithdrawView;
import com.elratix.elratix.model.entity.eventbus.money.MoneySharedCommitEvent;
import com.elratix.elratix.model.entity.res.user.BankcardRes;
import com.elratix.elratix.presenter.money.MoneyCommitPresenter;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HappyFlipSharedCommitActivity extends BaseActivity implements BankcardWithdrawView {
    @BindView(R.id.happy_flip_shared_commit_back)
    ImageView flipHappySharedCommitBack;
    @BindView(R.id.happy_flip_shared_commit_sum)
    TextView flipHappySharedCommitSum;
    @BindView(R.id.happy_flip_shared_commit_money)
    EditText flipHappySharedCommitMoney;
    @BindView(R.id.happy_flip_shared_commit_fee)
    TextView flipHappySharedCommitFee;
    @BindView(R.id.happy_flip_shared_commit_btn)
    Button flipHappySharedCommitBtn;
    @BindView(R.id.happy_flip_shared_commit_bank_name)
    TextView flipHappySharedCommitBankName;
    @BindView(R.id.happy_flip_shared_commit_bank_number)
    TextView flipHappySharedCommitBankNumber;
    @BindView(R.id.happy_flip_shared_commit_bank_username)
    TextView flipHappySharedCommitBankUsername;
    /**
     * The two tab rows each have a subscript view; the visible subscript marks the selected tab,
     * as set by switchTab.
     */
    @BindView(R.id.happy_flip_shared_commit_tab)
    LinearLayout happyFlipSharedCommitTab;
    @BindView(R.id.happy_flip_shared_commit_subscript)
    View happyFlipSharedCommitSubscript;
    @BindView(R.id.happy_flip_reward_commit_tab)
    LinearLayout happyFlipRewardCommitTab;
    @BindView(R.id.happy_flip_reward_commit_subscript)
    View happyFlipRewardCommitSubscript;

    /**
     * Holds the activity for the anonymous dialog listener, where this would mean the listener.
     */
    Activity hostActivity;

    private MoneyCommitPresenter presenter;

    /**
     * Null until the first sticky event arrives. switchTab reads it, so a tab switch needs onEvent
     * to have run first.
     */
    private MoneySharedCommitEvent commitEvent;
    // 1: shared tab selected, 2: reward tab selected
    private int commitType = 1;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_happy_flip_shared_commit);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        hostActivity = this;
        presenter = new MoneyCommitPresenter(this);
        flipHappySharedCommitMoney.addTextChangedListener(new HappyFlipAmountWatcher());
        // Numeric keyboard with a decimal point, so input such as 150.5 is allowed.
        flipHappySharedCommitMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    protected void initStatusBar() {
        setStatusBarColor(Color.parseColor("#ffffff"), 0);
        setWindowLightStatusBar(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.happy_flip_shared_commit_btn, R.id.happy_flip_shared_commit_back, R.id.happy_flip_shared_commit_tab, R.id.happy_flip_reward_commit_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.happy_flip_shared_commit_back:
                finish();
                break;
            case R.id.happy_flip_shared_commit_btn:
                // Amounts under 100 are refused with a toast. For example, 99.99 stops here, while
                // 100 is submitted.
                if (StringUtils.toDouble(flipHappySharedCommitMoney.getText().toString()) < 100) {
                    ToastUtils.showShort("提交金额需大于100元!");
                } else {
                    showLoading("提交中...");
                    // The current tab's commitType goes with the submission, so switching tabs
                    // before pressing the button changes what is sent.
                    presenter.onCommitError(commitType,"moneyHappyFlipCommit");
                }
                break;
            case R.id.happy_flip_shared_commit_tab:
                switchTab(1);
                break;
            case R.id.happy_flip_reward_commit_tab:
                switchTab(2);
                break;
        }
    }

    /**
     * Sends every edit, as full text, to presenter.onAmountChanged. The before and after hooks do
     * nothing.
     */
    private class HappyFlipAmountWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(s!=null)
            {
                presenter.onAmountChanged(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Tab 1 selects shared, and any other value is treated as reward. For example, switchTab(2)
     * hides the shared subscript, shows the reward subscript and sets commitType to 2.
     */
    private void switchTab(int tab) {
        if (tab == 1) {
            happyFlipSharedCommitSubscript.setVisibility(View.VISIBLE);
            happyFlipRewardCommitSubscript.setVisibility(View.INVISIBLE);
            commitType = 1;
        } else {
            happyFlipSharedCommitSubscript.setVisibility(View.INVISIBLE);
            happyFlipRewardCommitSubscript.setVisibility(View.VISIBLE);
            commitType = 2;
        }
        // Resends the stored event under the new commitType, so the presenter can refresh what it
        // shows for that tab.
        presenter.onSharedDataReceived(commitType,commitEvent.getType(), commitEvent.getData());
    }

    @Override
    public void loadWithdraw() {
        DialogUtil.showDoubleChoiceDialog("提示", "请先绑定身份证号码", this
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming opens the screen for code 10008 and keeps this one open.
                        // Declining finishes this screen.
                        ActivityLauncher.jumpByCode(hostActivity, 10008, false);
                    }
                }
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the 10008 screen.
        presenter.loadUserProfile();
    }

    @Override
    public void showWithdrawError(String msg) {
        DialogUtil.showSimpleHintDialog("提示", msg, this);
    }

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(MoneySharedCommitEvent event) {
        // Stored so that later tab switches can resend it with a different commitType.
        commitEvent = event;
        Log.i("xxxxxxxxxxxx",commitEvent.getData().getRecommend_cash()+"     "+commitEvent.getData().getShare_cash());
        presenter.onSharedDataReceived(commitType,commitEvent.getType(), commitEvent.getData());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void showWithdrawInfo(String msg) {

    }

    @Override
    public void showWithdrawAmount(String msg) {
        // setText fires HappyFlipAmountWatcher, so this value also reaches
        // presenter.onAmountChanged.
        flipHappySharedCommitMoney.setText(msg);
    }

    @Override
    public void onWithdrawStart() {
        DialogUtil.showJumpOrFinishDialog("添加银行卡", "没有绑定银行卡信息", this);
    }

    @Override
    public void hideWithdrawLoading() {
        DialogUtil.showFinishHintDialog("银行卡信息", "银行卡正在审核中...", this);
    }

    @Override
    public void onWithdrawSuccess() {
        DialogUtil.showJumpConfirmDialog("银行卡信息", "已驳回,去重新申请", this);
    }

    @Override
    public void showWithdrawCard(BankcardRes card) {
        flipHappySharedCommitBankName.setText(card.getBankNo());
        flipHappySharedCommitBankNumber.setText(card.getBankAccountName());
        flipHappySharedCommitBankUsername.setText(card.getBankName());
    }

    @Override
    public void showWithdrawWarning(String msg) {
        // Adds the yuan sign, so "120.00" displays as "￥120.00".
        flipHappySharedCommitSum.setText("￥" + msg);
    }

    @Override
    public void onWithdrawFailed() {
        finish();
    }

    @Override
    public void onWithdrawCancel() {
        // The presenter controls the submit button: onWithdrawCancel disables it and
        // onWithdrawConfirm enables it.
        flipHappySharedCommitBtn.setEnabled(false);
    }

    @Override
    public void onWithdrawConfirm() {
        flipHappySharedCommitBtn.setEnabled(true);
    }

    @Override
    public void onWithdrawReset() {
        // Resets the fee line to the zero-fee text.
        flipHappySharedCommitFee.setText("手续费:0.00元");
    }

    @Override
    public void showWithdrawTip(String msg) {
        // An empty tip falls back to the zero-fee text. Otherwise the yuan unit is appended, so
        // "2.50" shows as "2.50元".
        if (msg.isEmpty()) {
            flipHappySharedCommitFee.setText("手续费:0.00元");
        } else {
            flipHappySharedCommitFee.setText(msg + "元");
        }
    }

    @Override
    public void onWithdrawDone() {
        // Hands completion to the base activity's onDetailLoaded.
        onDetailLoaded();
    }
}
