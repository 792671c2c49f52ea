/*
 * Fetches the profit summary and shows one of its amounts, picked by a numeric type code, together
 * with a matching localized title. loadProfit sends the request bound to the view's lifecycle. On
 * success the result is cast to FourMajorGainsRes, and handleResult switches on the captured type
 * to choose the field and the title string. The view gets a single showGains call, and no call at
 * all when the request fails or the code is unknown.
 */
package com.elratix.elratix.presenter.money;

import android.content.Context;

import com.elratix.elratix.R;
import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.MajorGainsView;
import com.elratix.elratix.model.entity.res.FourMajorGainsRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.RetrofitUtil;

public class MajorGainsPresenter extends BasePresenter<MajorGainsView> {
    private static final String TAG = MajorGainsPresenter.class.getSimpleName();
    String title;
    /**
     * Holds the amount most recently passed to showGains; each successful response overwrites it.
     */
    String amount;

    public MajorGainsPresenter(MajorGainsView view) {
        super(view);
    }

    /**
     * type must be one of 1019 to 1023 for anything to be shown; context is used only to resolve
     * the title resource.
     */
    public void loadProfit(final int type, final Context context) {

        //开始请求数据
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getProfitDescribe(), new HttpObserver() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onNext(String msg, Object obj) {
                // The observer hands back an untyped object, so a response of any other type would
                // throw ClassCastException here.
                FourMajorGainsRes res = (FourMajorGainsRes) obj;
                handleResult(msg, res);
            }

            public void handleResult(String msg, FourMajorGainsRes res) {
                // type is the final parameter captured from loadProfit, so each request uses the
                // code it was started with; for example 1021 pairs the red envelope title with
                // getHongbao().
                switch (type) {
                    case 1020: { //养老金
                        String title = context.getResources().getString(R.string.user_text_pension);
                        amount = res.getYanglao();
                        view.showGains(title, amount);
                        break;
                    }
                    case 1021: { //红包
                        String title = context.getResources().getString(R.string.user_text_red_envelope);
                        amount = res.getHongbao();
                        view.showGains(title, amount);
                        break;
                    }
                    case 1022: { //分享积分
                        String title = context.getResources().getString(R.string.user_text_share);
                        amount = res.getFenxiang();
                        view.showGains(title, amount);
                        break;
                    }
                    case 1023: { //精神积分
                        String title = context.getResources().getString(R.string.user_text_spirit);
                        amount = res.getJinyuan();
                        view.showGains(title, amount);
                        break;
                    }
                    case 1019: { //余额
                        String title = context.getResources().getString(R.string.user_text_case);
                        amount = res.getYue();
                        view.showGains(title, amount);
                        break;
                    }
                }


            }

        }, view.bindLifecycle());
    }
}
