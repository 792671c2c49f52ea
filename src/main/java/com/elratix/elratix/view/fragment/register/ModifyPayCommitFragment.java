/*
 * Final step of changing the pay password. It reads the phone number passed in the arguments,
 * checks the two typed passwords locally and asks the presenter to update the password. The
 * presenter reports back through hideLoading and onSuccess; success shows a toast and posts a
 * sticky event so the flow can finish.
 */
package com.elratix.elratix.view.fragment.register;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.account.PayPasswordPresenter;
import com.elratix.elratix.contract.ModifyPayView;
import com.elratix.elratix.model.entity.eventbus.forget.ModifyPayEvent;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.fragment.base.BaseFragment;

public class ModifyPayCommitFragment extends BaseFragment implements ModifyPayView {


    @BindView(R.id.modify_pay_pwd)
    EditText modifyPayPwd;
    @BindView(R.id.modify_pay_check_pwd)
    EditText modifyPayCheckPwd;

    private String phoneNum;

    private PayPasswordPresenter presenter;

    /**
     * Stores the phone number under the key phone, which initViews reads back.
     */
    public static ModifyPayCommitFragment newInstance(String phoneNum) {
        Bundle args = new Bundle();
        args.putString("phone", phoneNum);
        ModifyPayCommitFragment fragment = new ModifyPayCommitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void initViews() {
        phoneNum = getArguments().getString("phone");
        presenter = new PayPasswordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_pay_commit;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void goNext() {

    }

    @Override
    public void startCountdown() {

    }

    @Override
    public void hideLoading() {
        activity.onDetailLoaded();
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("修改成功！");
        activity.onDetailLoaded();
        EventBusHelper.postSticky(new ModifyPayEvent("successForget"));
    }


    @OnClick(R.id.modify_pay_commit)
    public void onViewClicked() {
        // Loading is shown before validation, so each failed check below has to dismiss it with
        // onDetailLoaded before returning.
        activity.showLoading("修改中...");
        // Length is taken from the trimmed text, so five characters padded with spaces still fail.
        if (modifyPayPwd.getText().toString().trim().length() < 6) {
            ToastUtils.showShort("密码至少6位");
            activity.onDetailLoaded();
            return;
        }

        // Both fields are trimmed before comparing, so leading or trailing spaces do not cause a
        // mismatch.
        if (!modifyPayPwd.getText().toString().trim().equals(modifyPayCheckPwd.getText().toString().trim())) {
            ToastUtils.showShort("密码不一致");
            activity.onDetailLoaded();
            return;
        }

        presenter.updatePayPassword(phoneNum, modifyPayPwd.getText().toString().trim(),
                modifyPayCheckPwd.getText().toString().trim());




    }
}
