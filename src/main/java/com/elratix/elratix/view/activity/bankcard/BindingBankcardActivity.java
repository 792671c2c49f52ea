/*
 * Lets the user pick one of ten fixed bank names from BankListDialogFragment, whose choice comes
 * back as a BankListEvent position, then fill branch, card number and holder and submit them
 * through BankcardModel. Success shows a toast and closes the screen; a server error is toasted
 * and the form stays open.
 */
package com.elratix.elratix.view.activity.bankcard;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.BankcardModel;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.BankListEvent;
import com.elratix.elratix.model.entity.res.BanckListRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加银行卡：从银行列表选择开户银行，填写支行、卡号与开户人后提交审核
 */
public class BindingBankcardActivity extends ToolbarBaseActivity {
    EditText bindingBanknameEt;
    EditText bindingBanknoEt;
    EditText bindingBankUsernameEt;
    LinearLayout binding_bankname_frist_ll;
    TextView binding_bankname_frist_tv;

    /**
     * Built in initData and handed to the dialog, so a BankListEvent position indexes into the
     * same order the dialog showed.
     */
    private final ArrayList<BanckListRes> bankList = new ArrayList<>();

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_binding_bankcard);
    }

    @Override
    protected void initData() {
        setCenterTitle("添加银行卡");
        for (String name : new String[]{"中国农业银行", "交通银行", "中国建设银行", "广东发展银行", "中国工商银行",
                "中国银行", "中国光大银行", "中国民生银行", "招商银行", "兴业银行"}) {
            bankList.add(new BanckListRes(name));
        }
        binding_bankname_frist_ll.setOnClickListener(v ->
                BankListDialogFragment.newInstance(bankList).show(getSupportFragmentManager(), "bankList"));
    }

    @Override
    protected void initListeners() {
        // Registered here and unregistered in onDestroy; the subscriber isn't sticky, so only
        // events posted while registered arrive.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BankListEvent event) {
        // Shows the chosen bank's name; a position outside the list would throw
        // IndexOutOfBoundsException.
        binding_bankname_frist_tv.setText(bankList.get(event.getPosition()).getName());
    }

    void onViewClicked() {
        String bank = binding_bankname_frist_tv.getText().toString();
        String branch = bindingBanknameEt.getText().toString();
        String cardNo = bindingBanknoEt.getText().toString();
        String userName = bindingBankUsernameEt.getText().toString();
        // Text isn't trimmed, so a field holding only spaces counts as filled.
        if (!StringUtils.isNotEmpty(bank) || !StringUtils.isNotEmpty(branch)
                || !StringUtils.isNotEmpty(cardNo) || !StringUtils.isNotEmpty(userName)) {
            ToastUtils.showShort("请完善银行卡信息");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // BankNo carries the bank name and branch joined with no separator, BankAccountName the
        // card number and BankName the holder's name; UserName comes from the stored user info.
        map.put("UserName", UserInfoSPV1.getInstance().getUserName());
        map.put("BankNo", bank + branch);
        map.put("BankAccountName", cardNo);
        map.put("BankName", userName);
        BankcardModel.getInstance().addMyBankInfo(map, new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String data) {
                // finish runs only on success, so after an error the filled form stays for another
                // try.
                ToastUtils.showShort("提交成功，请等待审核");
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, getLifecycleSubject());
    }
}
