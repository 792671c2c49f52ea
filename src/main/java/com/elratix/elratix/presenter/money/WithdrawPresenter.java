/*
 * Drives the withdrawal screen. checkIdentity looks for an ID-card number in the profile; when one
 * is present, loadBankInfo reads the card status, and only an approved card goes on to
 * loadCashMsg. submitWithdraw needs three flags before it dispatches by type to one of four
 * requests that all send the amount field: isVailAmount from the amount handlers, isBankCard from
 * handleBankStatus and cashMsgLoaded from loadCashMsg. The input handlers trim and check typed
 * text against maxAmount, which onPriceReceived has to set first, and send corrected text and fee
 * hints back to the view.
 */
package com.elratix.elratix.presenter.money;

import com.elratix.elratix.model.BankcardModel;
import com.elratix.elratix.model.MoneyModel;
import com.elratix.elratix.model.UserProfileModel;
import com.elratix.elratix.model.entity.res.UserProfileRes;
import com.elratix.elratix.model.entity.res.money.CashMSG;
import com.elratix.elratix.model.entity.res.user.BankcardRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.BankcardEditView;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;

import java.math.BigDecimal;

/**
 * 提现逻辑处理
 */
public class WithdrawPresenter extends BasePresenter<BankcardEditView> {
    private MoneyModel moneyModel = MoneyModel.getInstance();
    private BankcardModel bankcardModel = BankcardModel.getInstance();
    /**
     * The value that every submit method sends; written only by the amount handlers and
     * onPriceReceived, and set to "" on empty input.
     */
    private String amount;
    /**
     * Upper bound for entered amounts, set only by onPriceReceived; both handlers parse it once
     * input reaches the comparison, so it must be set before then.
     */
    private String maxAmount;
    //当前提交的金额是否大于100,小于当前可选的最大金额
    //大于100才有手续费
    private boolean isVailAmount = false;


    //是否绑定银行卡
    private boolean isBankCard = false;
    /**
     * Rate used by calculateFee; formatFee uses the separate factor field, which holds the same
     * value.
     */
    private String rate = "0.001";//手续费率0.1%, as factor below
    /**
     * Fee as a number, written by calculateFee and passed to formatFee by
     * onRedEnvelopeAmountChanged.
     */
    private double amount2;
    /**
     * Text form of the fee from calculateFee, shown by onRedEnvelopeAmountChanged.
     */
    private String amount22;

    public WithdrawPresenter(BankcardEditView view) {
        super(view);
    }

