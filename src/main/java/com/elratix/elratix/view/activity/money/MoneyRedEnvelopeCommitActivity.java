/*
 * Lets the user submit a cash amount from the shared red envelope as a withdrawal. It follows the
 * same WithdrawPresenter2 and CommitView exchange as the pension screen, but the input is money
 * instead of shares. A sticky RedEnvelopeCommitEvent passes its type and data to onPriceReady.
 * Each edit goes to onAmountChanged, and a leading "." is rewritten with a "0" in front. Each
 * resume runs the identity check, and the button only submits amounts of at least 100.
 */
package com.elratix.elratix.view.activity.money;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.CommitView;
import com.elratix.elratix.model.entity.eventbus.money.RedEnvelopeCommitEvent;
import com.elratix.elratix.model.entity.res.user.BankcardRes;
import com.elratix.elratix.presenter.money.WithdrawPresenter2;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:共享大红包提交
 */

public class MoneyRedEnvelopeCommitActivity extends ToolbarBaseActivity implements CommitView {

    @BindView(R.id.red_envelopes_commit_sum)
    TextView redEnvelopesSum;
    @BindView(R.id.red_envelopes_commit_money)
    EditText redEnvelopesMoney;

    @BindView(R.id.red_envelopes_commit_bank_name)
    TextView redEnvelopesBankName;
    @BindView(R.id.red_envelopes_commit_bank_number)
    TextView redEnvelopesBankNumber;
    @BindView(R.id.red_envelopes_commit_bank_username)
    TextView redEnvelopesBankUsername;

    /**
     * Kept for the anonymous listeners in toIdentityAuth, where this refers to the listener.
     */
    Activity activity;
    @BindView(R.id.red_envelopes_commit_btn)
    Button commitBtn;
    @BindView(R.id.red_envelopes_commit_fee)
    TextView commitFee;

    /**
     * Created in initView and used by onResume, onEvent and AmountWatcher, so initView must run
     * before any of them.
     */
    private WithdrawPresenter2 presenter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_red_envelope_commit);
    }

    @Override
    protected void initView() {
        activity = this;
        setCenterTitle("共享大红包提交");
        presenter = new WithdrawPresenter2(this);
        // The watcher is attached before any presenter call, so amounts set through setAmount are
        // also reported back to onAmountChanged.
        redEnvelopesMoney.addTextChangedListener(new AmountWatcher());
        // 数字输入，允许小数
        redEnvelopesMoney.setInputType(8194);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the identity screen opened in toIdentityAuth
        // checks identity again.
        presenter.checkIdentity();
    }

    @Override
    public void showCashNote(String msg) {
        DialogUtil.showSimpleHintDialog("提示", msg, this);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void registerEventBus() {
        EventBusHelper.register(this);
    }

    @OnClick(R.id.red_envelopes_commit_btn)
    public void onViewClicked() {
        double amount;
        // Empty or unparsable text is treated as 0 and is therefore refused by the check below.
        try {
            amount = Double.parseDouble(redEnvelopesMoney.getText().toString());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // For example, "99.99" is refused with a toast, while "100" or "150.5" shows loading and
        // is submitted.
        if (amount < 100) {
            ToastUtils.showShort("提交金额应大于100元");
        } else {
            showLoading("提交中...");
            presenter.submitWithdraw("moneyRedEnvelopCommit");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RedEnvelopeCommitEvent event) {
        // Because the subscription is sticky, an event posted before registration is still
        // delivered. Its type and data are passed to the presenter unchanged.
        presenter.onPriceReady(event.getType(), event.getData());

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void toIdentityAuth() {
        // The first listener opens the identity binding screen, and the second closes this
        // activity.
        DialogUtil.showDoubleChoiceDialog("提示", "请先绑定身份证号码", this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.jumpByCode(activity,10008,false);

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    @Override
    public void setAmount(String amount) {
        redEnvelopesMoney.setText(amount);
    }

    /**
     * This screen has no income view, so income results from the presenter are ignored here.
     */
    @Override
    public void showIncome(String result) {

    }

    @Override
    public void toBindBankcard() {
        DialogUtil.showJumpOrFinishDialog("添加银行卡", "没有绑定银行卡信息", this);
    }

    @Override
    public void showBankcardAuditing() {
        DialogUtil.showFinishHintDialog("银行卡信息", "银行卡正在审核中...", this);

    }

    @Override
    public void showNoBankcard() {
        // A rejected bank card leads here to a confirm dialog, unlike the pension screen, which
        // offers jump or finish.
        DialogUtil.showJumpConfirmDialog("银行卡信息", "已驳回,去重新申请.", this);
    }

    @Override
    public void showBankcard(BankcardRes res) {
        redEnvelopesBankName.setText(res.getBankNo());
        redEnvelopesBankNumber.setText(res.getBankAccountName());
        redEnvelopesBankUsername.setText(res.getBankName());
    }

    @Override
    public void setMaxAmount(String sum) {
        redEnvelopesSum.setText(sum);
    }

    @Override
    public void onCommitSuccess() {
        finish();
    }

    @Override
    public void disableCommit() {
        commitBtn.setEnabled(false);
    }

    @Override
    public void enableCommit() {
        commitBtn.setEnabled(true);
    }

    @Override
    public void onAmountEmpty() {
        commitFee.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showFee(String fee) {
        commitFee.setVisibility(View.VISIBLE);
        commitFee.setText(fee);
    }

    @Override
    public void hideProgress() {
        onDetailLoaded();
    }


    private class AmountWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Forwards the full current text on every change, including text set by setAmount or
            // by afterTextChanged below.
            presenter.onAmountChanged(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 以"."开头时在前面补0
            if (s.toString() != null && s.toString().trim() != null && !s.toString().trim().equals("") && s.toString().trim().substring(0, 1).equals(".")) {
                // For example, ".5" becomes "0.5". This setText fires onTextChanged again, so the
                // presenter then receives "0.5". The new text no longer starts with ".", so the
                // rewrite happens only once.
                redEnvelopesMoney.setText("0" + s.toString().trim());
                // Places the cursor at the end of the rewritten text.
                redEnvelopesMoney.setSelection(redEnvelopesMoney.getText().length());
            }
        }
    }
}
