/*
 * Single callback passing one keyword string to the screen.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;

public interface SearchHistoryView extends BaseView{
    void showKeyword(String keyword);
}
