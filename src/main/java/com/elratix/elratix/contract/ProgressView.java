/*
 * View contract with show and hide loading plus start, finish and error callbacks, none taking
 * arguments.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;

public interface ProgressView extends BaseView {

    void showLoading();

    void hideLoading();

    void onStart();

    void onFinish2();

    void onError();

}
