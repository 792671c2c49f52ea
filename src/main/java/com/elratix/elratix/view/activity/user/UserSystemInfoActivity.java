/*
 * Shows one system notice's title, content and creation time. The notice id arrives in a sticky
 * UserSystemInfoEvent, and on receipt the activity asks UserSystemInfoPresenter for the details.
 * The presenter answers through showSystemInfo. The list callbacks of UserSystemView are left
 * empty here.
 */
package com.elratix.elratix.view.activity.user;

import android.widget.TextView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.UserSystemView;
import com.elratix.elratix.mvp.user.UserSystemInfoPresenter;
import com.elratix.elratix.model.entity.eventbus.user.UserSystemInfoEvent;
import com.elratix.elratix.model.entity.res.UserSystemInfoRes;
import com.elratix.elratix.model.entity.res.UserSystemRes;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSystemInfoActivity extends ToolbarBaseActivity implements UserSystemView{

    @BindView(R.id.user_system_info_title)
    TextView user_system_info_title;
    @BindView(R.id.user_system_info_context)
    TextView user_system_info_context;
    @BindView(R.id.user_system_info_date)
    TextView user_system_info_date;

    private UserSystemInfoPresenter presenter;

    /**
     * Id of the notice being shown, taken from the last event received.
     */
    int currentMessageId;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_user_system_info);
        setCenterTitle("通知详情");
    }

    @Override
    protected void initData() {
        // Must be created before EventBus registration, because a pending sticky event is
        // delivered during register and onEvent uses the presenter at once.
        presenter = new UserSystemInfoPresenter(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initPresenter() {
        EventBusHelper.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(UserSystemInfoEvent event) {
        currentMessageId = event.getM_id();
        // The int id is sent as its decimal text; for example, 42 becomes "42".
        presenter.getSystemInfo(""+currentMessageId);
        // Removing the sticky event stops it being replayed to a later registration of this or
        // another subscriber.
        EventBusHelper.removeStickyEvent(event);
    }

    @Override
    public void loadSystems() {

    }

    @Override
    public void showSystems(List<UserSystemRes> systems) {

    }

    @Override
    public void showSystemInfo(UserSystemInfoRes info) {
        user_system_info_title.setText(info.getTitle());
        user_system_info_context.setText(info.getContent());
        user_system_info_date.setText(info.getCreate_time());
    }
}