    /**
     * 检查实名认证，已认证则加载银行卡信息
     */
    public void checkIdentity() {
        view.onBankcardVerified();
        UserProfileModel.getInstance().getUserProfile(new HttpObserver() {
            @Override
            public void onNext(String json, Object baseRes) {
                handleUserProfile(json, (UserProfileRes) baseRes);
            }

            public void handleUserProfile(String json, UserProfileRes userProfileRes) {
                // A non-empty ID-card number counts as verified; otherwise the view is told, and
                // no bank request is sent.
                if (StringUtils.isNotEmpty(userProfileRes.getIdentityCardNo())) {
                    //已认证，加载银行卡信息
                    loadBankInfo();
                } else {
                    //未认证
                    view.loadBankcards();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        },view.bindLifecycle());
    }

    //提现配置是否加载完成
    boolean cashMsgLoaded = false;

    /**
     * 获取提现配置
     */
    public void loadCashMsg() {
        moneyModel.cashmsg(new HttpObserver() {
            @Override
            public void onNext(String json, Object baseRes) {
                handleCashMsg(json, (CashMSG) baseRes);
            }

            public void handleCashMsg(String json, CashMSG cashMSG) {
                if (cashMSG.isIsopen()) {
                    //展示提示信息
                    view.showBankcardError(cashMSG.getNote());
                }
                // Set whether or not isopen is true, so the note only informs the user; after an
                // error the flag stays false and submitWithdraw refuses.
                cashMsgLoaded = true;
                view.onBankcardBound();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        },view.bindLifecycle());
    }

    /**
     * 获取银行卡信息
     */
    public void loadBankInfo() {
        bankcardModel.getMyBankInfo(new HttpObserver() {
            @Override
            public void onNext(String json, Object baseRes) {
                handleBankCard(json, (BankcardRes) baseRes);
            }

            public void handleBankCard(String json, BankcardRes bankcardRes) {
                handleBankStatus(bankcardRes);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        },view.bindLifecycle());
    }

    /**
     * 根据服务器返回的银行卡状态显示不同情况
     */
    private void handleBankStatus(BankcardRes bankcardRes) {
        // Status is matched against exact server strings; any other value matches no branch and
        // leaves isBankCard and the view as they were. Because only approval loads the cash
        // config, cashMsgLoaded can become true only after a card is approved.
        if ("审核通过".equals(bankcardRes.getStatus())) {
            view.showBankcard(bankcardRes);
            isBankCard = true;
            //下载提现配置
            loadCashMsg();
        } else if ("未审核".equals(bankcardRes.getStatus())) {
            view.hideBankcardLoading();
            isBankCard = false;
        } else if ("已驳回".equals(bankcardRes.getStatus())) {
            view.onBankcardDeleted();
            isBankCard = false;
        } else if ("你未绑定银行卡，请添加你的银行卡信息！".equals(bankcardRes.getStatus())) {
            view.onBankcardAdded();
            isBankCard = false;
        }
    }

    /**
     * 提交提现数据
     */
    public void submitWithdraw(String type) {
        //金额合法、绑定了银行卡，并且提现配置加载完成才可以提交
        if (!isVailAmount){
            // The checks run in order (amount, card, config), and the first failure clears the
            // view and returns.
            if ("moneyPensionCommit".equals(type)) {
                ToastUtils.showShort("提交份额出错！");
            }else{
                ToastUtils.showShort("提交金额出错！");
            }
            view.onBankcardCleared();
            return;
        }
        if (!isBankCard) {
            ToastUtils.showShort("没有绑定银行卡！");
            view.onBankcardVerified();
            view.onBankcardCleared();
            return;
        }
        if (!cashMsgLoaded) {
            ToastUtils.showShort("网络加载中，请稍后再试");
            view.onBankcardCleared();
            return;
        }
        // A type matching none of the four sends no request and gives the view no callback.
        if ("moneyPensionCommit".equals(type)) {
            submitPension();
        } else if ("moneyRedEnvelopCommit".equals(type)) {
            submitRedEnvelope();
        } else if ("moneySharedcommit".equals(type)) {
            submitIntegral();
        } else if ("moneyFlipHappyCommit".equals(type)) {
            submitFlipHappy();
        }
    }
    /**
     * 翻牌推荐
     */
    private void submitFlipHappy() {
        // Sends amount as the handlers last accepted or clamped it.
        moneyModel.outFlipHappy(amount,new HttpObserver() {
            @Override
            public void onNext(String json, Object baseRes) {
                handleResult(json, (String) baseRes);
            }

            public void handleResult(String json, String result) {
                view.onBankcardCleared();
                ToastUtils.showShort("");
                view.onBankcardUpdated();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.e(msg);
                ToastUtils.showShort(msg);
                view.onBankcardCleared();
            }
        },view.bindLifecycle());
    }
    /**
     * 养老金提交
     */
    private void submitPension() {
        moneyModel.outPension(amount,new HttpObserver() {
            @Override
            public void onNext(String json, Object baseRes) {
                handleResult(json, (String) baseRes);
            }

            public void handleResult(String json, String result) {
                view.onBankcardCleared();
                ToastUtils.showShort("");
                view.onBankcardUpdated();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.e(msg);
                ToastUtils.showShort(msg);
                view.onBankcardCleared();
            }
        },view.bindLifecycle());
    }

    /**
     * 积分提交
     */
    private void submitIntegral() {
        moneyModel.outIntegral(amount, new HttpObserver() {
            @Override
            public void onNext(String o, Object baseRes) {
                handleResult(o, (String) baseRes);
            }

            public void handleResult(String o, String result) {
                view.onBankcardCleared();
                ToastUtils.showShort("");
                view.onBankcardUpdated();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.e(msg);
                ToastUtils.showShort(msg);
                view.onBankcardCleared();
            }
        },view.bindLifecycle());
    }

    /**
     * 购物券提现处理
     */
    private void submitRedEnvelope() {
        moneyModel.outRed(amount, new HttpObserver() {
            @Override
            public void onNext(String json, Object baseRes) {
                handleResult(json, (String) baseRes);
            }

            public void handleResult(String json, String result) {
                view.onBankcardCleared();
                ToastUtils.showShort("");
                view.onBankcardUpdated();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.e(msg);
                ToastUtils.showShort(msg);
                view.onBankcardCleared();
            }
        },view.bindLifecycle());
    }

    /**
     * 检查输入金额的合法性
     */
    public void onAmountTextChanged(String s) {
        {
            // The integer part is capped at 9 digits, e.g. "1234567890.5" has its dot at index 10
            // and becomes "123456789" + ".5"; every later check works on the shortened text.
            if (s.toString().contains(".")) {
                if (s.toString().indexOf(".") > 9) {
                    s = s.toString().subSequence(0, 9) + s.toString().substring(s.toString().indexOf("."));
                    view.showBankcardNotice(s);
                    view.showBankcardTip(formatFee(Double.parseDouble(s)));
                }
            } else {
                if (s.toString().length() > 9) {
                    s = (String) s.toString().subSequence(0, 9);
                    view.showBankcardNotice(s);
                    view.showBankcardTip(formatFee(Double.parseDouble(s)));
                }
            }
            if (s.toString().contains(".")) {
                // Counts characters after the dot; "12.345" gives 6-1-2 = 3 > 2, so it is cut to
                // "12.34".
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = (String) s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    view.showBankcardNotice(s);
                    view.showBankcardTip(formatFee(Double.parseDouble(s)));
                }
            }
            // A leading zero not followed by a dot, e.g. "05", goes back to the view as "5";
            // amount and isVailAmount are not touched on this pass.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1
                    && !s.toString().substring(1, 2).equals(".")) {
                view.showBankcardNotice((String) s.subSequence(1, s.length()));
                view.showBankcardTip(formatFee(Double.parseDouble(s)));
            } else {
                // A lone "." clears the text and tip without changing amount or isVailAmount.
                if (s.toString().equals(".")) {
                    view.showBankcardNotice("");
                    view.showBankcardTip("");
                } else {
                    if (!StringUtils.isNotEmpty(s)) {
                        amount = "";
                        isVailAmount = false;
                        view.onBankcardUnbound();
                    } else {
                        double sum = Double.parseDouble(s);
                        double sum2 = Double.parseDouble(maxAmount);
                        // Under 100 is rejected: amount keeps its earlier value, but the cleared
                        // flag blocks submission.
                        if(sum<100){
                            isVailAmount = false;
                            view.showBankcardTip("");
                        }else{
                            // Above the maximum, amount is clamped to maxAmount but still marked
                            // invalid, so it cannot be submitted until a later call accepts a
                            // value.
                            if (sum > sum2) {
                                ToastUtils.showShort("不能超过可提交的金额！");
                                isVailAmount = false;
                                amount = maxAmount;
                                view.onBankcardVerified();
                                view.showBankcardNotice(amount);
                                view.showBankcardTip(formatFee(sum2));
                            } else {
                                view.onBankcardBound();
                                // Always true here, since this branch is reached only with sum >=
                                // 100.
                                isVailAmount = sum >= 100;
                                amount = s;
                                view.showBankcardTip(formatFee(sum));
                            }
                        }
                    }
                }
            }
        }
    }

    //手续费比例
    BigDecimal factor = new BigDecimal("0.001");

    /**
     * 格式化手续费提示
     */
    private String formatFee(double sum) {
        System.out.println(sum);
        // Below 100 the hint is empty; from 100 up the fee is sum × 0.001 rounded up to two
        // places, e.g. 150 gives 0.15 and 1234.5 gives 1.2345, rounded up to 1.24.
        if (sum < 100) {
            if (sum == 0) {
                return "";
            } else {
                return "";
            }
        } else {// >=100
            BigDecimal bg2 = new BigDecimal(sum);
            return "" + bg2.multiply(factor).setScale(2, BigDecimal.ROUND_UP);
        }
    }

    /**
     * 购物券、翻牌提交时设置可提交的最大金额
     */
    public void onPriceReceived(String type, String price) {
        // Only these two types set the maximum and prefill amount with the full price;
        // isVailAmount is left as it was.
        if ("toRedEnvelopeCommitWithPrice".equals(type) || "toFlipHappyCommitWithPrice".equals(type)) {
            maxAmount = price;
            amount = price;
            view.showBankcardWarning(price);
            view.showBankcardNotice(amount);
        }
    }

    public void onRedEnvelopeAmountChanged(String s) {
        // Unlike onAmountTextChanged, there is no 100 minimum and no digit limit; any value up to
        // the maximum is accepted. The leading-zero check ignores dots, so "0.5" goes back to the
        // view as ".5".
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            view.showBankcardNotice((String) s.subSequence(1, s.length()));
            view.showBankcardTip(formatFee(Double.parseDouble(s)));
        } else {
            if (!StringUtils.isNotEmpty(s)) {
                amount = "";
                amount = "";
                isVailAmount = false;
                view.onBankcardUnbound();
            } else {
                // Going over the maximum clamps amount to maxAmount and marks it invalid; the fee
                // below is computed from amount in both branches.
                if (Double.parseDouble(s) > Double.parseDouble(maxAmount)) {
                    ToastUtils.showShort("不能超过可提交的份额！");
                    view.onBankcardVerified();
                    isVailAmount = false;
                    amount = maxAmount;
                    view.showBankcardNotice(amount);
                } else {
                    isVailAmount = true;
                    amount = s;
                }
                // formatFee receives the fee, not the amount, so it gives a non-empty hint only
                // when the fee reaches 100, i.e. an amount of 100000 or more.
                calculateFee(amount);
                view.showBankcardTip(formatFee( amount2));
            }
            // Runs for empty input too, and then shows whatever text the last calculateFee call
            // left.
            view.showBankcardInfo(amount22);
        }
    }

    private void calculateFee(String edit) {
        double real_price;
        // Empty input counts as a fee of 0; otherwise e.g. "250" × 0.001 gives 0.25, and its text
        // form comes from StringUtils.formatDouble.
        if (!StringUtils.isNotEmpty(edit)) {
            real_price = 0.00;
        } else {
            real_price = Double.parseDouble(edit);
        }
        double attentionfee = Double.parseDouble(rate);
        amount2 = real_price * attentionfee;
        amount22 = StringUtils.formatDouble(amount2);
    }
}
