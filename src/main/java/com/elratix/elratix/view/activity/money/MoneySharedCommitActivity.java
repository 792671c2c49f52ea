/*
 * Withdrawal form for shared income, driven by WithdrawPresenter2 through the CommitView
 * callbacks. Each onResume runs an identity check, and the presenter replies with an identity
 * prompt, bank-card state, the maximum amount, or notes. A sticky MoneySharedCommitEvent gives the
 * presenter the event type and the recommended cash. Every edit of the amount goes to
 * onAmountChanged, which answers by enabling or disabling the button and by showing or hiding the
 * fee. The button itself rejects amounts below 100 before calling submitWithdraw.
 */
package com.elratix.elratix.view.activity.money;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.CommitView;
import com.elratix.elratix.presenter.money.WithdrawPresenter2;
import com.elratix.elratix.model.entity.eventbus.money.MoneySharedCommitEvent;
import com.elratix.elratix.model.entity.res.user.BankcardRes;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoneySharedCommitActivity extends ToolbarBaseActivity implements CommitView {

  @BindView(R.id.shared_commit_sum)
  TextView sharedCommitSum;
  @BindView(R.id.shared_commit_bank_name)
  TextView sharedCommitBankName;
  @BindView(R.id.shared_commit_money)
  EditText sharedCommitMoney;
  @BindView(R.id.shared_commit_bank_number)
  TextView sharedCommitBankNumber;
  @BindView(R.id.shared_commit_bank_username)
  TextView sharedCommitBankUsername;
  @BindView(R.id.shared_commit_fee)
  TextView commitFee;
  @BindView(R.id.shared_commit_btn)
  Button commitBtn;

  private WithdrawPresenter2 presenter;               // 提现P层



  /**
   * Holds the activity so the anonymous click listener in toIdentityAuth can launch a screen.
   * Inside that listener, this refers to the listener, not the activity.
   */
  Activity hostActivity;

  @Override
  protected void initViews() {
    setContentView(R.layout.activity_money_shared_commit);
  }

  @Override
  protected void initData() {
    hostActivity = this;
    setCenterTitle("分享收益提交");
    presenter = new WithdrawPresenter2(this);

    sharedCommitMoney.addTextChangedListener(new AmountTextWatcher());
    // Number input with the decimal flag accepts values such as 150.5, but the keyboard offers no
    // minus sign.
    sharedCommitMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

    // The fee stays hidden until the presenter calls showFee.
    commitFee.setVisibility(View.INVISIBLE);


  }

  @Override
  public void toIdentityAuth() {
    // The confirm action opens the screen registered under code 10008. The other action closes
    // this form.
    DialogUtil.showDoubleChoiceDialog("提示", "请先绑定身份证号码", this, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ActivityLauncher.jumpByCode(hostActivity, 10008, false);
      }
    }, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The identity check runs on every resume, so returning from the identity screen checks again.
    presenter.checkIdentity();
  }

  @Override
  public void showCashNote(String message) {
    DialogUtil.showSimpleHintDialog("提示", message, this);
  }

  @Override
  protected void initPresenter() {
    // Registering delivers any pending sticky MoneySharedCommitEvent at once, and onEvent then
    // uses the presenter.
    EventBusHelper.register(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onEvent(MoneySharedCommitEvent event) {
    // Dereferences event.getData(), so a posted event must carry data. The shared-income screen
    // always wraps its price in the event.
    presenter.onPriceReady(event.getType(), event.getData().getRecommend_cash());
  }

  @Override
  protected void initListeners() {
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBusHelper.unregister(this);
  }

  @OnClick(R.id.shared_commit_btn)
  public void onViewClicked() {
    // Amounts that are empty or cannot be parsed become 0, so they fall into the too-low branch.
    // For example, "" becomes 0, "99.99" is rejected, and "100" passes because only values under
    // 100.0 are refused.
    double amount;
    try {
      amount = Double.parseDouble(sharedCommitMoney.getText().toString());
    } catch (NumberFormatException e) {
      // 空或无法解析的金额按不足处理
      amount = 0;
    }
    if (amount < 100.0) {
      ToastUtils.showShort("提交金额需大于100元!");
    } else {
      // The loading indicator is shown before submitting; the presenter's hideProgress call ends
      // it.
      showLoading("提交中...");
      presenter.submitWithdraw("moneySharedcommit");
    }
  }

  @Override
  public void setAmount(String amount) {
    // setText fires the TextWatcher, so a preset amount also goes through onAmountChanged and
    // updates the fee and button state.
    sharedCommitMoney.setText(amount);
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
  public void showIncome(String message) {

  }

  @Override
  public void showNoBankcard() {
    DialogUtil.showJumpConfirmDialog("银行卡信息", "已驳回,去重新申请", this);
  }

  @Override
  public void showBankcard(BankcardRes bankcard) {
    sharedCommitBankName.setText(bankcard.getBankNo());
    sharedCommitBankNumber.setText(bankcard.getBankAccountName());
    sharedCommitBankUsername.setText(bankcard.getBankName());
  }

  @Override
  public void setMaxAmount(String amount) {
    // Shows the maximum amount the presenter reports as available.
    sharedCommitSum.setText(amount);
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
    // Routes the presenter's end-of-request signal to the base activity's onDetailLoaded.
    onDetailLoaded();
  }

  private class AmountTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Sends the full current text on each change, including an empty string when the field is
      // cleared.
      presenter.onAmountChanged(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {}
  }
}
