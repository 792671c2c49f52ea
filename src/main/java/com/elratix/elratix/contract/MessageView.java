/*
 * View contract for one operation's progress, with show and hide progress, success or failure text
 * and a completion callback.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;

public interface MessageView extends BaseView {

    void onCompleted();

    void showProgress();

    void showSuccess(String msg);

    void showFailure(String msg);

    void hideProgress();

}
