package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;

/**
 * Only error and no-data callbacks; success is not part of this contract.
 */
public interface NewUserView extends BaseView{
    void showError();

    void showNoData();
}
