/*
 * Backs the product detail screen. loadProductInfo caches the product, and shareProduct and buyNow
 * read that cache, so both need a successful load first. Collection state, cart additions and the
 * cart lookup each go through a model singleton with a lifecycle-bound observer and report to the
 * DetailView. After an add, the tag decides between a plain message and reloading the cart list
 * wrapped with the product id.
 */
package com.elratix.elratix.presenter.detail;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.DetailView;
import com.elratix.elratix.model.ShoppingCarModel;
import com.elratix.elratix.model.ShoppingDetailModel;
import com.elratix.elratix.model.entity.res.car.AddAShoppingCartRes;
import com.elratix.elratix.model.entity.res.car.ShoppingCarRes;
import com.elratix.elratix.model.entity.res.detialshopping.DetailCollectManager;
import com.elratix.elratix.model.entity.res.detialshopping.DetailToCarManager;
import com.elratix.elratix.model.entity.res.detialshopping.DetailsShoppingInfoRes;
import com.elratix.elratix.model.entity.res.detialshopping.DetialCarManager;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.List;

public class ProductDetailPresenter extends BasePresenter<DetailView> {

    private static final String TAG = ProductDetailPresenter.class.getSimpleName();
    private ShoppingDetailModel detailModel;
    private ShoppingCarModel carModel;
    private DetailsShoppingInfoRes productInfo;
    private DetailToCarManager toCarManager;
    private DetialCarManager detailCarManager;

    public ProductDetailPresenter(DetailView view) {
        super(view);
        detailModel = ShoppingDetailModel.getInstance();
        carModel = ShoppingCarModel.getInstance();
        // Initialises the shared cart model before this presenter makes any cart request.
        carModel.init();
    }

    public void loadProductInfo(String id) {
        detailModel.getProductInfo(id, new HttpObserver() {
            @Override
            public void onNext(String ls, Object data) {
                onProductInfo(ls, (DetailsShoppingInfoRes) data);
            }

            public void onProductInfo(String ls, DetailsShoppingInfoRes data) {
                productInfo = data;
                ((DetailView) view).showDetailInfo(productInfo);
            }

            // A failure leaves productInfo as it was, which is null if nothing has loaded yet.
            @Override
            public void onError(int code, String msg) {
            }
        }, view.bindLifecycle());
    }

    public void checkCollection(String productId) {
        detailModel.checkUserCollectionProductInfo(productId, new HttpObserver() {
            @Override
            public void onNext(String ls, Object data) {
                onCollectChecked(ls, (Boolean) data);
            }

            // The check result arrives as a Boolean in the response data.
            public void onCollectChecked(String ls, Boolean data) {
                ((DetailView) view).showCollectState(new DetailCollectManager(data));
            }

            @Override
            public void onError(int code, String msg) {
            }
        }, view.bindLifecycle());
    }

    public void collectProduct(String productId) {
        detailModel.collectionProduct(productId, new HttpObserver() {
            @Override
            public void onNext(String ls, Object data) {
                String res = (String) data;
                onCollected(ls, res);
            }

            // Unlike checkCollection, the state is built from the response's ls string, not from
            // the data payload.
            public void onCollected(String ls, String data) {
                ((DetailView) view).showCollectState(new DetailCollectManager(ls));
            }

            @Override
            public void onError(int code, String msg) {
            }
        }, view.bindLifecycle());
    }

    /**
     * Needs productInfo from an earlier successful loadProductInfo.
     */
    public void shareProduct() {
        ((DetailView) view).showSpec(productInfo.getName_ch(), productInfo.getImagePath(), productInfo.getArea(), productInfo.getShare_product_describe().getShare_product());
    }

    public void goToCart() {
        view.loadDetail();
    }

    public void addToCart(final String skuId, final String num, final String productId, final String tag) {
        // Arguments reach the model in the order skuId, productId, num, which differs from the
        // parameter order. Errors toast the server message and notify the view.
        detailModel.addAShoppingCart(skuId, productId, num, new HttpObserver() {
            @Override
            public void onNext(String ls, Object data) {
                AddAShoppingCartRes res = (AddAShoppingCartRes) data;
                onAdded(ls, res);
            }

            public void onAdded(String ls, AddAShoppingCartRes data) {
                LogUtil.error(data);
                showAddResult(tag, productId);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                ((DetailView) view).onDetailLoaded();
            }
        }, ((DetailView) view).bindLifecycle());
    }

    private void showAddResult(String tag,String productId){
        // Only the exact tag "tocar" shows the confirmation; any other tag, including null,
        // reloads the cart list for productId.
        if ("tocar".equals(tag)){
            ((DetailView) view).showMessage("该商品已经加入购物车");
        }else {
            loadCarList(productId);
        }
    }

    public void buyNow(String productId){
        // A product whose state is "2" is refused first; otherwise the view gets the product only
        // when it has at least one sku entry.
        if (productInfo.getState().equals("2")){
            ToastUtils.showShort("该商品已下架");
            return;
        }
        if (productInfo.getSkuinfo().size()>0) ((DetailView)view).showDetailWithId(productId,productInfo);
        else ToastUtils.showShort("该商品已售空");
    }

    private void loadCarList(String productId) {
        // Each response builds a fresh DetialCarManager keyed by productId; errors are ignored.
        carModel.getShopCartListInfo(new HttpArrayObserver<ShoppingCarRes>() {
            @Override
            public void onNext(String ls, List<ShoppingCarRes> data) {
                detailCarManager = new DetialCarManager(data,productId);
                ((DetailView) view).showCartState(detailCarManager);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, ((DetailView) view).bindLifecycle());
    }

}
