/*
 * Shows a confirmation screen for withdrawing the medals picked on an earlier screen. The medal
 * list arrives as a sticky MyCanCashOutMedalRes event, and onEvent keeps only the selected medals,
 * joins their ids into a comma-separated string, shows the total of all medals and of the selected
 * ones, and lays the selected ones out in a grid. Each resume asks the presenter to check identity
 * and bank card, and its callbacks either fill the bank fields and enable submitting, or open
 * dialogs that lead elsewhere or close the screen. Submit passes the user id and the joined ids to
 * the presenter only once a callback has set submitEnabled.
 */
package com.elratix.elratix.view.activity.product;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.BankcardListView;
import com.elratix.elratix.presenter.flip.HappyFlipSubmitPresenter;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;
import com.elratix.elratix.model.entity.res.user.BankcardRes;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.ArithUtils;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.view.activity.base.BaseActivity;
import com.elratix.elratix.view.adapter.product.HappyFlipSubmitAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HappyFlipSubmitActivity extends BaseActivity implements BankcardListView {
    @BindView(R.id.happy_flip_submit_balance)
    TextView flipHappySubmitBalance;
    @BindView(R.id.happy_flip_submit_amount)
    TextView flipHappySubmitAmount;
    @BindView(R.id.happy_flip_submit_recyclerview)
    RecyclerView flipHappySubmitRecyclerview;
    @BindView(R.id.happy_flip_submit_back)
    ImageView flipHappySubmitBack;
    @BindView(R.id.happy_flip_submit_submit)
    TextView flipHappySubmitSubmit;
    @BindView(R.id.happy_flip_submit_bank)
    TextView flipHappySubmitBank;
    @BindView(R.id.happy_flip_submit_card)
    TextView flipHappySubmitCard;
    @BindView(R.id.happy_flip_submit_name)
    TextView flipHappySubmitName;
    /**
     * Comma-joined ids of the selected medals, rebuilt by collectSelectedMedals on every event;
     * until an event arrives it stays empty.
     */
    String selectedMedalIds = "";
    private List<MyCanCashOutMedalRes.MedalBean> selectedMedals;
    private HappyFlipSubmitAdapter medalAdapter;
    private String premoney;
    /**
     * Starts false, so submit clicks do nothing until onListLoaded sets it; onListEmpty turns it
     * back off.
     */
    private boolean submitEnabled;
    private HappyFlipSubmitPresenter presenter;

    @Override
    protected void initStatusBar() {
        setStatusBarColor(Color.parseColor("#ffffff"), 0);
        setWindowLightStatusBar(true);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_happy_flip_submit);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a card or identity screen re-runs the check;
        // it needs the presenter that initListeners creates.
        presenter.checkIdentityAndBank();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        presenter = new HappyFlipSubmitPresenter(this);
    }

    @Override
    protected void initPresenter() {
        // Registering delivers the last posted sticky medal event straight away on the main
        // thread, so the views bound in initViews must already exist.
        EventBusHelper.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(MyCanCashOutMedalRes medalRes) {
        premoney = medalRes.getPremoney();
        // 收集选中的medal
        collectSelectedMedals(medalRes);
        // 显示总金额 and 选中奖章总金额
        flipHappySubmitBalance.setText("￥" + sumMedalMoney(medalRes));
        flipHappySubmitAmount.setText("￥" + sumSelectedMoney());
        // 联系adapter  显示 选中的 medal
        medalAdapter = new HappyFlipSubmitAdapter(R.layout.item_happy_flip_submit_medal, selectedMedals);
        flipHappySubmitRecyclerview.setAdapter(medalAdapter);
        // Uses one column per medal up to four, so 2 selected medals give 2 columns and 7 give 4
        // columns over 2 rows.
        int spanCount = selectedMedals.size() < 4 ? selectedMedals.size() : 4;
        flipHappySubmitRecyclerview.setLayoutManager(new GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false));
    }

    /**
     * 计算总余额
     */
    private double sumMedalMoney(MyCanCashOutMedalRes medalRes) {
        // Sums every medal in the response, selected or not, adding each amount through
        // ArithUtils.add2 instead of plain double addition.
        double sumMoney = 0;
        List<MyCanCashOutMedalRes.MedalBean> medals = medalRes.getMedal();
        for (MyCanCashOutMedalRes.MedalBean medal : medals) {
            sumMoney = ArithUtils.add2(sumMoney, medal.getMoney());
        }
        return sumMoney;
    }

    /**
     * 计算选中的总金额
     */
    private double sumSelectedMoney() {
        // Same sum as sumMedalMoney, but only over the list built by collectSelectedMedals, so
        // that method must run first.
        double sumMoney = 0;
        for (MyCanCashOutMedalRes.MedalBean medal : selectedMedals) {
            sumMoney = ArithUtils.add2(sumMoney, medal.getMoney());
        }
        return sumMoney;
    }

    /**
     * 收集选中的medal
     */
    private void collectSelectedMedals(MyCanCashOutMedalRes medalRes) {
        // Both the list and the id string are rebuilt from scratch, so a repeated sticky event
        // does not append duplicates.
        selectedMedals = new ArrayList<>();
        selectedMedalIds = "";
        List<MyCanCashOutMedalRes.MedalBean> list = medalRes.getMedal();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                selectedMedals.add(list.get(i));
                // The first id goes in without a comma; selected ids 3, 7 and 9 give "3,7,9".
                if (selectedMedalIds.equals("")) {
                    selectedMedalIds += list.get(i).getId();
                } else {
                    selectedMedalIds += "," + list.get(i).getId();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @OnClick({R.id.happy_flip_submit_back, R.id.happy_flip_submit_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.happy_flip_submit_back:
                finish();
                break;
            case R.id.happy_flip_submit_submit:
                // Clicks are dropped silently while the bank check has not enabled submitting.
                if (submitEnabled)
                    presenter.submitWithdraw(UserInfoSPV1.getInstance().getUserId(), selectedMedalIds);
                break;
            default:
                break;
        }
    }


    @Override
    public void showListError(String msg) {
        ToastUtils.showShort("申请成功");
        finish();
    }

    @Override
    public void showListNotice(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadBankcardList() {
        // No bound bank card: the dialog offers to go and add one or to close this screen.
        DialogUtil.showJumpOrFinishDialog("添加银行卡", "没有绑定银行卡信息", this);
    }

    @Override
    public void hideListLoading() {
        // The card is still under review, so a hint dialog is shown and this screen is closed.
        DialogUtil.showFinishHintDialog("银行卡信息", "银行卡正在审核中...", this);
    }

    @Override
    public void onListRefresh() {
        // The card was rejected, so a hint dialog is shown and this screen is closed.
        DialogUtil.showFinishHintDialog("银行卡信息", "已驳回,去重新申请.", this);
    }

    @Override
    public void showBankcardItem(BankcardRes item) {
        flipHappySubmitBank.setText(item.getBankNo());
        flipHappySubmitCard.setText(item.getBankAccountName());
        flipHappySubmitName.setText(item.getBankName());
    }

    @Override
    public void onListEmpty() {
        submitEnabled = false;
    }

    @Override
    public void onListLoaded() {
        submitEnabled = true;
    }

    @Override
    public void onListCleared() {
        // Identity number not bound: confirming calls ActivityLauncher.jumpByCode with code 10008
        // and keeps this screen open, while cancelling closes it.
        DialogUtil.showDoubleChoiceDialog("提示", "请先绑定身份证号码", this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.jumpByCode(HappyFlipSubmitActivity.this, 10008, false);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HappyFlipSubmitActivity.this.finish();
            }
        });
    }

    @Override
    public void showListWarning(String message) {
        DialogUtil.showSimpleHintDialog("提示", message, this);
    }
}
