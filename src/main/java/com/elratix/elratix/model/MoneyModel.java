/*
 * A single shared instance sends wallet requests: balance and detail lists, withdrawal account and
 * configuration lookups, and transfers between balances. Each method builds one call on
 * RetrofitUtil's API service and hands it, with the caller's observer and lifecycle subject, to
 * RetrofitUtil.composeToSubscribe, so results come only through the observer. Every method but
 * cashmsg reads UserInfoSPV1 at call time: the user id for detail lists and transfers, and the
 * user name for the two account lookups. The request therefore always goes for whichever user is
 * stored when the method runs.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.money.CashMSG;
import com.elratix.elratix.model.entity.res.money.MoneyCashRes;
import com.elratix.elratix.model.entity.res.money.MoneyPensionResV1;
import com.elratix.elratix.model.entity.res.money.MoneyRedEnvelopesRes;
import com.elratix.elratix.model.entity.res.money.MoneySharedRes;
import com.elratix.elratix.model.entity.res.money.MoneySpiritRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

/**
 * 功能：我的钱包
 */

public class MoneyModel {
    public static MoneyModel getInstance() {
        // The nested holder class is loaded on the first call, so the JVM creates the instance
        // once, lazily.
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final MoneyModel instance = new MoneyModel();
    }

    private MoneyModel() {
        // 该方法什么代码也没有，把默认构造器的访问权限设成了私有，防止了在其它类中把它实例化
    }

    /**
     * 获取乐活明细
     */
    public void getUserPointInfo(String refType,HttpObserver<MoneySpiritRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // The third argument is always the fixed string "20", the same one getUserSharingIntegral
        // sends, so callers choose only refType.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getUserPointInfo(UserInfoSPV1.getInstance().getUserId(),refType,"20"), callback, lifeCycleSubject);
    }

    /**
     * 获取优享明细
     */
    public void getUserSharingIntegral(String refType,HttpObserver<MoneySharedRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // Built like getUserPointInfo, with the stored user id, the caller's refType and the fixed
        // "20", but for a different endpoint and response type.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getUserSharingIntegral(UserInfoSPV1.getInstance().getUserId(),refType,"20"), callback, lifeCycleSubject);
    }

    /**
     * 获取乐活红包明细
     */
    public void getUserRedPackage(HttpObserver<MoneyRedEnvelopesRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getUserRedPackage(UserInfoSPV1.getInstance().getUserId()), callback, lifeCycleSubject);
    }

    /**
     * 获取提现账户信息
     */
    public void getCashAccountInfo(String type, HttpObserver<MoneyCashRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // Uses the stored user name rather than the user id, as getALiAccountInfo does, and adds
        // the caller's type.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getCashAccountInfo(UserInfoSPV1.getInstance().getUserName(),type), callback, lifeCycleSubject);
    }

    /**
     * 获取提现账户（支付宝）信息
     */
    public void getALiAccountInfo(HttpObserver<MoneyCashRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getALiAccountInfo(UserInfoSPV1.getInstance().getUserName()), callback, lifeCycleSubject);
    }

    /**
     * 获取钱包首页的养老金数据
     */
    public void getUserPensionIntegral(HttpObserver<MoneyPensionResV1> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getUserPensionIntegral(UserInfoSPV1.getInstance().getUserId()), callback, lifeCycleSubject);
    }

    /**
     * 乐活红包提现
     */
    public void outRed(String amount, HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // amount is a string forwarded without parsing, so nothing here rejects empty, zero or
        // negative values. outIntegral, outFlipHappy and outPension send it the same way.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().outRed(UserInfoSPV1.getInstance().getUserId(), amount), callback, lifeCycleSubject);
    }


    /**
     * 官方优享兑乐活
     */
    public void outIntegral(String amount, HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().outIntegral(UserInfoSPV1.getInstance().getUserId(), amount), callback, lifeCycleSubject);
    }

    /**
     * 官方乐活转优享
     */
    public void outFlipHappy(String amount, HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().outFlipHappy(UserInfoSPV1.getInstance().getUserId(), amount), callback, lifeCycleSubject);
    }

    /**
     * 用户优享兑乐活
     */
    public void outHappyFlip(String amount, String payPass, HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // This is the only transfer that also sends a payment password, passed as given after the
        // user id and amount.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().outHappyFlip(UserInfoSPV1.getInstance().getUserId(), amount, payPass), callback, lifeCycleSubject);
    }

    /**
     * 乐活红包转养老金
     */
    public void outPension(String amount, HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().outPension(UserInfoSPV1.getInstance().getUserId(), amount), callback, lifeCycleSubject);
    }

    /**
     * 获取关于提现的配置信息
     */
    public void cashmsg(HttpObserver<CashMSG> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // The only request here with no arguments and no user value.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().cashmsg(), callback, lifeCycleSubject);
    }
}
