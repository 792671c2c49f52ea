/*
 * View callback that reports one action's outcome as its action name, a message and error text.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;

public interface ActionView extends BaseView {

    void onActionResult(String action, String message, String errorMessage);

}
