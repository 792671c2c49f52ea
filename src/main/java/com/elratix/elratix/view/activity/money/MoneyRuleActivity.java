/*
 * Displays a rule or description text chosen by a ToMoneyRuleEvent code. initPresenter registers
 * the activity on the event bus, and onEvent receives the sticky event on the main thread. It
 * passes codes 1019 to 1023 to MajorGainsPresenter.loadProfit, and the presenter calls showGains
 * to set the title and body. The activity unregisters in onDestroy.
 */
package com.elratix.elratix.view.activity.money;

import android.widget.TextView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.MajorGainsView;
import com.elratix.elratix.presenter.money.MajorGainsPresenter;
import com.elratix.elratix.model.entity.eventbus.user.ToMoneyRuleEvent;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoneyRuleActivity extends ToolbarBaseActivity implements MajorGainsView {

  @BindView(R.id.money_rule_text)
  TextView moneyRuleText;

  private MajorGainsPresenter presenter;


  @Override
  protected void initViews() {
    setContentView(R.layout.activity_money_rule);
  }

  @Override
  protected void initData() {
    presenter = new MajorGainsPresenter(this);

  }

  @Override
  protected void initListeners() {

  }


  @Override
  protected void initPresenter() {
    // With a sticky subscriber, registering delivers any pending ToMoneyRuleEvent at once. The
    // presenter from initData must therefore already exist when that happens.
    EventBusHelper.register(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onEvent(ToMoneyRuleEvent event) {
    // Taken once: a rule event left sticky would make a later rule screen load it first.
    EventBusHelper.removeStickyEvent(event);
    // Each recognised code is passed through unchanged, for example 1021 from the red-envelope
    // screen and 1022 from the shared-income screen. Any other code loads nothing, so the screen
    // stays blank.
    switch (event.getType()) {
      case 1019:
        presenter.loadProfit(1019, this);
        break;
      case 1020:
        presenter.loadProfit(1020, this);
        break;
      case 1021:
        presenter.loadProfit(1021, this);
        break;
      case 1022:
        presenter.loadProfit(1022, this);
        break;
      case 1023:
        presenter.loadProfit(1023, this);
        break;
      default:
        break;
    }
  }

  @Override
  protected void onDestroy() {
    EventBusHelper.unregister(this);
    super.onDestroy();
  }

  @Override
  public void showGains(String title, String content) {
    setCenterTitle(title);
    moneyRuleText.setText(content);
  }
}
