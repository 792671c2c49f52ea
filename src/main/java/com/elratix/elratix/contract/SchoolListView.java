/*
 * View contract that receives a list of SchoolRes entries in a single call.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.user.SchoolRes;

import java.util.List;

public interface SchoolListView extends BaseView {
    //学校列表赋值
    void showSchools(List<SchoolRes> schools);

}
