/*
 * Fetches brand info through FourDistrictModel.getBrandInfo and passes it to the view. The request
 * carries the view's lifecycle subject; on success the brand list is logged, wrapped in a
 * BrandWallResManager, stored and shown via showBrandWall.
 */
package com.elratix.elratix.mvp.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.BrandWallView;
import com.elratix.elratix.model.FourDistrictModel;
import com.elratix.elratix.model.entity.res.four.BrandWallRes;
import com.elratix.elratix.model.entity.res.four.BrandWallResManager;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.List;

public class BrandwallPresenter extends BasePresenter<BrandWallView> {
    private static final String TAG = BrandwallPresenter.class.getSimpleName();
    private FourDistrictModel model = FourDistrictModel.getInstance();

    /**
     * Replaced by each successful response; stays null if no request has succeeded.
     */
    private BrandWallResManager brandWallResManager;

    public BrandwallPresenter(BrandWallView view) {
        super(view);
    }

    public void loadBrandWall() {
        model.getBrandInfo(new HttpArrayObserver<BrandWallRes>() {
            @Override
            public void onNext(String s, List<BrandWallRes> data) {
                LogUtil.error(data.toString());
                brandWallResManager = new BrandWallResManager(data);
                view.showBrandWall(brandWallResManager);
            }

            @Override
            public void onError(int code, String msg) {
                // The error code is ignored; the message is logged and the view's loadBrandWall is
                // called.
                LogUtil.error(msg);
                view.loadBrandWall();
            }
        }, view.getLifecycleSubject());
    }
}
