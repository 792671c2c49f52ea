/*
 * Loads the user's bound bank card and, depending on the returned status, calls either
 * loadBankcard or showBankcard on the view.
 */
package com.elratix.elratix.mvp.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.BankcardInfoView;
import com.elratix.elratix.model.BankcardModel;
import com.elratix.elratix.model.entity.res.user.BankcardRes;
import com.elratix.elratix.model.entity.res.user.BankcardResManager;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;

/**
 * 我的银行卡：加载绑定的银行卡及审核状态
 */
public class BankcardPresenter extends BasePresenter<BankcardInfoView> {

    public BankcardPresenter(BankcardInfoView view) {
        super(view);
    }

    public void getBankcardInfo() {
        BankcardModel.getInstance().getMyBankInfo(new HttpObserver<BankcardRes>() {
            @Override
            public void onNext(String msg, BankcardRes res) {
                // 未绑定时服务端在状态里返回提示语
                if ("你未绑定银行卡，请添加你的银行卡信息！".equals(res.getStatus())) {
                    view.loadBankcard();
                } else {
                    // Any status other than that exact text, including review states, goes here
                    // wrapped in BankcardResManager; res must be non-null.
                    view.showBankcard(new BankcardResManager(res));
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                // After the toast, a failed request also calls loadBankcard, the same as an
                // unbound card.
                view.loadBankcard();
            }
        }, view.getLifecycleSubject());
    }
}
