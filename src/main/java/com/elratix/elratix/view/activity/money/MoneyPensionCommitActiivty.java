/*
 * Lets the user turn a number of pension shares into a withdrawal. It does this by driving
 * WithdrawPresenter2 and answering its CommitView callbacks. A sticky PensionCommitEvent supplies
 * the total and the per-share value, which go to the presenter and onto the screen. Each edit of
 * the share field is sent to the presenter, which replies through setAmount, showIncome, showFee,
 * onAmountEmpty and enableCommit or disableCommit. Each resume asks the presenter to check
 * identity, and the identity and bank card callbacks below report that state. The button submits
 * through the presenter, and onCommitSuccess closes the screen.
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
import com.elratix.elratix.model.entity.eventbus.money.PensionCommitEvent;
import com.elratix.elratix.model.entity.res.user.BankcardRes;
import com.elratix.elratix.presenter.money.WithdrawPresenter2;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:养老金提交
 */

public class MoneyPensionCommitActiivty extends ToolbarBaseActivity implements CommitView {


    @BindView(R.id.pension_commit_sum)
    TextView pensionCommitSum;
    @BindView(R.id.pension_commit_portion)
    EditText pensionCommitPortion;
    @BindView(R.id.pension_commit_current_value)
    TextView pensionCommitCurrentValue;
    @BindView(R.id.pension_commit_money)
    TextView pensionCommitMoney;
    @BindView(R.id.pension_commit_bank_name)
    TextView pensionCommitBankName;
    @BindView(R.id.pension_commit_bank_number)
    TextView pensionCommitBankNumber;
    @BindView(R.id.pension_commit_bank_username)
    TextView pensionCommitBankUsername;
    @BindView(R.id.pension_commit_btn)
    Button commitBtn;

    /**
     * Kept for the anonymous listeners in toIdentityAuth, because inside them this is the
     * listener, not the activity.
     */
    Activity activity;
    @BindView(R.id.pension_commit_fee)
    TextView commitFee;

    /**
     * Created in initView. onResume, onEvent and PortionWatcher all call it, so they depend on
     * initView having run first.
     */
    private WithdrawPresenter2 presenter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_money_pension_commit);
    }

    @Override
    protected void initView() {
        activity=this;
        setCenterTitle("共享福利提交");
        presenter =new WithdrawPresenter2(this);
        pensionCommitPortion.addTextChangedListener(new PortionWatcher());
        // The fee label starts hidden and shows only once showFee is called. INVISIBLE keeps its
        // layout space, so the views around it do not shift when it appears.
        commitFee.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. Coming back from the identity screen opened by
        // toIdentityAuth therefore triggers a fresh check.
        presenter.checkIdentity();
    }

    @Override
    public void toIdentityAuth() {
        // The first listener opens the identity binding screen through ActivityLauncher. The
        // second closes this activity, so the user cannot stay here while skipping the binding.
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
    public void showCashNote(String msg) {
        DialogUtil.showSimpleHintDialog("提示",msg,this);

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void registerEventBus() {
        EventBusHelper.register(this);
    }


    /**
     * Because the subscription is sticky, an event posted before this activity registered is still
     * delivered once it registers. The handler uses presenter, so presenter must already be set at
     * that point.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(PensionCommitEvent event) {
        String sum = event.getSum();
        String perSum = event.getPerSum();
        LogUtil.error("------" + perSum);
        // Both values are handed over as raw strings, so any parsing of them happens in the
        // presenter.
        presenter.setPriceAndRate(sum,perSum);
        pensionCommitCurrentValue.setText(perSum);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void setAmount(String amount) {
// setText fires PortionWatcher, so a value set by the presenter comes straight back to it through
// onIncomeInput.
pensionCommitPortion.setText(amount);

    }

    @Override
    public void toBindBankcard() {
        DialogUtil.showJumpOrFinishDialog("添加银行卡","没有绑定银行卡信息",this);
    }

    @Override
    public void showBankcardAuditing() {
        DialogUtil.showFinishHintDialog("银行卡信息","银行卡正在审核中...",this);

    }

    @Override
    public void showNoBankcard() {
        DialogUtil.showJumpOrFinishDialog("银行卡审核被驳回","请重新添加银行卡",this);
    }

    @Override
    public void showBankcard(BankcardRes res) {
pensionCommitBankName.setText(res.getBankNo());
pensionCommitBankNumber.setText(res.getBankAccountName());
pensionCommitBankUsername.setText(res.getBankName());
    }

    @Override
    public void setMaxAmount(String sum) {

        pensionCommitSum.setText(sum);
    }


    @Override
    public void onCommitSuccess() {
finish();
    }

    @Override
    public void showIncome(String result) {
pensionCommitMoney.setText(result);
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
        // The presenter's end-of-progress signal is answered by the base activity's
        // onDetailLoaded.
        onDetailLoaded();
    }

    @OnClick(R.id.pension_commit_btn)
    public void onViewClicked() {
        // Only the exact text "0" is refused here. Any other text, including an empty field, goes
        // on to submitWithdraw.
        if(pensionCommitPortion.getText().toString().equals("0"))
        {
            ToastUtils.showShort("提交份额不能为0");
        }
        else {
            // The loading state is shown before the request starts. It is ended through
            // hideProgress or by the screen closing in onCommitSuccess.
            showLoading("提交中...");
            presenter.submitWithdraw("moneyPensionCommit");
        }
    }


    /**
     * Forwards every edit to the presenter as the full current text, including edits made through
     * setAmount.
     */
    private class PortionWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            presenter.onIncomeInput(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
