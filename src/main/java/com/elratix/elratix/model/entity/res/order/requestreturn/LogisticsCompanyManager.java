/*
 * Keeps its own list of logistics companies built from the constructor argument and hands that
 * list out.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn;

import java.util.ArrayList;
import java.util.List;

public class LogisticsCompanyManager implements ILogisticsCompanyManager {

    private ArrayList<LogisticsCompany> logisticsList;

    /**
     * addAll copies the elements into a new list, so later adds or removes on the caller's list
     * are not seen. A null argument throws NullPointerException.
     */
    public LogisticsCompanyManager(List<LogisticsCompany> Orderitemsdata) {
        logisticsList = new ArrayList<>();
        logisticsList.clear();
        logisticsList.addAll(Orderitemsdata);
    }

    @Override
    public ArrayList<LogisticsCompany> getLogisticsList() {
        return logisticsList;
    }
}
