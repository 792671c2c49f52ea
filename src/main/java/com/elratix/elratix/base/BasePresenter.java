/*
 * Base presenter holding a view and a weakly referenced activity; each constructor sets only the
 * fields it takes, leaving the others null.
 */
package com.elratix.elratix.base;

import com.elratix.elratix.view.activity.base.BaseActivity;

import java.lang.ref.WeakReference;

public class BasePresenter<T extends BaseView> {
    protected T view;
    protected WeakReference<BaseActivity> activityRef;

    public BasePresenter(T view, BaseActivity activity) {
        this.view = view;
        this.activityRef = new WeakReference<>(activity);
    }

    public BasePresenter(BaseActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public BasePresenter(T view) {
        this.view = view;
    }

    public BasePresenter() {
    }

    /**
     * Clears only the view; activityRef is left as it was set.
     */
    public void detachView(){
        view = null;
    }
}
