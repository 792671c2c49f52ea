package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;

/**
 * Loading callbacks of the new-member gift page.
 */
public interface NewUserView extends BaseView{
    void showLoading();

    void hideLoading();
}
