/*
 * Builds product list queries in a ProductListMap and pages through results from ProductModel for
 * an AlienUnionV2View. The filter, sort and area methods only change the map. Nothing is requested
 * until loadProducts, reloadProducts or loadVendorProducts runs, and each of these reads the map
 * as it stands. reloadProducts resets the page first, while the other two continue from the
 * current page, and all three advance it only after a non-empty result. Nothing here removes a
 * filter once set, so earlier applyFilter values remain in the map for later requests.
 */
package com.elratix.elratix.presenter.flip;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.AlienUnionV2View;
import com.elratix.elratix.model.ProductModel;
import com.elratix.elratix.model.entity.res.product.ProductListMap;
import com.elratix.elratix.model.entity.res.product.list.ProductListRes;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.List;

public class ProductListPresenter extends BasePresenter<AlienUnionV2View> {
    private ProductModel productModel;
    /**
     * Query state shared by every method: filters, sort order and page counter.
     */
    private ProductListMap productMap;
    /**
     * Wraps the latest response and is replaced on each successful load.
     */
    private ProductListResManager listManager;
    private final static String TAG = ProductListPresenter.class.getSimpleName();

    public ProductListPresenter(AlienUnionV2View view) {
        super(view);
        productModel = ProductModel.getInstance();
        productMap = new ProductListMap();
    }

