/*
 * Drives a withdrawal form for pension, red envelope and shared integral. checkIdentity starts a
 * chain: the profile check leads to the bank card lookup, and an approved card leads to the cash
 * message, which enables commit. Input handlers keep the typed value within maxAmount, set amount
 * and amountValid, and show a fee of 0.1% rounded up. onIncomeInput also computes income from a
 * rate. setPriceAndRate or onPriceReady must run before input is handled, since both input paths
 * parse maxAmount. submitWithdraw checks the flags set by these steps and then sends one of three
 * requests, chosen by a flag string.
 */
package com.elratix.elratix.presenter.money;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.CommitView;
import com.elratix.elratix.model.BankcardModel;
import com.elratix.elratix.model.MoneyModel;
import com.elratix.elratix.model.UserProfileModel;
import com.elratix.elratix.model.entity.res.UserProfileRes;
import com.elratix.elratix.model.entity.res.money.CashMSG;
import com.elratix.elratix.model.entity.res.user.BankcardRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;

import java.math.BigDecimal;

public class WithdrawPresenter2 extends BasePresenter<CommitView> {
    private static final String TAG = WithdrawPresenter2.class.getSimpleName();
    /**
     * Sent as-is by the submit methods; holds the last accepted input, or maxAmount after a clamp.
     */
    private String amount; //就是输入框里的金额
    /**
     * onAmountChanged sets this only for input from 100 up to maxAmount; onIncomeInput sets it for
     * any input up to maxAmount.
     */
    private boolean amountValid = false;
    /**
     * A null value here makes Double.parseDouble throw as soon as non-empty input arrives.
     */
    private String maxAmount;
    private boolean hasBankcard = false;
    private MoneyModel moneyModel = MoneyModel.getInstance();
    private BankcardModel bankcardModel = BankcardModel.getInstance();
    /**
     * Set only by a successful cash message load, which is requested only after an approved bank
     * card.
     */
    boolean cashMsgLoaded=false;
    /**
     * With this rate, a withdrawal of 150 gives a fee of 0.15.
     */
    BigDecimal feeRate=new BigDecimal("0.001");//手续费率

    public WithdrawPresenter2(CommitView view) {
        super(view);
    }

