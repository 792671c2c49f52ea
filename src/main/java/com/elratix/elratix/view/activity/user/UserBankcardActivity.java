/*
 * Shows the user's bound bank card and gates the "add" toolbar action. initData creates a
 * BankcardPresenter and shows a loading message. Each onResume asks the presenter for the card,
 * and the answer comes back through showBankcard or loadBankcard, both of which call
 * onDetailLoaded. Tapping add checks the stored identity card and the status text last shown
 * before opening the add screen.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.mvp.presenter.BankcardPresenter;
import com.elratix.elratix.contract.BankcardInfoView;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.user.IBankcardRes;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

public class UserBankcardActivity extends ToolbarBaseActivity implements View.OnClickListener,BankcardInfoView {

    @BindView(R.id.user_bankcard_bank_img)
    ImageView userBankcardBankImg;
    @BindView(R.id.user_bankcard_bank_name)
    TextView userBankcardBankName;
    @BindView(R.id.user_bankcard_bank_number)
    TextView userBankcardBankNumber;
    @BindView(R.id.user_bankcard_status)
    TextView userBankcardStatus;
    private BankcardPresenter bankcardPresenter;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_user_bankcard);
    }

    @Override
    protected void initData() {
        setCenterTitle("我的银行卡");
        setToolbarRightText("添加");
        getToolbarRightView().setOnClickListener(this);
        bankcardPresenter = new BankcardPresenter(this);
        showLoading("加载中....");
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume, not just once, refreshes the card after the user returns from
        // a screen opened here.
        bankcardPresenter.getBankcardInfo();
    }
    @Override
    public void onClick(View view) {
        // A null or empty identity card number sends the user to launch code 10008, and the add
        // flow is not reached.
        if(UserInfoSPV1.getInstance().getIdCard()==null){
            ActivityLauncher.jumpByCode(this, 10008,true);
            return;
        }
        if(UserInfoSPV1.getInstance().getIdCard().equals("")){
            ActivityLauncher.jumpByCode(this, 10008,true);
            return;
        }
        // The check reads the status TextView, so it depends on the exact text set from
        // response.getStatus(). An approved card or a pending one blocks a new submission with a
        // toast.
        if(userBankcardStatus.getText().toString().equals("审核通过")){
            ToastUtils.showShort("每位用户限绑一张银行卡信息，如需修改请联系客服");
            return;
        }
        if(userBankcardStatus.getText().toString().equals("未审核")){
            ToastUtils.showShort("提交银行卡信息正在审核中，请勿重复提交");
            return;
        }
        // Any other status opens launch code 1018, including the case where loadBankcard ran and
        // never set a status.
        ActivityLauncher.jumpByCode(this, 1018,true);
    }

    @Override
    public void showBankcard(IBankcardRes response) {
        onDetailLoaded();
        userBankcardBankName.setText(response.getBankNo());
        userBankcardBankNumber.setText(response.getBankAccountName());
        userBankcardStatus.setText(response.getStatus());
    }

    @Override
    public void loadBankcard() {
        onDetailLoaded();
        // With no card, only the name view gets a message, and the status view keeps whatever text
        // it had.
        userBankcardBankName.setText("暂无绑定银行卡");
    }

}
