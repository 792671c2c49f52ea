/*
 * Shows the medals the user picked on an earlier screen, their totals and the bound bank card, and
 * sends a withdrawal request for those medals. The medal data arrives as a sticky EventBus event,
 * so onEvent runs once this page registers even if the event was posted before the page existed.
 * On each resume the presenter checks identity and bank state and answers through the view
 * callbacks below, which either fill the card labels, switch canSubmit, or open a dialog. The
 * submit button reaches the presenter only after onListLoaded has set canSubmit to true.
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
import com.elratix.elratix.presenter.flip.FlipHappySubmitPresenter;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;
import com.elratix.elratix.model.entity.res.user.BankcardRes;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.ArithUtils;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.view.activity.base.BaseActivity;
import com.elratix.elratix.view.adapter.product.MedalSubmitAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开心翻牌提交页
 */
public class FlipHappySubmitActivity extends BaseActivity implements BankcardListView {

    private FlipHappySubmitPresenter presenter;

    @BindView(R.id.flip_happy_submit_balance)
    TextView flipHappySubmitBalance;
    @BindView(R.id.flip_happy_submit_amount)
    TextView flipHappySubmitAmount;
    @BindView(R.id.flip_happy_submit_recyclerview)
    RecyclerView flipHappySubmitRecyclerview;
    @BindView(R.id.flip_happy_submit_bank)
    TextView flipHappySubmitBank;
    @BindView(R.id.flip_happy_submit_card)
    TextView flipHappySubmitCard;
    @BindView(R.id.flip_happy_submit_name)
    TextView flipHappySubmitName;
    @BindView(R.id.flip_happy_submit_back)
    ImageView flipHappySubmitBack;
    @BindView(R.id.flip_happy_submit_submit)
    TextView flipHappySubmitSubmit;
    private MedalSubmitAdapter medalAdapter;
    private List<MyCanCashOutMedalRes.MedalBean> selectedMedals;
    private String premoney;
    /**
     * Starts false, is set true by onListLoaded and false again by onListEmpty, so a click before
     * the presenter answers sends nothing.
     */
    private boolean canSubmit;
    /**
     * Holds the ids of the picked medals joined by commas, such as "12,15" for ids 12 and 15. It
     * is rebuilt on each event and sent as-is on submit.
     */
    String selectedIds = "";

    @Override
    protected void initStatusBar() {
        setStatusBarColor(Color.parseColor("#ffffff"), 0);
        setWindowLightStatusBar(true);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_flip_happy_submit);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the card state is checked again when the
        // user comes back from binding a card or an identity number.
        presenter.checkIdentityAndBank();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        presenter = new FlipHappySubmitPresenter(this);
    }

    @Override
    protected void initPresenter() {
        // Registering here also delivers any sticky MyCanCashOutMedalRes that is already posted,
        // which fills the page right away.
        EventBusHelper.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(MyCanCashOutMedalRes event) {
        premoney = event.getPremoney();
        collectSelectedMedals(event);
        // The balance uses the count of all medals in the event. The amount on the next line uses
        // only the picked ones, and both pass premoney, parsed as a double, to
        // ArithUtils.multiply2.
        flipHappySubmitBalance.setText(String.valueOf(ArithUtils.multiply2(Double.valueOf(premoney), event.getMedal().size())));
        flipHappySubmitAmount.setText(String.valueOf(ArithUtils.multiply2(Double.valueOf(premoney), selectedMedals.size())));
        medalAdapter = new MedalSubmitAdapter(R.layout.item_flip_happy_submit_medal, selectedMedals);
        flipHappySubmitRecyclerview.setAdapter(medalAdapter);
        // Uses one column per picked medal, capped at four. For example, 3 medals give 3 columns,
        // and 7 medals give 4 columns over two rows.
        flipHappySubmitRecyclerview.setLayoutManager(new GridLayoutManager(this, selectedMedals.size() < 4 ? selectedMedals.size() : 4, GridLayoutManager.VERTICAL, false));
    }

    //收集选中的奖牌
    private void collectSelectedMedals(MyCanCashOutMedalRes event) {
        // Both results are reset first, so a repeated delivery replaces the earlier picks instead
        // of adding to them.
        selectedMedals = new ArrayList<>();
        selectedIds = "";
        List<MyCanCashOutMedalRes.MedalBean> medals = event.getMedal();
        for (int i = 0; i < medals.size(); i++) {
            if (medals.get(i).isSelected()) {
                selectedMedals.add(medals.get(i));
                // The first id goes in without a leading comma, and each later one is prefixed
                // with a comma.
                if (selectedIds.equals("")) {
                    selectedIds = selectedIds + medals.get(i).getId();
                } else {
                    selectedIds = selectedIds + "," + medals.get(i).getId();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this destroyed page.
        EventBusHelper.unregister(this);
    }

    @OnClick({R.id.flip_happy_submit_back, R.id.flip_happy_submit_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flip_happy_submit_back:
                finish();
                break;
            case R.id.flip_happy_submit_submit:
                if (canSubmit) {
                    // Sends the stored user id together with the comma-joined medal ids built in
                    // collectSelectedMedals.
                    presenter.submitWithdraw(UserInfoSPV1.getInstance().getUserId(), selectedIds);
                }
                break;
        }
    }

    @Override
    public void showListError(String error) {
        // Shows a success toast and closes the page, whatever text the presenter passes in.
        ToastUtils.showShort("申请成功");
        finish();
    }

    @Override
    public void showListNotice(String notice) {
        ToastUtils.showShort(notice);
    }

    @Override
    public void loadBankcardList() {
        DialogUtil.showJumpOrFinishDialog("添加银行卡", "没有绑定银行卡信息", this);
    }

    @Override
    public void hideListLoading() {
        DialogUtil.showFinishHintDialog("银行卡信息", "银行卡正在审核中...", this);
    }

    @Override
    public void onListRefresh() {
        DialogUtil.showFinishHintDialog("银行卡信息", "已驳回,去重新申请.", this);
    }

    @Override
    public void showBankcardItem(BankcardRes dataBean) {
        // Fills the three card labels from the card the presenter returns.
        flipHappySubmitBank.setText(dataBean.getBankNo());
        flipHappySubmitCard.setText(dataBean.getBankAccountName());
        flipHappySubmitName.setText(dataBean.getBankName());
    }

    @Override
    public void onListEmpty() {
        canSubmit = false;
    }

    @Override
    public void onListLoaded() {
        canSubmit = true;
    }

    @Override
    public void onListCleared() {
        // Its confirm button opens another screen through ActivityLauncher with request code
        // 10008, and its cancel button closes this page.
        DialogUtil.showDoubleChoiceDialog("提示", "请先绑定身份证号码", this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.jumpByCode(FlipHappySubmitActivity.this, 10008, false);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showListWarning(String warn) {
        DialogUtil.showSimpleHintDialog("提示", warn, this);
    }
}