    public void checkIdentity() {
        // Commit stays disabled through the whole chain until handleCashMsg enables it.
        view.disableCommit();
        UserProfileModel.getInstance().getUserProfile(new HttpObserver() {
            @Override
            public void onNext(String msg, Object obj) {
                handleProfile(msg, (UserProfileRes) obj);
            }

            public void handleProfile(String msg, UserProfileRes u) {
                // A missing ID number stops the chain here, so the bank card is never loaded.
                if (!StringUtils.isNotEmpty(u.getIdentityCardNo())) {
                    // 跳到认证页面
                    view.toIdentityAuth();
                } else {
                    // 再检查银行卡
                    loadBankInfo();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.bindLifecycle());
    }

    public void loadCashMsg() {
        moneyModel.cashmsg(new HttpObserver() {
            @Override
            public void onNext(String msg, Object obj) {
                handleCashMsg(msg, (CashMSG) obj);
            }

            public void handleCashMsg(String msg, CashMSG c) {
                if (c.isIsopen()) view.showCashNote(c.getNote());//显示提示
                cashMsgLoaded=true;
                // Commit is enabled whether or not the note is open and shown.
                view.enableCommit();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.bindLifecycle());

    }

    public void loadBankInfo() {

        bankcardModel.getMyBankInfo(new HttpObserver() {
            @Override
            public void onNext(String msg, Object obj) {
                handleBankInfo(msg, (BankcardRes) obj);
            }

            public void handleBankInfo(String msg, BankcardRes res) {
                handleBankcardStatus(res);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.bindLifecycle());
    }

    /**
     * 根据银行卡的不同状态进行对应处理
     *
     * @param res
     */
    private void handleBankcardStatus(BankcardRes res) {
        String status = res.getStatus();
        // Statuses are matched as exact server strings; any other status shows nothing and leaves
        // hasBankcard as it was.
        if ("审核通过".equals(status))
        {
            view.showBankcard(res);
            hasBankcard = true;
            // Only an approved card continues the chain to the cash message.
            loadCashMsg();
        } else if ("未审核".equals(status))
        {
            view.showBankcardAuditing();
            hasBankcard = false;
        } else if ("已驳回".equals(status))
        {
            view.showNoBankcard();
            hasBankcard = false;
        } else if ("你未绑定银行卡，请添加你的银行卡信息！".equals(status)) // 未绑定银行卡
        {
            // 提示需要添加银行卡信息
            view.toBindBankcard();
            hasBankcard = false;
        }
    }

    public void submitWithdraw(String flag) {
        // The checks run in this order and the first failure stops the submit; the pension flag
        // only changes the wording of the input error.
        if (!amountValid) {
            if ("moneyPensionCommit".equals(flag))ToastUtils.showShort("提交份额出错！");
            else ToastUtils.showShort("提交金额出错！");
            view.hideProgress(); // 隐藏对话框
            return;
        } else if (!hasBankcard) {
            ToastUtils.showShort("没有绑定银行卡！");
            view.disableCommit();
            view.hideProgress();
            return;
        } else if(!cashMsgLoaded){
            ToastUtils.showShort("网络加载中，请稍后再试");
            view.hideProgress(); // 隐藏对话框
            return;
        }

        // A flag matching none of the three sends no request and leaves the progress dialog
        // showing.
        if ("moneyPensionCommit".equals(flag)) {
            submitPension();
            return;
        } else if ("moneyRedEnvelopCommit".equals(flag)) {
            submitRed();

        } else if ("moneySharedcommit".equals(flag)) {
            submitIntegral();
        }

    }

    /**
     * 提交养老金提现
     */
    private void submitPension() {
        // On success or failure the progress dialog is hidden; a failure also logs the server
        // message and shows it.
        moneyModel.outPension(amount, new HttpObserver() {
            @Override
            public void onNext(String msg, Object obj) {
                handleResult(msg, (String) obj);

            }

            public void handleResult(String msg, String o) {
                view.hideProgress();
                ToastUtils.showShort("");
                view.onCommitSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.e(msg);
                ToastUtils.showShort(msg);
                view.hideProgress();
            }
        }, view.bindLifecycle());
    }

    /**
     * 提交积分提现
     */
    private void submitIntegral() {

        // Same handling as submitPension, but it calls outIntegral.
        moneyModel.outIntegral(amount, new HttpObserver() {
            @Override
            public void onNext(String msg, Object obj) {
                handleResult(msg, (String) obj);

            }

            public void handleResult(String msg, String o) {
                view.hideProgress();
                ToastUtils.showShort("");
                view.onCommitSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.e(msg);
                ToastUtils.showShort(msg);
                view.hideProgress();
            }

        }, view.bindLifecycle());
    }

    /**
     * 提交红包提现
     */
    private void submitRed() {

        // Same handling as submitPension, but it calls outRed.
        moneyModel.outRed(amount, new HttpObserver() {
            @Override
            public void onNext(String msg, Object obj) {
                handleResult(msg, (String) obj);

            }

            public void handleResult(String msg, String o) {
                view.hideProgress();
                ToastUtils.showShort("");
                view.onCommitSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.e(msg);
                ToastUtils.showShort(msg);
                view.hideProgress();
            }
        }, view.bindLifecycle());
    }

    /**
     * 对提现输入框进行过滤
     * 规则：
     * 先验证是否带".",
     * 如果带".",则判断".前面的位数是否大于9，如果大于9位的话就截取前面9位字符和后面的字符一起显示
     * 如果是不带".",则判断总的位数，截取前9位
     *
     * @param input
     */
    public void onAmountChanged(String input) {

        // Truncations update the view and continue with the trimmed text, so the checks further
        // down see the shortened value; "1234567890.5" becomes "123456789.5".
        if (input.toString().contains(".")) {//判断是否带".",如果带则整数部分截取前9位
            if (input.toString().indexOf(".") > 9) {
                input = input.toString().subSequence(0, 9) + input.toString().substring(input.toString().indexOf("."));
                view.setAmount(input);
                view.showFee(formatAmount(Double.parseDouble(input)));
            }
        } else { //如果不带，则判断位数，取前9位数
            if (input.toString().length() > 9) {
                input = (String) input.toString().subSequence(0, 9);
                view.setAmount(input);
                view.showFee(formatAmount(Double.parseDouble(input)));
            }
        }

        //如果小数点后的位数大于2，则截取到2位
        if (input.toString().contains(".")) {
            // Keeps two decimals: in "12.345" three digits follow the point, so the text is cut to
            // "12.34".
            if (input.length() - 1 - input.toString().indexOf(".") > 2) {
                input = (String) input.toString().subSequence(0,
                        input.toString().indexOf(".") + 3);
                view.setAmount(input);
                view.showFee(formatAmount(Double.parseDouble(input)));
            }
        }

        //如果第一位为0，且后面一位不是"."时，去除第一位0
        if (input.toString().startsWith("0")
                && input.toString().trim().length() > 1) {
            // A leading zero not followed by "." is dropped from the field, e.g. "05" becomes "5".
            // The method then returns before validation, so amount and amountValid keep their
            // earlier values for this call.
            if (!input.toString().substring(1, 2).equals(".")) {
                view.setAmount((String) input.subSequence(1, input.length()));
                view.showFee(formatAmount(Double.parseDouble(input)));
                return;
            }
        }

        //如果是"."时，将输入框置空
        if (input.toString().equals(".")) {
            view.setAmount("");
            view.showFee("");
            return;
        }
        // 判断输入框是否为空，如果为空则表示无输入内容
        if (!StringUtils.isNotEmpty(input)) {
            amount = "";
            amountValid = false;
            view.onAmountEmpty();
        } else {
            // Above the maximum, amount is clamped to maxAmount but stays invalid; for example,
            // with a max of 500, entering 600 shows "500" and a fee of "0.50". Below 100 the fee
            // is shown but amount is not updated.
            double d = Double.parseDouble(input);
            double m = Double.parseDouble(maxAmount);
            if (d > m) {
                ToastUtils.showShort("不能超过可提交的金额！");
                amountValid = false;
                amount = maxAmount;
                view.disableCommit();
                view.setAmount(amount);
                view.showFee(formatAmount(m));
                return;
            } else if (d < 100) {
                // 低于100时不可提交
                amountValid = false;
                view.showFee(formatAmount(d));
                return;
            }
            view.enableCommit();
            amountValid = true;
            amount = input;
            view.showFee(formatAmount(d));
        }

    }

    /**
     * Below 100 the result is an empty string. Otherwise the fee is the value times feeRate,
     * rounded up to two decimals, so 123.45 gives 0.12345, shown as "0.13".
     */
    private String formatAmount(double s) {
        System.out.println(s);
        if (s < 100) {
            if (s==0) return "";
            return "";
        }
        return (""+new BigDecimal(s).multiply(feeRate).setScale(2, BigDecimal.ROUND_UP));
    }

    /**
     * Only this flag sets the maximum; the field is prefilled with the full amount but amountValid
     * is left unchanged.
     */
    public void onPriceReady(String flag, String s) {
        if ("toRedEnvelopeCommitWithPrice".equals(flag)) {
            maxAmount = s;
            amount = s;
            view.setMaxAmount(s);
            view.setAmount(amount);
        }
    }

    private String rate;
    private String balance;

    /**
     * The same string becomes both the maximum and the balance shown; rate must be set here before
     * calculateIncome can parse it.
     */
    public void setPriceAndRate(String s, String rate_concerned) {

        maxAmount = s;
        rate=rate_concerned;
        balance=s;
        view.setMaxAmount(balance);
        view.setAmount(balance);
    }


    private String incomeText;
    private double income;

    /**
     * Unlike onAmountChanged there is no minimum of 100 and no check on the decimal point; a
     * leading zero is stripped even before a ".", turning "0.5" into ".5".
     */
    public void onIncomeInput(String input) {
        if (input.toString().startsWith("0")
                && input.toString().trim().length() > 1) {
                view.setAmount((String) input.subSequence(1, input.length()));
                view.showFee(formatAmount(Double.parseDouble(input)));
                return;
        }
        // 判断输入框是否为空，如果为空则表示无输入内容
        if (!StringUtils.isNotEmpty(input)) {
            amount = "";
            amount = "";
            amountValid = false;
            view.onAmountEmpty();
        } else {
            if (Double.parseDouble(input) > Double.parseDouble(maxAmount)) {
                ToastUtils.showShort("不能超过可提交的份额！");
                view.disableCommit();
                amountValid = false;
                amount = maxAmount;
                view.setAmount(amount);
            } else {
                view.enableCommit();
                amountValid = true;
                amount = input;
            }
            calculateIncome(amount);
            // The fee is taken from the computed income, not from the shares: 1000 shares at rate
            // 0.05 give an income of 50, which is below 100, so the fee shown is "".
            view.showFee(formatAmount(income));
        }
       // On empty input calculateIncome is skipped, so the income shown is the last one computed,
       // or null before any.
       view.showIncome(incomeText);

    }

    /**
     * 根据输入的份额和比率计算收益
     *
     * @param s
     */
    private void calculateIncome(String s) {
       // Blank input counts as zero shares; for example "200" at rate "0.05" gives an income of
       // 10.0 before formatMoney.
       double r= Double.parseDouble(rate);
        double m=0;
        if (!StringUtils.isNotEmpty(s))
            m=0d;
        else m=Double.parseDouble(s);
        income=m*r;
        incomeText= StringUtils.formatMoney(income);
    }

}
