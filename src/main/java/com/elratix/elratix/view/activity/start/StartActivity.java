/*
 * Sits in front of SplashActivity. If the first-launch flag is set or agreement is not recorded,
 * it shows the agreement dialog and waits. Agreeing saves the first-open action, initialises SDKs
 * once, records agreement and opens SplashActivity, while declining just finishes. Otherwise
 * SplashActivity opens at once. Each path finishes this activity, so back does not return here.
 */
package com.elratix.elratix.view.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.utils.DialogUtil;

public class StartActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UserInfoSPV1.getInstance().getFirst()
                || !UserInfoSPV1.getInstance().getIsAgreePrivacyAgreement()) {
            DialogUtil.showAgreementDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 保存第一次打开APP的动作
                    UserInfoSPV1.getInstance().saveFirst();
                    if (!UserInfoSPV1.getInstance().getIsAgreePrivacyAgreement()) {
                        ((MyApplication) getApplication()).initSdks();
                        UserInfoSPV1.getInstance().setIsAgreePrivacyAgreement(true);
                    }

                    DialogUtil.dismissAgreementDialog();
                    Intent intent = new Intent(StartActivity.this, SplashActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Returns so nothing else runs while the dialog is up; only its two buttons decide
            // what happens next.
            return;
        } else {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
