/*
 * View contract with two no-argument methods that show and hide a loading state.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;

public interface LoadView extends BaseView {

    void showLoadingState();

    void hideLoadingState();

}
