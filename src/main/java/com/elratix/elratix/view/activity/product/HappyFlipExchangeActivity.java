/*
 * Lets the user pick medals to cash out and browse two lists of medal records. On each resume it
 * asks HappyFlipExchangePresenter to load data for the stored user id. The presenter calls back
 * showCashOutMedal, which stores the response, builds a grid of selectable medals and two record
 * lists, and shows the list that matches the selected tab. Tapping a medal toggles its selected
 * flag inside the stored response. Submit requires at least one selected medal, then posts the
 * whole response as a sticky EventBus event and opens the next screen.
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
import com.elratix.elratix.presenter.flip.HappyFlipExchangePresenter;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.TimeUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.BaseActivity;
import com.elratix.elratix.view.activity.web.HappyFlipRuleActivity;
import com.elratix.elratix.view.adapter.product.HappyFlipExchangeAdapter;
import com.elratix.elratix.view.adapter.product.MedalOutRecordAdapter;
import com.elratix.elratix.view.adapter.product.MedalReceiveRecordAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;

import java.util.List;

public class HappyFlipExchangeActivity extends BaseActivity implements CashOutMedalView,
                BaseRecyclerAdapter.OnItemClickListener {
        @BindView(R.id.happy_flip_exchange_rule)
        TextView flipHappyExchangeRule;
        @BindView(R.id.happy_flip_exchange_time)
        TextView flipHappyExchangeTime;
        @BindView(R.id.happy_flip_exchange_medal_recyclerview)
        RecyclerView flipHappyExchangeMedalRecyclerview;
        @BindView(R.id.happy_flip_exchange_number)
        TextView flipHappyExchangeNumber;
        @BindView(R.id.happy_flip_exchange_tablayout)
        TabLayout flipHappyExchangeTablayout;
        @BindView(R.id.happy_flip_exchange_submit)
        TextView flipHappyExchangeSubmit;
        @BindView(R.id.happy_flip_exchange_record_recyclerview)
        RecyclerView flipHappyExchangeRecordRecyclerview;
        @BindView(R.id.happy_flip_exchange_back)
        ImageView flipHappyExchangeBack;
        @BindView(R.id.happy_flip_exchange_hint)
        TextView flipHappyExchangeHint;
        /**
         * Built from cashOutMedal.getMedal() on each load. onItemClick edits the medals and then
         * calls refresh on this adapter.
         */
        private HappyFlipExchangeAdapter medalAdapter;
        private HappyFlipExchangePresenter exchangePresenter;
        /**
         * Holds the latest loaded response and stays null until the first showCashOutMedal. Submit
         * guards against null, and medal selection state lives in the response's MedalBean
         * objects.
         */
        private MyCanCashOutMedalRes cashOutMedal;
        private MedalReceiveRecordAdapter allMedalAdapter;
        private MedalOutRecordAdapter outMedalAdapter;

        @Override
        protected void initStatusBar() {
                setStatusBarColor(Color.parseColor("#ffffff"),0);
                setWindowLightStatusBar(true);
        }

        @Override
        protected void initViews() {
                // ButterKnife.bind must follow setContentView, since it looks the views up in the
                // content that was just set.
                setContentView(R.layout.activity_happy_flip_exchange);
                ButterKnife.bind(this);
        }

        @Override
        protected void initData() {
                // Tab 0 shows the received-medal records and tab 1 the cashed-out ones.
                // showCashOutMedal shows the selected tab's adapter. Before the first load both
                // adapters are null, so switching tabs then leaves the list empty.
                flipHappyExchangeTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                                switch (tab.getPosition()) {
                                        case 0:
                                                flipHappyExchangeRecordRecyclerview.setAdapter(allMedalAdapter);
                                                break;
                                        case 1:
                                                flipHappyExchangeRecordRecyclerview.setAdapter(outMedalAdapter);
                                                break;
                                        default:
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
                // The time label is set once here from the current time and is not refreshed when
                // onResume reloads the data.
                flipHappyExchangeTime.setText("截止目前" + TimeUtils.getCurrentTime() + "有");
        }

        @Override
        protected void initListeners() {
                // onResume calls into exchangePresenter, so this must have run before the first
                // onResume.
                exchangePresenter = new HappyFlipExchangePresenter(this);
        }


        @Override
        protected void onResume() {
                super.onResume();
                // Reloads on every resume, for example after coming back from the next screen.
                // Each result replaces cashOutMedal and all three adapters.
                exchangePresenter.loadCashOutMedal(UserInfoSPV1.getInstance().getUserId());
        }

        @OnClick({R.id.happy_flip_exchange_back, R.id.happy_flip_exchange_rule, R.id.happy_flip_exchange_submit})
        public void onViewClicked(View view) {
                switch (view.getId()) {
                        case R.id.happy_flip_exchange_back:
                                finish();
                                break;
                        case R.id.happy_flip_exchange_rule:
                                Intent intent = new Intent(this, HappyFlipRuleActivity.class);
                                intent.putExtra("page", "2");
                                startActivity(intent);
                                break;
                        case R.id.happy_flip_exchange_submit:
                                // Stops submit before the first load has arrived and when the
                                // medal list is empty.
                                if (cashOutMedal == null || cashOutMedal.getMedal().size() == 0) {
                                        ToastUtils.showShort("没有可提现的奖牌");
                                        return;
                                }
                                if (!hasSelectedMedal(cashOutMedal)) {
                                        ToastUtils.showShort("请最少选择一块奖牌");
                                        return;
                                }
                                // The event is posted sticky so EventBus keeps it, and a
                                // subscriber that registers after the next screen starts still
                                // receives it. The posted object is the live response, including
                                // each medal's selected flag.
                                EventBusHelper.postSticky(cashOutMedal);
                                ActivityLauncher.jumpByCode(this, 1077, true);
                                break;
                        default:
                                break;
                }
        }

        /**
         * Counts the medals whose selected flag is set and reports whether the count is above
         * zero. For example, flags false, true, false give a count of 1 and return true. An empty
         * list returns false, but the submit path has already rejected that case.
         */
        private boolean hasSelectedMedal(MyCanCashOutMedalRes cashOutMedal) {
                int pos = 0;
                for (MyCanCashOutMedalRes.MedalBean medalBean : cashOutMedal.getMedal()) {
                        if (medalBean.isSelected()) {
                                pos++;
                        }
                }
                if (pos > 0) {
                        return true;
                } else {
                        return false;
                }
        }

        @Override
        protected void initPresenter() {
        }

        /**
         * The presenter calls this with a loaded response. Each call rebuilds all three adapters
         * from the response, so earlier adapters are dropped.
         */
        @Override
        public void showCashOutMedal(MyCanCashOutMedalRes cashOutMedalRes) {
                this.cashOutMedal = cashOutMedalRes;
                medalAdapter = new HappyFlipExchangeAdapter(R.layout.item_happy_flip_exchange_medal, cashOutMedal.getMedal());
                flipHappyExchangeMedalRecyclerview.setAdapter(medalAdapter);
                medalAdapter.setOnItemClickListener(this);
                // The grid gets one column per medal, up to five. For example, 3 medals give 3
                // columns, and 8 medals give 5 columns over 2 rows. An empty list still gets 1
                // column, because GridLayoutManager rejects a span count below 1.
                int columns;
                if (cashOutMedal.getMedal().size() <= 5) {
                        if (cashOutMedal.getMedal().size() == 0) {
                                columns = 1;
                        } else {
                                columns = cashOutMedal.getMedal().size();
                        }
                } else {
                        columns = 5;
                }
                flipHappyExchangeMedalRecyclerview.setLayoutManager(new GridLayoutManager(this, columns, RecyclerView.VERTICAL, false));
                // Both record adapters use the item_record layout. The tab listener in initData
                // switches between them without reloading.
                allMedalAdapter = new MedalReceiveRecordAdapter(R.layout.item_record, cashOutMedalRes.getAllmedal());
                outMedalAdapter = new MedalOutRecordAdapter(R.layout.item_record, cashOutMedalRes.getMedal_out_list());
                flipHappyExchangeRecordRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                // Uses the adapter of the currently selected tab, so a reload while tab 1 is
                // showing keeps the cashed-out records on screen.
                flipHappyExchangeRecordRecyclerview.setAdapter(flipHappyExchangeTablayout.getSelectedTabPosition() == 1 ? outMedalAdapter : allMedalAdapter);
                flipHappyExchangeNumber.setText(cashOutMedal.getMedal().size() > 0 ? (cashOutMedal.getMedal().size() + "个号码牌等你兑现") : "暂时没有奖牌");
                // The hint shows only when there is at least one medal to pick.
                flipHappyExchangeHint.setVisibility(cashOutMedalRes.getMedal().size() > 0 ? View.VISIBLE : View.GONE);
        }

        /**
         * A failed load leaves cashOutMedal and the current lists as they were.
         */
        @Override
        public void showCashOutError(String error) {

        }

        /**
         * Only medalAdapter registers this activity as its click listener, so position indexes
         * cashOutMedal's medal list. The method flips that medal's selected flag and refresh
         * redraws the grid, which lets the user pick several medals before submitting.
         */
        @Override
        public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                List<MyCanCashOutMedalRes.MedalBean> bean = cashOutMedal.getMedal();
                if (bean.get(position).isSelected()) {
                        bean.get(position).setSelected(false);
                } else {
                        bean.get(position).setSelected(true);
                }
                medalAdapter.refresh();
        }

         /**
          * Runs ButterKnife.bind after super.onCreate has returned. bind looks the views up in
          * whatever content view is set at that point.
          */
         @Override
         protected void onCreate(Bundle savedInstanceState) {
                 super.onCreate(savedInstanceState);
                 ButterKnife.bind(this);
        }


}
