/*
 * View contract with a load trigger and a display method that receives a ConsumeResManager.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.four.ConsumeResManager;

public interface ConsumeView extends BaseView {

    void loadConsume();

    void showConsume(ConsumeResManager consumeResManager);

}
