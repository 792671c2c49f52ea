/*
 * View contract with a load trigger and a display method that receives an AlienUnionManager to
 * render.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.four.AlienUnionManager;

public interface AlienUnionView extends BaseView {

    void loadAlienUnion();

    void showAlienUnion(AlienUnionManager alienUnionManager);

}
