/*
 * Loads the top-level categories into a ProductTypeManager. For a chosen category, it then fetches
 * that category's detail and merges it into the manager at the given list position, before showing
 * that position's goods groups and banner. loadGoods must be called only after loadProductTypes
 * has succeeded, because its callback uses typeManager directly.
 */
package com.elratix.elratix.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.ProductTypeView;
import com.elratix.elratix.model.ProductTypeModel;
import com.elratix.elratix.model.entity.res.product.ProductTypeManager;
import com.elratix.elratix.model.entity.res.product.ProductTypeRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;

import java.util.List;

/**
 * 分类：加载一级分类，再按所选分类加载其商品分组和banner
 */
public class ProductTypePresenter extends BasePresenter<ProductTypeView> {
    private ProductTypeModel model = ProductTypeModel.getInstance();
    /**
     * Set by each successful category load; the positions passed to loadGoods index into its list.
     */
    private ProductTypeManager typeManager;

    public ProductTypePresenter(ProductTypeView view) {
        super(view);
    }

    public void loadProductTypes() {
        model.getProudctCategroyInfo(new HttpArrayObserver<ProductTypeRes>() {
            @Override
            public void onNext(String message, List<ProductTypeRes> data) {
                typeManager = new ProductTypeManager(data);
                view.showProductTypes(typeManager);
            }

            @Override
            public void onError(int code, String message) {
                // A failed category load calls showError without the message, unlike the goods
                // request, which shows the server text as a toast.
                view.showError();
            }
        }, view.getLifecycleSubject());
    }

    /**
     * @param typeId   一级分类id
     * @param position 该分类在列表中的位置
     */
    public void loadGoods(String typeId, final int position) {
        // position is final because the anonymous observer captures it, and it must be the index
        // of typeId in the list built by loadProductTypes.
        model.getRightFenlei(typeId, new HttpObserver<ProductTypeRes>() {
            @Override
            public void onNext(String message, ProductTypeRes data) {
                // The merge happens first, so the goods and banner read on the next two lines come
                // from the merged data.
                typeManager.update(position, data);
                view.showGoods(typeManager.getChild1BeanList(position));
                view.showBanner(typeManager.getBanner(position));
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        }, view.getLifecycleSubject());
    }
}
