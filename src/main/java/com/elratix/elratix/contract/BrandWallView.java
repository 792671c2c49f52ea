/*
 * View contract with a load trigger and a display method that receives a BrandWallResManager.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.four.BrandWallResManager;

public interface BrandWallView extends BaseView {

    void loadBrandWall();

    void showBrandWall(BrandWallResManager brandWallResManager);

}
