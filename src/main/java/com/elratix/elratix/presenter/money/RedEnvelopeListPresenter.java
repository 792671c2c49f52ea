/*
 * Holds red-envelope data supplied from outside and hands the view either the available or the
 * used list. setRedEnvelopes stores the manager and asks the view to reload; showRedEnvelopes then
 * reads from the stored manager. No request is sent here, though a MoneyModel instance is fetched
 * in the constructor.
 */
package com.elratix.elratix.presenter.money;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.RedEnvelopeListView;
import com.elratix.elratix.model.MoneyModel;
import com.elratix.elratix.model.entity.res.money.MoneyRedEnvelopesResManager;
import com.elratix.elratix.utils.log.LogUtil;

public class RedEnvelopeListPresenter extends BasePresenter<RedEnvelopeListView> {

    private static final String TAG = RedEnvelopeListPresenter.class.getSimpleName();
    private MoneyModel moneyModel;
    private MoneyRedEnvelopesResManager redEnvelopesManager;

    public RedEnvelopeListPresenter(RedEnvelopeListView view) {
        super(view);
        moneyModel = MoneyModel.getInstance();
    }

    /**
     * 设置红包数据并刷新界面
     */
    public void setRedEnvelopes(MoneyRedEnvelopesResManager redEnvelopesManager){
        this.redEnvelopesManager=redEnvelopesManager;
        view.loadRedEnvelopes();
    }

    /**
     * 显示可用/已使用的红包
     * @param type 0 可用，1 已使用
     */
    public void showRedEnvelopes(int type) {
        LogUtil.error("------");
        // A list is shown only when the manager and that list are non-null and non-empty.
        // Otherwise, and for any type other than 0 or 1, no view method is called.
        if(type==0){
            if(redEnvelopesManager!=null&&redEnvelopesManager.getRedpackagelistBeanList()!=null&&redEnvelopesManager.getRedpackagelistBeanList().size()>0)
                view.showAvailableEnvelopes(redEnvelopesManager.getRedpackagelistBeanList()) ;
        }else if(type==1){
            if(redEnvelopesManager!=null&&redEnvelopesManager.getUseredRedpackagelistBeanList()!=null&&redEnvelopesManager.getUseredRedpackagelistBeanList().size()>0)
                view.showUsedEnvelopes(redEnvelopesManager.getUseredRedpackagelistBeanList());
        }
    }
}
