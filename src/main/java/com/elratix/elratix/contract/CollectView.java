/*
 * View contract with a load trigger and a display method that receives a CollectResManager.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.collect.CollectResManager;

public interface CollectView extends BaseView {

    void loadCollect();

    void showCollect(CollectResManager collectResManager);

}
