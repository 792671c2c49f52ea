/*
 * Handles a product's sku picker form. The constructor wraps the sku list in a
 * ShoppingDetialDialogMananger, and selectSku records the two choices there. The quantity methods
 * keep the shown quantity between 1 and the sku's stock. submitPurchase checks the choice, the
 * minimum order and the stock before sendSelection passes the sku id and quantity to the view.
 * Area "3" is held to one item.
 */
package com.elratix.elratix.presenter.detail;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.FormView;
import com.elratix.elratix.model.MoneyModel;
import com.elratix.elratix.model.entity.res.detialshopping.DetailsShoppingInfoRes;
import com.elratix.elratix.model.entity.res.detialshopping.IDialogManager;
import com.elratix.elratix.model.entity.res.detialshopping.ShoppingDetialDialogMananger;
import com.elratix.elratix.model.entity.res.money.MoneySpiritRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.fragment.detailshopping.SettlementDialogFragment;

import java.util.List;

public class SkuPresenter extends BasePresenter<FormView> {

    private IDialogManager skuManager;
    /**
     * Current quantity; every quantity method overwrites it, and sendSelection reads it.
     */
    private int quantity = 1;
    private String productId, minBuyNum, area;
    private MoneyModel moneyModel;

    public SkuPresenter(FormView sku, List<DetailsShoppingInfoRes.SkuinfoBean> skuList, String id, String area, String minBuyNum) {
        super(sku);
        skuManager = new ShoppingDetialDialogMananger(skuList, id);
        productId = id;
        this.area = area;
        this.minBuyNum = minBuyNum;
        moneyModel = MoneyModel.getInstance();
    }

    public void showDefaultSku() {
        ((FormView) view).fillForm(skuManager.getDefaultSkuinfoBeanMap());
        view.onFormSubmitted();
        view.showInfo(skuManager.getTypeStr());
    }

    public void selectSku(int chose1,int chose2){
        // Records both indices in the manager, then fills the form from the sku map for that pair.
        skuManager.setChose(chose1,chose2);
        ((FormView) view).fillForm(skuManager.getSkuinfoBeanMap(chose1,chose2));
    }

    public void decreaseQuantity(String num){
        // Empty text starts from 2, so one step gives 1. "3" shows 2, while "1" stays as is and
        // shows nothing. The text must be a decimal integer, or parseInt throws.
        if (StringUtils.isNotEmpty(num)) quantity = Integer.parseInt(num);
        else quantity = 2;
        if (quantity>1){
            quantity--;
            view.showFormError(""+quantity);
        }
    }

    public void increaseQuantity(String num){
        // Empty text starts from 0 and shows 1. With stock 5, "4" shows 5, while "5" toasts and
        // shows 5 unchanged. Area "3" toasts and returns before anything is shown.
        if (StringUtils.isNotEmpty(num)) quantity = Integer.parseInt(num);
        else quantity = 0;
        if ("3".equals(area)){
            ToastUtils.showShort("兑换区商品只能买一件！");
            return;
        }
        int maxNum = skuManager.getStocknum();
        LogUtil.error(maxNum);
        if (quantity>=maxNum) ToastUtils.showShort("不能超过库存");
        else quantity++;
        view.showFormError(""+quantity);
    }

    public void submitPurchase(int num,Context mContext,String from){
        quantity = num;
        // Goes ahead when the area is not "3" or num is 1, and a negative chose2 means no second
        // choice yet. The minimum-order dialog appears only when minBuyNum is set, from equals the
        // compared literal and num is below the minimum, e.g. minBuyNum "3" with num 2.
        if (!"3".equals(area)||num==1){
            if (skuManager.getChose2()<0){
                ToastUtils.showShort("请选择"+skuManager.getChose2Str());
                return;
            }
            int maxNum = skuManager.getStocknum();
            if (minBuyNum != null && from.equals("立即购买")&&num<Integer.parseInt(minBuyNum)) {
                String showMessage = "您购买的商品需" + minBuyNum + "件起购";
                SettlementDialogFragment.newInstance(showMessage,"1").show(((FragmentActivity) mContext).getSupportFragmentManager(),"1");
            }else {
                // Otherwise a num up to the stock is sent, and a larger num shows the stock value
                // with a toast.
                if (num<=maxNum) sendSelection();
                else {
                    view.showFormError(""+maxNum);
                    ToastUtils.showShort("不能超过库存");
                }
            }
        }else {
            ToastUtils.showShort("兑换区商品只能买一件！");
        }
    }

    public void sendSelection() {
        view.setFieldValue(skuManager.getId(), "" + quantity);
    }

    public void loadUserPoints() {
        // Requests points with the fixed argument "1" and shows the total point value; errors are
        // ignored.
        moneyModel.getUserPointInfo("1", new HttpObserver() {
            @Override
            public void onNext(String ls, Object data) {
                MoneySpiritRes res = (MoneySpiritRes) data;
                onPointsLoaded(ls, res);
            }

            public void onPointsLoaded(String ls, MoneySpiritRes data) {
                ((FormView) view).showNotice(data.getTotalPoint());
            }

            @Override
            public void onError(int code, String msg) {
            }
        }, ((FormView) view).bindLifecycle());
    }

}
