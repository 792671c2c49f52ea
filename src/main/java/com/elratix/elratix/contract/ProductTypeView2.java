/*
 * View contract that receives ProductTypeEvent objects for selection and change, plus error and
 * message strings and a loading hide.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;

public interface ProductTypeView2 extends BaseView {

    void onProductTypeSelected(ProductTypeEvent event);

    void onProductTypeChanged(ProductTypeEvent event);

    void showError(String error);

    void showMessage(String message);

    void hideLoading();

}
