/*
 * Collects and checks the new password for the final recovery step and asks
 * ForgetPasswordPresenter to reset it for the phone number passed in as an argument. A submit
 * click shows the inherited progress dialog. The dialog is dismissed again on a failed check, in
 * onStart, or in onFinish2, which also posts a sticky successForget ForgetEvent.
 */
package com.elratix.elratix.view.fragment.register;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.account.ForgetPasswordPresenter;
import com.elratix.elratix.contract.ProgressView;
import com.elratix.elratix.model.entity.eventbus.forget.ForgetEvent;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.fragment.base.BaseFragment;

public class ForgetCommitFragment extends BaseFragment implements ProgressView {

    @BindView(R.id.forget_pwd)
    EditText forgetPwd;
    @BindView(R.id.forget_check_pwd)
    EditText forgetCheckPwd;
    @BindView(R.id.forget_commit)
    Button forgetCommit;

    private String phone;

    private ForgetPasswordPresenter presenter;

    /**
     * The phone number travels in the argument Bundle under "phone", and initViews reads it back
     * into the phone field.
     */
    public static ForgetCommitFragment newInstance(String phone) {
        Bundle args = new Bundle();
        args.putString("phone", phone);
        ForgetCommitFragment fragment = new ForgetCommitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_commit;
    }

    @Override
    protected void initViews() {
        phone = getArguments().getString("phone");
        presenter = new ForgetPasswordPresenter(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.forget_commit)
    public void onViewClicked() {
        // The dialog is shown before validating, so each rejected branch below has to dismiss it
        // itself.
        progressDialog.show("修改中...");

        // Length is counted after trimming, so " abc12 " counts as 5 characters and is rejected,
        // while "abc123" passes.
        if (forgetPwd.getText().toString().trim().length() < 6) {
            ToastUtils.showShort("密码至少6位");
            progressDialog.dismiss();
        } else {
            // The comparison also uses trimmed text, so "abc123" and "abc123 " count as equal.
            if (forgetPwd.getText().toString().trim().equals(forgetCheckPwd.getText().toString().trim())) {
                // Both trimmed entries are passed to the presenter along with the phone number
                // from the arguments.
                presenter.resetPassword(phone, forgetPwd.getText().toString().trim(), forgetCheckPwd.getText().toString().trim());
            } else {
                ToastUtils.showShort("密码不一致");
                progressDialog.dismiss();
            }
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onStart() {
        // Fragment.onStart and ProgressView.onStart share this method, so super is called too.
        super.onStart();
        progressDialog.dismiss();
    }

    @Override
    public void onFinish2() {
        progressDialog.dismiss();
        ToastUtils.showShort("修改成功！");
        EventBusHelper.postSticky(new ForgetEvent("successForget"));
    }

    @Override
    public void onError() {

    }
}
