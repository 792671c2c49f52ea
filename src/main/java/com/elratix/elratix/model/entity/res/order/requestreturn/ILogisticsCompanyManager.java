/*
 * Declares one getter for a list of LogisticsCompany entries.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn;

import java.util.ArrayList;

public interface ILogisticsCompanyManager {
    ArrayList<LogisticsCompany> getLogisticsList();
}
