/*
 * Receives the entrust and unentrust totals together, both as strings.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;

public interface MajorGainsView extends BaseView{
    void showGains(String entrustTotal, String unentrustTotal);
}
