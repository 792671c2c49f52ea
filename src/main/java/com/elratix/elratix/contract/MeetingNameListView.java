/*
 * View contract that requests entered meeting names and receives them as a
 * List<EnteredMeetingNameListRes>, then hides its loading state.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.EnteredMeetingNameListRes;

import java.util.List;

public interface MeetingNameListView extends BaseView {

    void loadMeetingNames();

    void showMeetingNames(List<EnteredMeetingNameListRes> enteredNames);

    void hideMeetingLoading();

}
