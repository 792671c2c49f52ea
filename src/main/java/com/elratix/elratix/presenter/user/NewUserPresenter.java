/*
 * Only binds a NewUserView through BasePresenter; it sends no requests and holds no state of its
 * own.
 */
package com.elratix.elratix.presenter.user;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.NewUserView;

/**
 * 新人礼包页的 Presenter；页面的下单和商品跳转由网页通过 JS 接口直接完成。
 */
public class NewUserPresenter extends BasePresenter<NewUserView> {

    public NewUserPresenter(NewUserView view) {
        super(view);
    }
}
