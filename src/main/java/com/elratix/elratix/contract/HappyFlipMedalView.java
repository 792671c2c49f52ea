/*
 * View contract for a medal screen. It receives awarded info, a medal and product lists through
 * paired display methods that share argument types. There are string methods for error, notice and
 * warning, and a loading hide. Thirteen no-argument callbacks signal list and selection states and
 * edit outcomes.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.product.AwardedInfoRes;
import com.elratix.elratix.model.entity.res.product.HappyFlipMedalRes;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;

public interface HappyFlipMedalView extends BaseView {

    void loadMedals();

    /**
     * showMedalAwarded and showMedalDetail both take AwardedInfoRes, and showMedalList and
     * showMedalProducts both take ProductListResManager.
     */
    void showMedalAwarded(AwardedInfoRes awardedInfoRes);

    void showHappyMedal(HappyFlipMedalRes medalRes);

    void showMedalList(ProductListResManager productListResManager);

    void showMedalError(String msg);

    void onMedalsEmpty();

    void showMedalDetail(AwardedInfoRes awardedInfoRes);

    void showMedalInfo(HappyFlipMedalRes medalRes);

    void showMedalProducts(ProductListResManager productListResManager);

    void showMedalNotice(String msg);

    void hideMedalLoading();

    void showMedalWarning(String msg);

    void onMedalRefresh();

    void onMedalLoaded();

    void onMedalCleared();

    void onMedalSelected();

    void onMedalDeselected();

    void onMedalSaved();

    void onMedalDeleted();

    void onMedalUpdated();

}
