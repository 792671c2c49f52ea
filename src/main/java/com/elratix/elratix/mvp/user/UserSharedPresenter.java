/*
 * Queries the users shared by the current user with a name filter and wraps the resulting list in
 * a SharedUserManager. Letter lookups are answered from that stored manager and are ignored before
 * the first successful query. On failure, the view's loadSharedUsers is called after the toast,
 * and any earlier manager stays.
 */
package com.elratix.elratix.mvp.user;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.SharedUserView;
import com.elratix.elratix.model.ShareUserModel;
import com.elratix.elratix.model.entity.res.user.SharedUserManager;
import com.elratix.elratix.model.entity.res.user.SharedUserRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.utils.ToastUtils;

import java.util.List;

/**
 * 我的用户：按姓名查询推荐的用户，按首字母定位
 */
public class UserSharedPresenter extends BasePresenter<SharedUserView> {
    /**
     * Each successful query replaces it, so letter positions always refer to the last list passed
     * to showSharedUsers.
     */
    private SharedUserManager manager;

    public UserSharedPresenter(SharedUserView view) {
        super(view);
    }

    /**
     * @param query 姓名关键字，空串为全部
     */
    public void getSharedUsers(String query) {
        ShareUserModel.getInstance().getMyShareUser(query, new HttpArrayObserver<SharedUserRes>() {
            @Override
            public void onNext(String msg, List<SharedUserRes> list) {
                manager = new SharedUserManager(list);
                view.showSharedUsers(manager);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                view.loadSharedUsers();
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 把首字母对应的第一个位置交给页面，没有时为 -1
     */
    public void getSharedUsersByLetter(String letter) {
        // When no list has loaded yet, nothing reaches the view.
        if (manager != null) {
            view.showSharedCount(manager.getSelected(letter));
        }
    }
}
