/*
 * View contract that switches between showing content and an empty state.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;

public interface PlainView extends BaseView {

    void showContent();

    void showEmptyState();

}
