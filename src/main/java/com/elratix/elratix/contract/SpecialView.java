/*
 * View contract with a load trigger and a display method that receives a SpecialResManager.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.four.SpecialResManager;

public interface SpecialView extends BaseView{
    void loadSpecial();

    void showSpecial(SpecialResManager specialResManager);

}
