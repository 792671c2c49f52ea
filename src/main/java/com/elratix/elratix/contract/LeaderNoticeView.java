/*
 * Screen contract for leader notices: receives ListBean entries from LeaderNoticeRes and exposes
 * loadLeaderNotices.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.leader.LeaderNoticeRes;

import java.util.List;

public interface LeaderNoticeView extends BaseView{
    void showLeaderNotices(List<LeaderNoticeRes.ListBean> data);

    void loadLeaderNotices();
}
