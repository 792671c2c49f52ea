/*
 * Handles medal withdrawal in steps. checkIdentityAndBank reads the user profile, and only when an
 * identity card number exists does it load the bank card; the card's review status then sets
 * cashAllowed. submitWithdraw checks cashAllowed before sending outMedal through
 * HappyFlipSubmitModel. An approved card also triggers a fetch of the cash notice from MoneyModel.
 * Because each step is asynchronous, a submit made before an approved status arrives is sent to
 * loadBankcardList instead.
 */
package com.elratix.elratix.presenter.flip;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.BankcardListView;
import com.elratix.elratix.model.BankcardModel;
import com.elratix.elratix.model.MoneyModel;
import com.elratix.elratix.model.UserProfileModel;
import com.elratix.elratix.model.entity.res.UserProfileRes;
import com.elratix.elratix.model.entity.res.money.CashMSG;
import com.elratix.elratix.model.entity.res.user.BankcardRes;
import com.elratix.elratix.model.net.HappyFlipSubmitModel;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.StringUtils;

public class HappyFlipSubmitPresenter extends BasePresenter<BankcardListView> {
    private HappyFlipSubmitModel submitModel;
    private BankcardModel bankcardModel;
    private MoneyModel moneyModel;
    /**
     * Set only in handleBankStatus. It is true for the approved status and false for the other
     * three known statuses; an unrecognised status keeps the previous value.
     */
    private boolean cashAllowed = false;

    public HappyFlipSubmitPresenter(BankcardListView view) {
        super(view);
        submitModel = HappyFlipSubmitModel.getInstance();
        bankcardModel = BankcardModel.getInstance();
        moneyModel = MoneyModel.getInstance();
    }

    public void checkIdentityAndBank() {
        // onListEmpty runs before the profile request is sent.
        view.onListEmpty();
        UserProfileModel.getInstance().getUserProfile(new HttpObserver<UserProfileRes>() {


            @Override
            public void onNext(String message, UserProfileRes userProfileRes) {
                onUserProfileLoaded(message, userProfileRes);
            }

            private void onUserProfileLoaded(String message, UserProfileRes userProfileRes) {
                // When the identity card number is empty the flow stops with onListCleared.
                // Otherwise loadBankInfo continues it.
                if (!StringUtils.isNotEmpty(userProfileRes.getIdentityCardNo())) {
                    view.onListCleared();
                } else {
                    loadBankInfo();
                }
            }

            @Override
            public void onError(int code, String message) {
                view.showListNotice(message);
            }
        }, view.getLifecycleProvider());
    }

    public void submitWithdraw(String userId, String medalId) {
        // No approved card means no request is sent; the view is pointed to loadBankcardList.
        if (!cashAllowed) {
            view.loadBankcardList();
            return;
        }
        submitModel.outMedal(userId, medalId, new HttpObserver<String>() {
            @Override
            public void onNext(String message, String result) {
                onSubmitResult(message, result);
            }

            private void onSubmitResult(String message, String result) {

                // The result string from a successful submit is handed to showListError.
                view.showListError(result);
            }

            @Override
            public void onError(int code, String message) {
                view.showListNotice(message);
            }
        }, view.getLifecycleProvider());
    }


    /**
     * Callable directly as well as from the identity check. Responses are handled in
     * handleBankStatus.
     */
    public void loadBankInfo() {
        bankcardModel.getMyBankInfo(new HttpObserver<BankcardRes>() {
            @Override
            public void onNext(String message, BankcardRes bankcardRes) {
                onBankInfoLoaded(message, bankcardRes);
            }

            private void onBankInfoLoaded(String message, BankcardRes bankcardRes) {
                handleBankStatus(bankcardRes);
            }

            @Override
            public void onError(int code, String message) {
                view.showListNotice(message);
            }
        }, view.getLifecycleProvider());
    }

    /**
     * Matches the status text exactly against four fixed strings and updates the view and
     * cashAllowed in each branch.
     */
    private void handleBankStatus(BankcardRes bankcardRes) {
        if ("审核通过".equals(bankcardRes.getStatus())) {
            view.showBankcardItem(bankcardRes);
            // Only starts the cash notice request, so cashAllowed becomes true before that
            // response returns.
            loadCashMsg();
            cashAllowed = true;
        } else if ("未审核".equals(bankcardRes.getStatus())) {
            view.hideListLoading();
            cashAllowed = false;
        } else if ("已驳回".equals(bankcardRes.getStatus())) {
            view.onListRefresh();
            cashAllowed = false;
        } else if ("你未绑定银行卡，请添加你的银行卡信息！".equals(bankcardRes.getStatus())) {
            view.loadBankcardList();
            cashAllowed = false;
        }
    }

    public void loadCashMsg() {
        moneyModel.cashmsg(new HttpObserver<CashMSG>() {
            @Override
            public void onNext(String message, CashMSG cashMSG) {
                onCashMsgLoaded(message, cashMSG);
            }

            private void onCashMsgLoaded(String message, CashMSG cashMSG) {

                // The note appears only when isIsopen() is true. onListLoaded follows in both
                // cases.
                if (cashMSG.isIsopen())
                    view.showListWarning(cashMSG.getNote());

                view.onListLoaded();
            }

            @Override
            public void onError(int code, String message) {
                // Failures in every step show only the message through showListNotice.
                view.showListNotice(message);
            }
        }, view.getLifecycleProvider());
    }
}
