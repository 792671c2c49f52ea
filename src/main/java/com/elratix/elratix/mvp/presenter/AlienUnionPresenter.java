/*
 * Loads the list for the alien union view from FourDistrictModel and hands it to the view.
 * loadAlienUnion starts the request with the view's lifecycle subject; a successful array is
 * logged, wrapped in an AlienUnionManager, kept in a field and passed to showAlienUnion, while an
 * error logs the message and calls the view's loadAlienUnion.
 */
package com.elratix.elratix.mvp.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.AlienUnionView;
import com.elratix.elratix.model.FourDistrictModel;
import com.elratix.elratix.model.entity.res.four.AlienUnionManager;
import com.elratix.elratix.model.entity.res.four.AlienUnionRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.List;

public class AlienUnionPresenter extends BasePresenter<AlienUnionView> {
    private static final String TAG = AlienUnionPresenter.class.getSimpleName();
    private FourDistrictModel model = FourDistrictModel.getInstance();
    /**
     * Holds the last wrapped result; null until the first success and replaced on each later one.
     */
    private AlienUnionManager alienUnionManager;

    public AlienUnionPresenter(AlienUnionView view) {
        super(view);
    }

    public void loadAlienUnion() {
        model.getAdvertisingyylmTypeList(new HttpArrayObserver<AlienUnionRes>() {
            @Override
            public void onNext(String s, List<AlienUnionRes> data) {
                LogUtil.error(data.toString());
                alienUnionManager = new AlienUnionManager(data);
                view.showAlienUnion(alienUnionManager);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.error(msg);
                view.loadAlienUnion();
            }
        }, view.getLifecycleSubject());
    }
}
