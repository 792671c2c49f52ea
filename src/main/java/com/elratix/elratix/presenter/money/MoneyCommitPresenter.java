/*
 * Drives a withdrawal screen: checks the user's profile and bank card, validates the typed amount
 * against a maximum, shows the fee and sends the request. loadUserProfile starts a chain: a
 * profile with an identity card number leads to loadBankcard, and an approved card leads to
 * loadCashMsg, each step recording a flag. onSharedDataReceived has to run before either amount
 * handler, because it sets maxAmount, which they parse. onCommitError then checks amountValid,
 * bankcardBound and cashMsgLoaded in that order before submitting inputAmount. State is kept in
 * fields of this presenter and is changed from the observer callbacks.
 */
package com.elratix.elratix.presenter.money;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.BankcardWithdrawView;
import com.elratix.elratix.model.BankcardModel;
import com.elratix.elratix.model.MoneyModel;
import com.elratix.elratix.model.UserProfileModel;
import com.elratix.elratix.model.entity.eventbus.money.MoneySharedCommitEvent;
import com.elratix.elratix.model.entity.res.UserProfileRes;
import com.elratix.elratix.model.entity.res.money.CashMSG;
import com.elratix.elratix.model.entity.res.user.BankcardRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.log.LogUtil;

import java.math.BigDecimal;

public class MoneyCommitPresenter extends BasePresenter<BankcardWithdrawView> {


    private MoneyModel moneyModel;
    private BankcardModel bankcardModel;



    /**
     * Last amount accepted or clamped by the amount handlers; the submit requests send this
     * string. It becomes "0" when the field is emptied.
     */
    private String inputAmount;
    /**
     * Written only by updateFee (amount times feeRate); formatFee does not touch it.
     */
    private double fee;
    /**
     * feeRate is parsed by updateFee. maxAmount comes from onSharedDataReceived and stays null
     * until then. feeText holds the formatted result of updateFee.
     */
    private String feeRate = "0.001", maxAmount, feeText;//手续费率0.1%, as in formatFee

    private String extraText;
    /**
     * True only after onAmountChanged accepts an amount from 100 up to maxAmount, or
     * onShareAmountChanged accepts one not above maxAmount. onCommitError refuses to submit while
     * it is false.
     */
    private boolean amountValid = false;
    /**
     * handleBankcardStatus sets this to true only for the approved status; the other recognised
     * statuses set it to false.
     */
    private boolean bankcardBound = false;


    public MoneyCommitPresenter(BankcardWithdrawView view) {
        super(view);
        moneyModel = MoneyModel.getInstance();
        bankcardModel = BankcardModel.getInstance();
    }


