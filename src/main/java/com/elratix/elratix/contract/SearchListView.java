/*
 * Search history arrives as a list of ProductSearchDb records.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.db.ProductSearchDb;

import java.util.List;

public interface SearchListView extends BaseView{
    void showSearchHistory(List<ProductSearchDb> data);
}
