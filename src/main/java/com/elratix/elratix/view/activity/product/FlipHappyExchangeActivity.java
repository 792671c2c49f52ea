/*
 * Shows the medals a user can cash out plus two record lists, and hands the chosen medals to
 * another screen. The presenter is created with this activity as its view. Every onResume asks it
 * to load data for the stored user id, and its callback showCashOutMedal builds fresh adapters,
 * sizes the medal grid and fills the text. Item clicks flip a selected flag on the medal beans of
 * the last response; the submit button reads those flags, posts the response as a sticky event and
 * launches the next screen. The tab bar only chooses which record adapter the lower list shows.
 */
package com.elratix.elratix.view.activity.product;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elratix.elratix.R;
import com.elratix.elratix.contract.CashOutMedalView;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;
import com.elratix.elratix.presenter.flip.FlipHappyExchangePresenter;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.TimeUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.BaseActivity;
import com.elratix.elratix.view.activity.web.FlipHappyRuleActivity;
import com.elratix.elratix.view.adapter.product.CashOutMedalAdapter;
import com.elratix.elratix.view.adapter.product.MedalOutRecordAdapter;
import com.elratix.elratix.view.adapter.product.MedalReceiveRecordAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;

import java.util.List;

public class FlipHappyExchangeActivity extends BaseActivity implements CashOutMedalView,
        BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.flip_happy_exchange_back)
    ImageView flipHappyExchangeBack;
    @BindView(R.id.flip_happy_exchange_hint)
    TextView flipHappyExchangeHint;
    /**
     * Receives this activity as its view, and results come back through showCashOutMedal and
     * showCashOutError.
     */
    private FlipHappyExchangePresenter presenter;
    @BindView(R.id.flip_happy_exchange_rule)
    TextView flipHappyExchangeRule;
    @BindView(R.id.flip_happy_exchange_time)
    TextView flipHappyExchangeTime;
    @BindView(R.id.flip_happy_exchange_medal_recyclerview)
    RecyclerView flipHappyExchangeMedalRecyclerview;
    @BindView(R.id.flip_happy_exchange_number)
    TextView flipHappyExchangeNumber;
    @BindView(R.id.flip_happy_exchange_tablayout)
    TabLayout flipHappyExchangeTablayout;
    @BindView(R.id.flip_happy_exchange_submit)
    TextView flipHappyExchangeSubmit;
    @BindView(R.id.flip_happy_exchange_record_recyclerview)
    RecyclerView flipHappyExchangeRecordRecyclerview;

    private MedalReceiveRecordAdapter recordAdapter;
    /**
     * Latest response, null until the first load answers. Selection flags live on its medal beans,
     * so clicks and submit both read this object, and each reload replaces it.
     */
    private MyCanCashOutMedalRes cashOutData;
    private MedalOutRecordAdapter outRecordAdapter;
    private CashOutMedalAdapter medalAdapter;

    @Override
    protected void initStatusBar() {
        setStatusBarColor(Color.parseColor("#ffffff"), 0);
        setWindowLightStatusBar(true);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_flip_happy_exchange);
        // Binding must follow setContentView because the lookup searches the window's view
        // hierarchy for each annotated id.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Wraps the current date from TimeUtils in fixed text. It is set once here, so it does not
        // change on later resumes.
        flipHappyExchangeTime.setText("截止目前" + TimeUtils.getCurrentDate() + "有");
        flipHappyExchangeTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows received records and position 1 shows cash-out records; any
                // other position leaves the list unchanged. Both adapters are still null until the
                // first response arrives.
                switch (tab.getPosition()) {
                    case 0:
                        flipHappyExchangeRecordRecyclerview.setAdapter(recordAdapter);
                        break;
                    case 1:
                        flipHappyExchangeRecordRecyclerview.setAdapter(outRecordAdapter);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new FlipHappyExchangePresenter(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. Each response builds new adapters and shows
        // the records of the selected tab.
        presenter.loadCashOutMedal(UserInfoSPV1.getInstance().getUserId());

    }

    @Override
    public void showCashOutError(String error) {

    }

    @Override
    public void showCashOutMedal(final MyCanCashOutMedalRes cashOut) {
        this.cashOutData = cashOut;
        // A new medal adapter is built on every response, so the item click listener has to be
        // registered again on each one.
        medalAdapter = new CashOutMedalAdapter(R.layout.item_flip_happy_exchange_medal,
                cashOut.getMedal());
        flipHappyExchangeMedalRecyclerview.setAdapter(medalAdapter);
        medalAdapter.setOnItemClickListener(this);
        // The grid's column count follows the medal count, capped at 5, with 1 for an empty list.
        // For example, 8 medals give 5 columns, 3 give 3, and 0 gives 1, which keeps the span
        // count at or above the minimum of 1 that GridLayoutManager accepts.
        int number = cashOut.getMedal().size() > 5 ? 5 : cashOut.getMedal().size() == 0 ? 1 :
                cashOut.getMedal().size();
        flipHappyExchangeMedalRecyclerview.setLayoutManager(new GridLayoutManager
                (this, number,
                        LinearLayoutManager.VERTICAL, false));
        // Received records come from getAllmedal and cash-out records from getMedal_out_list, and
        // both use one row layout.
        recordAdapter = new MedalReceiveRecordAdapter(R.layout.item_record, cashOut
                .getAllmedal());
        outRecordAdapter = new MedalOutRecordAdapter(R.layout.item_record,
                cashOut.getMedal_out_list());
        flipHappyExchangeRecordRecyclerview.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        // Shows the records that match the tab currently selected in the tab bar.
        flipHappyExchangeRecordRecyclerview.setAdapter(
                flipHappyExchangeTablayout.getSelectedTabPosition() == 1 ? outRecordAdapter
                        : recordAdapter);

        // With medals, the count is shown before a fixed phrase and the hint is visible. With
        // none, a fixed phrase replaces the count and the hint is hidden.
        flipHappyExchangeNumber.setText(cashOut.getMedal().size() > 0 ? cashOut.getMedal()
                .size() + "个号码牌等你兑现" : "暂时没有奖牌");
        flipHappyExchangeHint.setVisibility(cashOut.getMedal().size() > 0 ? View.VISIBLE :
                View.GONE);
    }

    @OnClick({R.id.flip_happy_exchange_back, R.id.flip_happy_exchange_rule,
            R.id.flip_happy_exchange_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flip_happy_exchange_back:
                finish();
                break;
            case R.id.flip_happy_exchange_rule:
                Intent intent = new Intent(this, FlipHappyRuleActivity.class);
                intent.putExtra("page", "2");
                startActivity(intent);
                break;
            case R.id.flip_happy_exchange_submit:
                // Null data means no response has arrived yet. Both this case and an empty list
                // show the same short toast and stop.
                if (cashOutData == null || cashOutData.getMedal().size() == 0) {
                    ToastUtils.showShort("没有可提现的奖牌");
                } else if (hasSelectedMedal(cashOutData)) {
                    //判断选择的奖牌跳转页面
                    EventBusHelper.postSticky(cashOutData);
                    ActivityLauncher.jumpByCode(this, 1071, true);
                } else {
                    ToastUtils.showShort("请最少选择一块奖牌");
                }
                break;
        }
    }

    /**
     * Returns true when at least one medal in the given response has its selected flag set. It
     * returns false when none is selected or the list is empty.
     */
    private boolean hasSelectedMedal(MyCanCashOutMedalRes cashOut) {
        int selectSize = 0;
        for (MyCanCashOutMedalRes.MedalBean medalBean : cashOut.getMedal()) {
            if (medalBean.isSelected()) {
                selectSize++;
            }
        }

        return (selectSize > 0) ? true : false;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        List<MyCanCashOutMedalRes.MedalBean> medalList = cashOutData.getMedal();
        if (medalList.get(position).isSelected()) {
            medalList.get(position).setSelected(false);
        } else {
            medalList.get(position).setSelected(true);
        }
        medalAdapter.notifyChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
