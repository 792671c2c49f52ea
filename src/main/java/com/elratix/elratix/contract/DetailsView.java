/*
 * View contract that receives a single DetailsShoppingInfoRes to display.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.detialshopping.DetailsShoppingInfoRes;

public interface DetailsView extends BaseView {

    void showDetails(DetailsShoppingInfoRes detail);

}
