/*
 * Loads the collection list and deletes single entries. Deletion is optimistic: the view removes
 * the row itself, and a full reload recovers from a failed delete.
 */
package com.elratix.elratix.mvp.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.CollectView;
import com.elratix.elratix.model.CollectModel;
import com.elratix.elratix.model.entity.res.collect.CollectRes;
import com.elratix.elratix.model.entity.res.collect.CollectResManager;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;

import java.util.List;

/**
 * 我的收藏：加载列表与取消收藏
 */
public class CollectionPresenter extends BasePresenter<CollectView> {
    private CollectModel model = CollectModel.getInstance();

    public CollectionPresenter(CollectView view) {
        super(view);
    }

    public void loadCollectList() {
        model.userCollectionList(new HttpArrayObserver<CollectRes>() {
            @Override
            public void onNext(String msg, List<CollectRes> list) {
                view.showCollect(new CollectResManager(list));
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                // The view's loadCollect is called after the toast, also when this load came from
                // a failed delete, so a second failure ends here instead of looping.
                view.loadCollect();
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 该行已从列表中移除；失败时重新加载列表
     */
    public void removeCollect(String userId, String productId, String collectId) {
        model.deleteCollectionProduct(userId, productId, collectId, new HttpObserver<Boolean>() {
            @Override
            public void onNext(String msg, Boolean data) {
                // Nothing is reloaded on success, and the returned Boolean is ignored.
                ToastUtils.showShort("删除成功");
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                // The reload restores the row the view already removed.
                loadCollectList();
            }
        }, view.getLifecycleSubject());
    }
}
