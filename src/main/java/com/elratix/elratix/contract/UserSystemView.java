/*
 * View contract with a load trigger that receives one UserSystemInfoRes and, separately, a list of
 * UserSystemRes entries.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.UserSystemInfoRes;
import com.elratix.elratix.model.entity.res.UserSystemRes;

import java.util.List;

public interface UserSystemView extends BaseView{
    void loadSystems();

    void showSystemInfo(UserSystemInfoRes info);

    void showSystems(List<UserSystemRes> list);
}
