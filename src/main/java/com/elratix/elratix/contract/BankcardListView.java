/*
 * View contract for a bank card list, covering load, per-item display, empty, refresh, loaded and
 * cleared callbacks, and message and loading methods.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.user.BankcardRes;

public interface BankcardListView extends BaseView{

    void loadBankcardList();

    /**
     * Receives one BankcardRes per call, not the whole list.
     */
    void showBankcardItem(BankcardRes bankcardRes);

    void showListError(String msg);

    void onListEmpty();

    void showListNotice(String msg);

    void hideListLoading();

    void showListWarning(String msg);

    void onListRefresh();

    void onListLoaded();

    void onListCleared();
}
