/*
 * Fetches the system message list and the details of a single message, both with the fixed type
 * "1". Server results go straight to the view, and the presenter keeps no state. A failed list
 * load shows the toast and then calls the view's loadSystems; a failed detail load only shows the
 * toast.
 */
package com.elratix.elratix.mvp.user;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.UserSystemView;
import com.elratix.elratix.model.UserSystemModel;
import com.elratix.elratix.model.entity.res.UserSystemInfoRes;
import com.elratix.elratix.model.entity.res.UserSystemRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;

import java.util.List;

/**
 * 我的消息：系统消息（type "1"）列表与详情
 */
public class UserSystemInfoPresenter extends BasePresenter<UserSystemView> {
    /**
     * The same type value goes into both requests, so the list and the detail come from the same
     * message category.
     */
    private static final String TYPE = "1";
    private UserSystemModel model = UserSystemModel.getInstance();

    public UserSystemInfoPresenter(UserSystemView view) {
        super(view);
    }

    public void getSystems() {
        model.getSystemMessage(TYPE, new HttpArrayObserver<UserSystemRes>() {
            @Override
            public void onNext(String msg, List<UserSystemRes> list) {
                // The list is passed on unchanged, whether it is empty or not.
                view.showSystems(list);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                view.loadSystems();
            }
        }, view.getLifecycleSubject());
    }

    public void getSystemInfo(String id) {
        // id is expected to be taken from an entry of the list shown by getSystems.
        model.getSystemMessageInfo(TYPE, id, new HttpObserver<UserSystemInfoRes>() {
            @Override
            public void onNext(String msg, UserSystemInfoRes res) {
                view.showSystemInfo(res);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.getLifecycleSubject());
    }
}
