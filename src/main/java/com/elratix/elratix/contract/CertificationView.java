/*
 * View contract for certification data. It has a load trigger, a display method taking
 * CertificationProfileResManager, and a no-argument callback after saving.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.user.CertificationProfileResManager;

public interface CertificationView extends BaseView{
    void loadCertification();

    void showCertification(CertificationProfileResManager certificationProfileResManager);

    void onCertificationSaved();
}
