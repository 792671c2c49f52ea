/*
 * Shows who signed up for a notice's meeting and lets each entry be cancelled. The notice id
 * arrives in a sticky UserMeetingListEvent, delivered when the activity registers in
 * initListeners. The handler stores the id, removes the event and loads the list. Each load sets a
 * new adapter and keeps its list for position lookups, and a successful cancellation reloads the
 * list.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.MeetingNameListView;
import com.elratix.elratix.model.LeaderNoticeInfoModel;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.user.UserMeetingListEvent;
import com.elratix.elratix.model.entity.res.EnteredMeetingNameListRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.user.EnteredMeetingAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 会议报名名单（1061）：公告 id 由粘性事件 UserMeetingListEvent 带来，每行可取消报名
 */
public class UserMeetingNameListActivity extends ToolbarBaseActivity implements MeetingNameListView,
        BaseRecyclerAdapter.OnItemChildClickListener {
    private final LeaderNoticeInfoModel model = LeaderNoticeInfoModel.getInstance();
    private RecyclerView recyclerView;
    /**
     * The list last shown; click positions index into it, and it stays null until the first load
     * succeeds.
     */
    private List<EnteredMeetingNameListRes> names;
    /**
     * Null until the event arrives; every request on this screen sends it.
     */
    private String noticeId;

    @Override
    protected void initViews() {
        setContentView(R.layout.include_recyclerview_header_footer);
    }

    @Override
    protected void initData() {
        setCenterTitle("报名名单");
        recyclerView = findViewById(R.id.swipe_target);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initListeners() {
        EventBusHelper.register(this);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(UserMeetingListEvent event) {
        // Appending to an empty string turns the id into text, whatever its numeric type.
        noticeId = event.getN_id() + "";
        // Removing the sticky event means a later opening of this screen waits for a fresh event
        // instead of replaying this notice.
        EventBusHelper.removeStickyEvent(event);
        loadMeetingNames();
    }

    @Override
    public void loadMeetingNames() {
        // Loads are started only by the event handler and after a successful cancellation, so
        // noticeId is set by then.
        model.getEnteredMeetingNameList(noticeId, UserInfoSPV1.getInstance().getUserId(), new HttpArrayObserver<EnteredMeetingNameListRes>() {
            @Override
            public void onNext(String msg, List<EnteredMeetingNameListRes> list) {
                showMeetingNames(list);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                // hideMeetingLoading has an empty body, so on failure only the toast appears and
                // the previous list stays.
                hideMeetingLoading();
            }
        }, getLifecycleSubject());
    }

    @Override
    public void showMeetingNames(List<EnteredMeetingNameListRes> enteredNames) {
        names = enteredNames;
        // A new adapter per load takes its own click listener, and rows are bound to the fresh
        // list.
        EnteredMeetingAdapter adapter = new EnteredMeetingAdapter(R.layout.item_user_leader, enteredNames);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void hideMeetingLoading() {
    }

    /**
     * 取消该行的报名，第三个参数为该条报名的 id
     */
    @Override
    public boolean onItemChildClick(BaseRecyclerAdapter recyclerAdapter, View view, int position) {
        // The list reloads only on success, so after a failed cancellation the row stays and only
        // the message is shown.
        model.cancelEnteredMeeting(noticeId, UserInfoSPV1.getInstance().getUserId(), names.get(position).getId(), new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String data) {
                ToastUtils.showShort("已取消报名");
                loadMeetingNames();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, getLifecycleSubject());
        // Returns true at once for every click, because the request finishes later on its
        // callback.
        return true;
    }
}