    /**
     * 加载用户资料，已实名则继续加载银行卡
     */
    public void loadUserProfile() {
        // onWithdrawCancel runs before the request. onWithdrawConfirm is called again only from
        // loadCashMsg or from a valid amount in onAmountChanged.
        view.onWithdrawCancel();
        UserProfileModel.getInstance().getUserProfile(new HttpObserver() {
            @Override
            public void onNext(String message, Object data) {
                handleUserProfile(message, (UserProfileRes) data);
            }

            public void handleUserProfile(String message, UserProfileRes res) {
                // An identity card number marks the user as verified. Only then is the bank card
                // fetched; otherwise the view is sent to loadWithdraw.
                if (StringUtils.isNotEmpty(res.getIdentityCardNo())) {
                   loadBankcard();
                } else {
                    view.loadWithdraw();
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        }, view.getRequestTag());
    }

    /**
     * 加载提现需要的数据
     */
    boolean cashMsgLoaded = false;


    public void loadCashMsg() {
        moneyModel.cashmsg(new HttpObserver() {
            @Override
            public void onNext(String message, Object data) {
                handleCashMsg(message, (CashMSG) data);
            }

            public void handleCashMsg(String message, CashMSG msg) {
                // isIsopen only decides whether the note is shown as an error; cashMsgLoaded and
                // onWithdrawConfirm follow in both cases.
                if (msg.isIsopen()) {
                    view.showWithdrawError(msg.getNote());
                }
                // Once true, this lets onCommitError pass its third check; nothing in this class
                // sets it back to false.
                cashMsgLoaded = true;
                view.onWithdrawConfirm();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        }, view.getRequestTag());
    }

    public void loadBankcard() {
        bankcardModel.getMyBankInfo(new HttpObserver() {
            @Override
            public void onNext(String message, Object data) {
                handleBankcard(message, (BankcardRes) data);
            }

            public void handleBankcard(String message, BankcardRes res) {
                handleBankcardStatus(res);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        }, view.getRequestTag());
    }

    /**
     * The server's status text picks the branch by exact string match. Only the approved status
     * sets bankcardBound and continues to loadCashMsg. The pending, rejected and not-bound
     * statuses each clear the flag with a different view call. Any other status leaves both the
     * view and the flag unchanged.
     */
    private void handleBankcardStatus(BankcardRes res) {
        if ("审核通过".equals(res.getStatus())) {
            view.showWithdrawCard(res);
            bankcardBound = true;
            loadCashMsg();
        } else if ("未审核".equals(res.getStatus())) {
            view.hideWithdrawLoading();
            bankcardBound = false;
        } else if ("已驳回".equals(res.getStatus())) {
            view.onWithdrawSuccess();
            bankcardBound = false;
        }else if ("你未绑定银行卡，请添加你的银行卡信息！".equals(res.getStatus())) {
            view.onWithdrawStart();
            bankcardBound = false;
        }
    }

    /**
     * Acts as the submit gate. It checks amountValid, then bankcardBound, then cashMsgLoaded, and
     * stops at the first false one with a toast and onWithdrawDone. If all three pass, code
     * becomes the channel string for submitHappyFlip, e.g. code 2 becomes "2".
     */
    public void onCommitError(int code, String message) {
        if (!amountValid) {
            // The message only picks the toast wording: "moneyPensionCommit" gets the share text,
            // and anything else gets the amount text.
            if ("moneyPensionCommit".equals(message)) {
                ToastUtils.showShort("提交份额出错！");
            } else
                ToastUtils.showShort("提交金额出错！");
            view.onWithdrawDone();
            return;
        }
        if (!bankcardBound) {
            ToastUtils.showShort("没有绑定银行卡！");
            view.onWithdrawCancel();
            view.onWithdrawDone();
            return;
        }
        if (!cashMsgLoaded) {
            ToastUtils.showShort("网络加载中，请稍后再试");
            view.onWithdrawDone();
            return;
        }
        submitHappyFlip(code+"");

    }



    /**
     * Sends inputAmount through outFlipHappy. On success the view gets onWithdrawDone, a success
     * toast, then onWithdrawFailed. On error the message is only logged before onWithdrawDone.
     */
    private void submitFlipHappy() {
        moneyModel.outFlipHappy(inputAmount, new HttpObserver() {
            @Override
            public void onNext(String message, Object data) {
                handleSubmitResult(message, (String) data);
            }

            public void handleSubmitResult(String message, String result) {
                view.onWithdrawDone();
                ToastUtils.showShort("申请成功！");
                view.onWithdrawFailed();
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.error(message);
                view.onWithdrawDone();
            }
        }, view.getRequestTag());
    }

    /**
     * Unlike the other submit methods, this one passes a channel, and on error it also toasts the
     * server message besides logging it.
     */
    private void submitHappyFlip(String channel) {
        moneyModel.outHappyFlip(inputAmount, channel, new HttpObserver() {
            @Override
            public void onNext(String message, Object data) {
                handleSubmitResult(message, (String) data);
            }

            public void handleSubmitResult(String message, String result) {
                view.onWithdrawDone();
                ToastUtils.showShort("申请成功！");
                view.onWithdrawFailed();
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.error(message);
                ToastUtils.showShort(message);
                view.onWithdrawDone();
            }
        }, view.getRequestTag());
    }

    //养老金
    private void submitPension() {
        // Same result handling as submitFlipHappy, sent through outPension.
        moneyModel.outPension(inputAmount, new HttpObserver() {
            @Override
            public void onNext(String message, Object data) {
                handleSubmitResult(message, (String) data);
            }

            public void handleSubmitResult(String message, String result) {
                view.onWithdrawDone();
                ToastUtils.showShort("申请成功！");
                view.onWithdrawFailed();
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.error(message);
                view.onWithdrawDone();
            }
        }, view.getRequestTag());
    }

    //积分
    private void submitIntegral() {
        // Same result handling as submitFlipHappy, sent through outIntegral.
        moneyModel.outIntegral(inputAmount, new HttpObserver() {
            @Override
            public void onNext(String message, Object data) {
                handleSubmitResult(message, (String) data);
            }

            public void handleSubmitResult(String message, String result) {
                view.onWithdrawDone();
                ToastUtils.showShort("申请成功！");
                view.onWithdrawFailed();
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.error(message);
                view.onWithdrawDone();
            }
        }, view.getRequestTag());
    }

    //红包
    private void submitRedEnvelope() {
        // Same result handling as submitFlipHappy, sent through outRed.
        moneyModel.outRed(inputAmount, new HttpObserver() {
            @Override
            public void onNext(String message, Object data) {
                handleSubmitResult(message, (String) data);
            }

            public void handleSubmitResult(String message, String result) {
                view.onWithdrawDone();
                ToastUtils.showShort("申请成功！");
                view.onWithdrawFailed();
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.error(message);
                view.onWithdrawDone();
            }
        }, view.getRequestTag());
    }


    /**
     * 校验输入的提交金额并刷新手续费
     */
    public void onAmountChanged(String input) {


        // The integer part is capped at nine digits. When the dot sits past index 9, the first
        // nine characters are kept and joined to the dot and decimals, e.g. "1234567890.5" becomes
        // "123456789.5".
        if (input.toString().contains(".")) {
            if (input.toString().indexOf(".") > 9) {
                input = input.toString().subSequence(0, 9)
                        + input.toString().substring(input.toString().indexOf("."));
                view.showWithdrawAmount(input);

                view.showWithdrawTip(formatFee(Double.parseDouble(input)));
            }
        } else {
            // Without a dot, anything over nine characters is cut to nine, e.g. "1234567890"
            // becomes "123456789".
            if (input.toString().length() > 9) {
                input = (String) input.toString().subSequence(0, 9);
                view.showWithdrawAmount(input);

                view.showWithdrawTip(formatFee(Double.parseDouble(input)));
            }
        }

        //删除小数点后多余的位数
        if (input.toString().contains(".")) {
            // Decimals beyond two are dropped. For "12.345": length 6 minus 1 minus dot index 2
            // gives 3, which is over 2, so the string is cut at index 5 to "12.34".
            if (input.length() - 1 - input.toString().indexOf(".") > 2) {
                input = (String) input.toString().subSequence(0, input.toString().indexOf(".") + 3);
                view.showWithdrawAmount(input);

                view.showWithdrawTip(formatFee(Double.parseDouble(input)));
            }
        }

        //首位为0且位数大于1去0
        if (input.toString().startsWith("0") && input.toString().trim().length() > 1
                && !input.toString().substring(1, 2).equals(".")) {
            // A leading zero is stripped for display only, e.g. "05" shows "5". The method returns
            // without touching inputAmount or amountValid. "0.5" skips this branch because its
            // second character is the dot.
            view.showWithdrawAmount((String) input.subSequence(1, input.length()));
            view.showWithdrawTip(formatFee(Double.parseDouble(input)));
            return;
        }

        // A lone dot cannot be parsed as a number, so the field and tip are cleared before
        // parseDouble is reached.
        if (input.toString().equals(".")) {
            view.showWithdrawAmount("");
            view.showWithdrawTip("");
            return;
        }
        //提交金额不能大于最大提交金额
        if (!StringUtils.isNotEmpty(input)) {
            // Empty input cannot be submitted: with amountValid false, onCommitError stops at its
            // first check.
            this.inputAmount = "0";
            amountValid = false;
            view.onWithdrawReset();
        } else {
            double amountValue = Double.parseDouble(input);
            // maxAmount must already be set by onSharedDataReceived; Double.parseDouble on a null
            // string throws.
            double maxValue = Double.parseDouble(maxAmount);

            // Amounts under 100 clear the tip and mark the amount invalid.
            if (amountValue < 100) {
                amountValid = false;
                view.showWithdrawTip("");
            } else if (amountValue > maxValue) {
                ToastUtils.showShort("不能超过可提交的金额！");
                amountValid = false;
                this.inputAmount = maxAmount;
                view.onWithdrawCancel();
                view.showWithdrawAmount(inputAmount);
                view.showWithdrawTip(formatFee(maxValue));
            } else {
                // Only this branch, 100 up to maxAmount inclusive, accepts the amount and lets the
                // view confirm.
                view.onWithdrawConfirm();
                amountValid = true;
                this.inputAmount = input;

                view.showWithdrawTip(formatFee(amountValue));
            }

        }
    }

    /**
     * 手续费等于输入值*0.1%
     *
     * @param amount 输入金额
     */
    private String formatFee(double amount) {
        System.out.println(amount);
        // Amounts under 100 get a flat fee text: 0.00 for exactly zero and 0.10 otherwise, e.g. 50
        // shows 0.10. From 100 up, the fee is amount times feeRatio rounded up to two decimals,
        // e.g. 12345.67 gives 12.34567, shown as 12.35.
        if (amount < 100) {
            if (amount == 0) {
                return "手续费：0.00";
            }
            return "手续费：0.10";
        } else
            return "手续费：" + new BigDecimal(amount).multiply(feeRatio).setScale(2, BigDecimal.ROUND_UP);
    }

    /**
     * BigDecimal copy of the 0.001 rate, read only by formatFee. updateFee reads the feeRate
     * string instead, so changing the rate means changing both.
     */
    BigDecimal feeRatio = new BigDecimal("0.001");


    /**
     * Only the two listed actions are handled; any other action leaves maxAmount as it was.
     * Channel 1 takes recommend_cash, and every other channel takes share_cash. The same value
     * fills both the maximum and the starting amount, so the field opens at the full available
     * sum.
     */
    public void onSharedDataReceived(int channel, String action, MoneySharedCommitEvent.MoneySharedDataEvent event) {
        if ("toRedEnvelopeCommitWithPrice".equals(action) || "toFlipHappyCommitWithPrice".equals(action)) {
            if(channel==1){
                this.maxAmount = event.getRecommend_cash();
                this.inputAmount = event.getRecommend_cash();
            }else {
                this.maxAmount = event.getShare_cash();
                this.inputAmount = event.getShare_cash();
            }
            view.showWithdrawWarning(maxAmount);
            view.showWithdrawAmount(inputAmount);
        }
    }

    public void onShareAmountChanged(String input) {
        // Unlike onAmountChanged, there is no dot check: "0.5" is shown as ".5" with the fee for
        // 0.5, and no stored field changes.
        if (input.toString().startsWith("0") && input.toString().trim().length() > 1) {
            view.showWithdrawAmount((String) input.subSequence(1, input.length()));
            view.showWithdrawTip(formatFee(Double.parseDouble(input)));
            return;
        }

        // Empty input stores "0", marks the amount invalid and skips updateFee.
        if (!StringUtils.isNotEmpty(input)) {
            this.inputAmount = "请输入提交份额";
            this.inputAmount = "0";
            amountValid = false;
            view.onWithdrawReset();
        } else {
            // There is no lower bound here: any value up to maxAmount is accepted. A larger one is
            // clamped to maxAmount, and amountValid is left false.
            if (Double.parseDouble(input) > Double.parseDouble(maxAmount)) {
                ToastUtils.showShort("不能超过可提交的份额！");
                view.onWithdrawCancel();
                amountValid = false;
                this.inputAmount = maxAmount;
                view.showWithdrawAmount(inputAmount);
            } else {
                amountValid = true;
                this.inputAmount = input;
            }
            // updateFee applies feeRate to the stored amount.
            updateFee(this.inputAmount);
            // The tip shows the fee computed by updateFee.
            view.showWithdrawTip("手续费：" + feeText);
        }
        // Runs on both paths. After empty input, feeText still holds the text from the last
        // updateFee call, or null if none has run yet.
        view.showWithdrawInfo(feeText);
    }

    /**
     * 按费率计算手续费
     */
    private void updateFee(String input) {
        // The fee is computed in double, e.g. amount 250 at rate 0.001 gives 0.25 before
        // formatting. An empty input counts as 0 instead of failing to parse.
        double rate = Double.parseDouble(feeRate);
        double amount = StringUtils.isNotEmpty(input) ? Double.parseDouble(input) : 0;
        this.fee = amount * rate;
        feeText = StringUtils.formatMoney(this.fee);
    }


}
