/*
 * Single callback delivering a list of ProductTypeItemRes entries to the screen.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.product.ProductTypeItemRes;

import java.util.List;

public interface ProductTypeItemView extends BaseView{
    void showProductTypes(List<ProductTypeItemRes> data);
}