    /**
     * 获得产品列表
     */
    public void loadProducts() {
        LogUtil.error("------------");
        productModel.getProductList(productMap.getMap(), new HttpObserver<ProductListRes>() {
            @Override
            public void onNext(String message, ProductListRes list) {
                onProductsLoaded(message, list);
            }

            private void onProductsLoaded(String message, ProductListRes list) {
                LogUtil.error(list.toString());
                // An empty page shows a toast and calls onNoMoreData. The page is not advanced, so
                // another call asks for the same page.
                if (list.isNoData()) {
                    ToastUtils.showShort("没有数据了");
                    view.onNoMoreData();
                } else {
                    // The page is advanced before the data reaches the view, so the next
                    // loadProducts fetches the following page.
                    productMap.addProductPage();
                    listManager = new ProductListResManager(list);
                    view.showMoreProducts(listManager);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Code and message go only to the log; the view just receives onLoadError.
                LogUtil.error(code);
                LogUtil.error(message);
                view.onLoadError();
            }
        }, view.getLifecycleProvider());
    }

    public void reloadProducts() {
        LogUtil.error("------------");
        // The page is reset before getMap is read, so the request fetches the first page with the
        // current filters and sort.
        productMap.resetProductPage();
        productModel.getProductList(productMap.getMap(), new HttpObserver<ProductListRes>() {
            @Override
            public void onNext(String message, ProductListRes list) {
                onReloadLoaded(message, list);
            }

            private void onReloadLoaded(String message, ProductListRes list) {
                LogUtil.error(list.toString());
                listManager = new ProductListResManager(list);
                // Emptiness here is judged by checkData() on the manager rather than by isNoData()
                // on the response. When it returns true, onReloadEmpty is called and the page
                // stays at its reset value.
                if (listManager.checkData()) {
                    view.onReloadEmpty();
                } else {
                    productMap.addProductPage();
                    view.showProducts(listManager);
                }
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.error(code);
                LogUtil.error(message);
                view.onLoadError();
            }
        }, view.getLifecycleProvider());
    }

    /**
     * 获得商家的产品列表
     */
    public void loadVendorProducts() {
        // The page is not reset here, so whichever page earlier loads left in the map is the one
        // requested. The response arrives as a plain list through HttpArrayObserver.
        productModel.getVendorProductsListWithId(productMap.getMap(), new HttpArrayObserver<ProductListRes.ProductsBean>() {
            @Override
            public void onNext(String message, List<ProductListRes.ProductsBean> productsBeans) {
                // Any exception while building or showing the list is caught and reported as
                // onLoadError, the same as a failed request.
                try {
                    listManager = new ProductListResManager(productsBeans);
                    if (listManager.checkData()) {
                        view.onReloadEmpty();
                    } else {
                        productMap.addProductPage();
                        view.showProducts(listManager);
                    }
                } catch (Exception e) {
                    view.onLoadError();
                }
            }

            @Override
            public void onError(int code, String message) {
                view.onLoadError();
            }
        }, view.getLifecycleProvider());
    }

    /**
     * Compares filter exactly against a fixed set of keys; an unknown key, or null, changes
     * nothing. The keyword is ignored for specialattr1, specialattr2, YYLM and specialvenderid.
     * For example, applyFilter("categorytype2", "15") puts category id 15 with list category type
     * "2".
     */
    public void applyFilter(String filter, String keyword) {

        if ("name".equals(filter)) {
            productMap.putProductKeyWord(keyword);
        } else if ("product_area".equals(filter)) {
            productMap.putProductArea(keyword);
        } else if ("specialattr1".equals(filter)) {
            // specialattr1, specialattr2, FatherCategoryId and specialvenderid also put area "1"
            // alongside their own values.
            productMap.putProductArea("1");
            productMap.putSpecialattr();
        } else if ("specialattr2".equals(filter)) {
            productMap.putProductArea("1");
            productMap.putpovertyArea();
        } else if ("FatherCategoryId".equals(filter)) {
            // FatherCategoryId pairs category type "1" with area "1", whereas categoryid uses type
            // "3" and leaves the area alone.
            productMap.putProductFatherCategoryId(keyword);
            productMap.putProductListCategoryType("1");
            productMap.putProductArea("1");
        } else if ("categoryid".equals(filter)) {
            productMap.putProductCategoryId(keyword);
            productMap.putProductListCategoryType("3");
        } else if ("recommend".equals(filter)) {
            productMap.putProductRecommend(keyword);
        } else if ("areaadtype".equals(filter)) {
            productMap.putProductAreaadType(keyword);
        } else if ("categorytype1".equals(filter)) {
            productMap.putProductCategoryId(keyword);
            productMap.putProductListCategoryType("1");
        } else if ("categorytype2".equals(filter)) {
            productMap.putProductCategoryId(keyword);
            productMap.putProductListCategoryType("2");
        } else if ("categorytype3".equals(filter)) {
            productMap.putProductCategoryId(keyword);
            productMap.putProductListCategoryType("3");
        } else if ("brandid".equals(filter)) {
            productMap.putBrandId(keyword);
        } else if ("YYLM".equals(filter)) {
            productMap.putYYLM();
        } else if ("vendorid".equals(filter)) {
            productMap.putVendorId(keyword);
        } else if ("specialvenderid".equals(filter)) {
            productMap.putProductArea("1");
            productMap.putSpecialrecommend();
        }
    }

    /**
     * Each sort method puts an order type and a direction into the map. The new order applies only
     * to the next request, and reloadProducts shows it from the first page.
     */
    public void sortByTimeDesc() {
        productMap.putProductOrderTypeTime();
        productMap.putProductSortDesc();
    }

    public void sortByTimeAsc() {
        productMap.putProductOrderTypeTime();
        productMap.putProductSortAsc();
    }

    public void sortByPriceDesc() {
        productMap.putProductOrderTypePrice();
        productMap.putProductSortDesc();
    }

    public void sortByPriceAsc() {
        productMap.putProductOrderTypePrice();
        productMap.putProductSortAsc();
    }

    public void sortBySoldDesc() {
        productMap.putProductOrdertypeSold();
        productMap.putProductSortDesc();
    }

    public void sortBySoldAsc() {
        productMap.putProductOrdertypeSold();
        productMap.putProductSortAsc();
    }

    /**
     * Puts the area directly, the same as applyFilter with "product_area".
     */
    public void setArea(String area) {
        productMap.putProductArea(area);
    }
}
