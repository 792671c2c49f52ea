/*
 * Declares one query returning the list of ProductTypeManager.ProductCategory entries.
 */
package com.elratix.elratix.model.entity.res.product;

import java.util.List;

public interface IProductTypeManager {

    /**
     * 分类信息列表
     */
    List<ProductTypeManager.ProductCategory> getCategoryList();
}
