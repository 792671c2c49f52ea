/*
 * Keeps product search history in the shared ProductSearchDbManager. Queries can be saved, all
 * stored entries loaded into a SearchListView, or the whole history cleared. Each method acts on
 * the database manager directly, with no callbacks.
 */
package com.elratix.elratix.presenter.flip;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.SearchListView;
import com.elratix.elratix.model.db.ProductSearchDbManager;

public class ProductSearchPresenter extends BasePresenter<SearchListView> {
    private final static String TAG = ProductSearchPresenter.class.getSimpleName();
    private ProductSearchDbManager searchDb;

    public ProductSearchPresenter(SearchListView view) {
        super(view);
        searchDb = ProductSearchDbManager.getInstance();
    }

    public void saveSearch(String content) {
        searchDb.putSearch(content);
    }

    public void loadSearchHistory() {
        // The full list from selectSearchAll is passed to the view in one call.
        view.showSearchHistory(searchDb.selectSearchAll());
    }

    public void onKeywordClicked(String content) {

    }

    public void clearSearchHistory() {
        // Clears the stored history without refreshing the view, so the caller must reload the
        // list itself.
        searchDb.delete();
    }
}
