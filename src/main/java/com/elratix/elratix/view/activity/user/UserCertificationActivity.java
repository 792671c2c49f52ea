/*
 * Real-name verification screen that loads the current profile and, if no identity card number is
 * on record, lets the user enter a name and number and submit them. Both inputs start disabled.
 * initListeners creates the CertificationPresenter and requests the profile. showCertification
 * then either fills in the stored values or unlocks the fields and shows the submit button.
 * Submission validates the input, copies it into the presenter and calls submitCertification, and
 * the result comes back through loadCertification or onCertificationSaved.
 */
package com.elratix.elratix.view.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.mvp.presenter.CertificationPresenter;
import com.elratix.elratix.contract.CertificationView;
import com.elratix.elratix.model.entity.res.user.CertificationProfileResManager;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

public class UserCertificationActivity extends ToolbarBaseActivity implements CertificationView {

    @BindView(R.id.et_user_certification_name)
    EditText etUserCertificationName;
    @BindView(R.id.et_user_certification_number)
    EditText etUserCertificationNumber;
    @BindView(R.id.tv_user_certification_submit)
    TextView tvUserCertificationSubmit;
    @BindView(R.id.tv_user_certification_prompt)
    TextView tvUserCertificationPrompt;
    private CertificationPresenter presenter;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_user_certification);
    }

    @Override
    protected void initData() {
        setCenterTitle("实名认证");
        // The inputs stay locked until showCertification finds no number on record, so existing
        // data cannot be edited here.
        etUserCertificationName.setEnabled(false);
        etUserCertificationNumber.setEnabled(false);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListeners() {
        // The presenter is created here rather than in initPresenter, and the request starts at
        // once, so onViewClicked relies on initListeners having already run.
        presenter = new CertificationPresenter(this);
        presenter.getCertificationInfo();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the submit click handler through the matching
        // _ViewBinding class.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_user_certification_submit)
    public void onViewClicked() {
        String name=etUserCertificationName.getText().toString();
        String number=etUserCertificationNumber.getText().toString();
        if (!StringUtils.isNotEmpty(name)){
            ToastUtils.showShort("姓名不能为空");
            return;
        }
        // Only the length is checked: 17 characters are rejected, and 18 or more pass whatever
        // they contain.
        if (number.length()<18){
            ToastUtils.showShort("请输入正确的身份证号码");
            return;
        }
        presenter.setRealName(name);
        presenter.setIdCardNo(number);
        // The certification type is always sent as the fixed value "2".
        presenter.setCertificationType("2");
        presenter.submitCertification();
    }

    @Override
    public void showCertification(CertificationProfileResManager res) {
        // A non-empty stored number counts as already verified, so the values are shown read-only
        // with a prompt. Otherwise the fields unlock and the submit button appears.
        if (StringUtils.isNotEmpty(res.getUserProfileRes().getIdentityCardNo())){
            etUserCertificationName.setText(res.getUserProfileRes().getRealName());
            etUserCertificationNumber.setText(res.getUserProfileRes().getIdentityCardNo());
            tvUserCertificationPrompt.setText("绑定身份证之后如需修改请联系客服");
        }else {
            etUserCertificationName.setEnabled(true);
            etUserCertificationNumber.setEnabled(true);
            tvUserCertificationSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadCertification() {
        ToastUtils.showShort("上传成功");
        // Closes the screen after the success toast.
        this.finish();
    }

    @Override
    public void onCertificationSaved() {
        // Shows the failure toast and leaves the screen open so the user can submit again.
        ToastUtils.showShort("上传失败");
    }
}
