/*
 * Withdrawal submission screen that shows a sum, an amount field, a fee line and the bound bank
 * card, and leaves every decision to a WithdrawPresenter through the BankcardEditView callbacks.
 * initLayout sets the layout and binds views. initView then creates the presenter and attaches the
 * amount watcher, so the watcher's calls need initView to have run. A sticky
 * MoneySharedCommitEvent passes its type and recommend cash to the presenter, and onResume asks
 * the presenter to check identity each time the screen returns. Submitting needs an amount of at
 * least 100. The presenter answers through the view callbacks, which open dialogs, fill text,
 * toggle the submit button or finish the screen.
 */
package com.elratix.elratix.view.activity.money;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.BankcardEditView;
import com.elratix.elratix.model.entity.eventbus.money.MoneySharedCommitEvent;
import com.elratix.elratix.model.entity.res.user.BankcardRes;
import com.elratix.elratix.presenter.money.WithdrawPresenter;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlipHappySharedCommitActivity extends BaseActivity implements BankcardEditView {

    @BindView(R.id.flip_happy_shared_commit_back)
    ImageView flipHappySharedCommitBack;
    @BindView(R.id.flip_happy_shared_commit_sum)
    TextView flipHappySharedCommitSum;
    @BindView(R.id.flip_happy_shared_commit_money)
    EditText flipHappySharedCommitMoney;
    @BindView(R.id.flip_happy_shared_commit_fee)
    TextView flipHappySharedCommitFee;
    @BindView(R.id.flip_happy_shared_commit_btn)
    Button flipHappySharedCommitBtn;
    @BindView(R.id.flip_happy_shared_commit_bank_name)
    TextView flipHappySharedCommitBankName;
    @BindView(R.id.flip_happy_shared_commit_bank_number)
    TextView flipHappySharedCommitBankNumber;
    @BindView(R.id.flip_happy_shared_commit_bank_username)
    TextView flipHappySharedCommitBankUsername;

    /**
     * Holds the activity for the anonymous dialog listener, where this would mean the listener
     * itself.
     */
    Activity hostActivity;

    /**
     * Created in initView; the amount watcher and onResume both call into it.
     */
    private WithdrawPresenter presenter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_flip_happy_shared_commit);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        hostActivity = this;
        presenter=new WithdrawPresenter(this);
        flipHappySharedCommitMoney.addTextChangedListener(new FlipAmountWatcher());
        // Numeric keyboard with a decimal point, so amounts such as 150.5 can be typed.
        flipHappySharedCommitMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The fee line starts hidden. Only showBankcardTip makes it visible, and onBankcardUnbound
        // hides it again.
        flipHappySharedCommitFee.setVisibility(View.INVISIBLE);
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

    @OnClick({R.id.flip_happy_shared_commit_btn, R.id.flip_happy_shared_commit_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flip_happy_shared_commit_back:
                finish();
                break;
            case R.id.flip_happy_shared_commit_btn:
                // Amounts under 100 are refused with a toast. For example, 99.99 stops here, while
                // exactly 100 goes on to submit.
                if (StringUtils.toDouble(flipHappySharedCommitMoney.getText().toString()) < 100) {
                    ToastUtils.showShort("提交金额需大于100元!");
                } else {
                    // The loading indicator appears before the presenter's submit call, using this
                    // screen's key string.
                    showLoading("提交中...");
                    presenter.submitWithdraw("moneyFlipHappyCommit");
                }
                break;
        }
    }

    /**
     * Forwards every edit of the amount field, as full text, to presenter.onAmountTextChanged. The
     * before and after hooks do nothing.
     */
    private class FlipAmountWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(s!=null)
            {
                presenter.onAmountTextChanged(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void loadBankcards() {
        // Confirming opens the screen for code 10008 without finishing this one. Declining closes
        // this screen.
        DialogUtil.showDoubleChoiceDialog("提示", "请先绑定身份证号码", this
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        // Runs on every resume, so returning from the 10008 screen triggers a fresh identity
        // check.
        presenter.checkIdentity();
    }

    @Override
    public void showBankcardError(String msg) {
        DialogUtil.showSimpleHintDialog("提示",msg,this);
    }

    /**
     * Because the subscription is sticky, an event posted before this activity registered is still
     * delivered once registerEventBus runs, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(MoneySharedCommitEvent event) {
        // Only the recommend cash from the event's data is passed on, together with the event
        // type.
        presenter.onPriceReceived(event.getType(),event.getData().getRecommend_cash());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus; without it, the bus would keep a reference to the destroyed
        // activity.
        EventBusHelper.unregister(this);
    }

    @Override
    public void showBankcardInfo(String msg) {

    }

    @Override
    public void showBankcardNotice(String msg) {
        // Writing into the amount field fires FlipAmountWatcher, which calls back into
        // presenter.onAmountTextChanged.
        flipHappySharedCommitMoney.setText(msg);
    }

    @Override
    public void onBankcardAdded() {
        DialogUtil.showJumpOrFinishDialog("添加银行卡", "没有绑定银行卡信息", this);
    }

    @Override
    public void hideBankcardLoading() {
        DialogUtil.showFinishHintDialog("银行卡信息","银行卡正在审核中...",this);
    }

    @Override
    public void onBankcardDeleted() {
        DialogUtil.showJumpConfirmDialog("银行卡信息","已驳回,去重新申请",this);
    }

    @Override
    public void showBankcard(BankcardRes card) {
        flipHappySharedCommitBankName.setText(card.getBankNo());
        flipHappySharedCommitBankNumber.setText(card.getBankAccountName());
        flipHappySharedCommitBankUsername.setText(card.getBankName());
    }

    @Override
    public void showBankcardWarning(String msg) {
        flipHappySharedCommitSum.setText(msg);
    }

    @Override
    public void onBankcardUpdated() {
        finish();
    }

    @Override
    public void onBankcardVerified() {
        // The presenter controls the submit button: onBankcardVerified disables it and
        // onBankcardBound enables it.
        flipHappySharedCommitBtn.setEnabled(false);
    }

    @Override
    public void onBankcardBound() {
        flipHappySharedCommitBtn.setEnabled(true);
    }

    @Override
    public void onBankcardUnbound() {
        flipHappySharedCommitFee.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showBankcardTip(String msg) {
        flipHappySharedCommitFee.setVisibility(View.VISIBLE);
        // The tip is shown as given, with nothing appended.
        flipHappySharedCommitFee.setText(msg);
    }

    @Override
    public void onBankcardCleared() {
        // Hands completion to the base activity's onDetailLoaded.
        onDetailLoaded();
    }
}
