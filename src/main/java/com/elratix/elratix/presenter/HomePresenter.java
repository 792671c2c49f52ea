/*
 * Runs the home screen by fetching data through MainModel and ProductModel and pushing the results
 * to the MainView; every request is tied to view.bindLifecycle(). loadHomeData resets the product
 * paging and stores the top-section result in topResManager, and loadProductList then adds a page
 * of liked products into that same manager, so it changes the view only after a successful home
 * load. checkAppUpdate places the installed version in the server's prompt or forced ranges and
 * remembers per-day or per-version markers in UserInfoSPV1. loadUserInfo does nothing without a
 * stored user id, otherwise caches profile fields in UserInfoSPV1 before showing them.
 */
package com.elratix.elratix.presenter;

import com.elratix.elratix.model.MainModel;
import com.elratix.elratix.model.ProductModel;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.UserInfoRes;
import com.elratix.elratix.model.entity.res.main.MainTopRes;
import com.elratix.elratix.model.entity.res.main.MainTopResManager;
import com.elratix.elratix.model.entity.res.main.VersionRes;
import com.elratix.elratix.model.entity.res.product.ProductListMap;
import com.elratix.elratix.model.entity.res.product.list.ProductListRes;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.MainView;
import com.elratix.elratix.utils.ActivityTracker;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.TimeUtils;
import com.elratix.elratix.utils.ToastUtils;

/**
 * 首页逻辑处理
 */
public class HomePresenter extends BasePresenter<MainView> {
    private static final String TAG = HomePresenter.class.getSimpleName();
    private MainModel mainModel = MainModel.getInstance();
    private ProductModel productModel = ProductModel.getInstance();
    /**
     * Set only by a successful loadHomeData and null until then; loadProductList discards its
     * results while it is null.
     */
    private MainTopResManager topResManager;
    /**
     * Request parameters for the product list, including the page counter that loadHomeData resets
     * and each non-empty product response advances.
     */
    private ProductListMap productListMap = new ProductListMap();

    public HomePresenter(MainView view) {
        super(view);
    }

    /**
     * 加载首页数据
     */
    public void loadHomeData() {
        // Resetting here makes the next loadProductList after a refresh ask for the first page
        // again instead of continuing the old count.
        productListMap.resetProductPage();
        mainModel.getHomedata(new HttpObserver() {
            @Override
            public void onNext(String json, Object baseRes) {
                handleMainData(json, (MainTopRes) baseRes);
            }

            public void handleMainData(String json, MainTopRes res) {
                // A new manager replaces the old one, so product pages added to the previous
                // manager are not kept.
                topResManager = new MainTopResManager(res);
                view.showMainData(topResManager.getMainDataList());
            }

            @Override
            public void onError(int code, String msg) {
                view.showError();
            }
        }, view.bindLifecycle());
    }

    /**
     * 加载商品列表
     */
    public void loadProductList() {
        // Both calls write into the shared map before each request; the page value is whatever the
        // last reset or increment left.
        productListMap.putProductShoplike();
        productListMap.putProductOrderTypeHomeList();
        productModel.getProductList(productListMap.getMap(), new HttpObserver() {
            @Override
            public void onNext(String json, Object baseRes) {
                handleProductList(json, (ProductListRes) baseRes);
            }

            public void handleProductList(String json, ProductListRes res) {
                // An empty page ends load-more without advancing the page counter, so a retry asks
                // for the same page again.
                if (res.isNoData()) {
                    ToastUtils.showShort("");
                    view.onLoadMoreFailed();
                } else {
                    // Without home data the result is dropped: the page counter stays put and the
                    // view gets no load-more callback.
                    if (topResManager != null) {
                        //请求成功一次说明有数据可加载，页码+1
                        productListMap.addProductPage();
                        // The parsed beans go into the manager, and the view receives the
                        // manager's full combined list, not just the new page.
                        topResManager.setShoppingLikeList(new ProductListResManager(res).getProductListBeanList());
                        view.onLoadMoreSuccess(topResManager.getMainDataList());
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                view.onLoadMoreFailed();
            }
        }, view.bindLifecycle());
    }

    /**
     * 检查APP升级
     */
    public void checkAppUpdate() {
        mainModel.getAppVersionInfo(new HttpObserver() {
            @Override
            public void onNext(String json, Object baseRes) {
                handleVersionInfo(json, (VersionRes) baseRes);
            }

            @Override
            public void onError(int code, String msg) {

            }

            public void handleVersionInfo(String json, VersionRes res) {
                String currentVersion = ActivityTracker.getVersionName();
                int versionNumber = parseVersionNumber(currentVersion);
                //1.判断当前版本是否在提示更新范围内
                if (versionNumber >= parseVersionNumber(res.getPrompt_update().getPrompt_start())
                        && versionNumber <= parseVersionNumber(res.getPrompt_update().getPrompt_end())) {
                    // Both ends of each range are inclusive, and the forced range is checked only
                    // when the prompt range misses, so a version inside both gets only the prompt;
                    // a frequency other than "1", "2" or "3" shows nothing.
                    switch (res.getFrequency()) {
                        case "1":
                            //每次都显示升级对话框
                            view.showVersionUpdate(res);
                            break;
                        // Once per calendar day: the appended "000" multiplies the server time by
                        // 1000 as text before formatting, and the date is stored even when no
                        // dialog was shown.
                        case "2":
                            //判断现在的日期与上一次检查的日期是否相同
                            if (!UserInfoSPV1.getInstance().getShowUpdataDialogTime()
                                    .equals(TimeUtils.formatDate(res.getNow_time() + "000"))) {
                                //如果不是同一天，则显示升级对话框
                                view.showVersionUpdate(res);
                            }
                            //记录本次检查的日期
                            UserInfoSPV1.getInstance().setShowUpdataDialogTime(TimeUtils.formatDate(res.getNow_time() + "000"));
                            break;
                        // Once per server version: the dialog shows only while no marker is stored
                        // for now_version, and showing it stores that marker.
                        case "3":
                            if (!StringUtils.isNotEmpty(UserInfoSPV1.getInstance()
                                    .getVersionShowUpdataDialog(res.getNow_version()))) {
                                //为空就显示提示框
                                view.showVersionUpdate(res);
                                //设置记录
                                UserInfoSPV1.getInstance().setVersionShowUpdataDialog(res.getNow_version());
                            }
                            //否则是同一个版本就不再提示
                            break;
                    }
                } else if (versionNumber >= parseVersionNumber(res.getForced_update().getForced_start())
                        && versionNumber <= parseVersionNumber(res.getForced_update().getForced_end())) {
                    //2.判断当前版本是否在强制更新范围内
                    view.showForceUpdate(res);
                }
            }
        }, view.bindLifecycle());
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        // Without a stored user id, no request is sent and the view gets no callback at all.
        if (!StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserId())) {
            return;
        }
        mainModel.postUserinfo(UserInfoSPV1.getInstance().getUserId(), new HttpObserver() {
            @Override
            public void onNext(String json, Object baseRes) {
                handleUserInfo(json, (UserInfoRes) baseRes);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                view.onUserInfoError();
            }

            public void handleUserInfo(String json, UserInfoRes res) {
                //保存头像
                UserInfoSPV1.getInstance().saveImgPath(res.getUserinfo().getPhoto());
                //保存公告
                UserInfoSPV1.getInstance().saveNoticeButton(res.getNotice_button());
                //保存用户身份证
                UserInfoSPV1.getInstance().saveIdCard(res.getUserinfo().getIdentityCardNo());
                //是否是新用户
                UserInfoSPV1.getInstance().saveIsNew(res.getUserinfo().getIs_new());
                //保存真实姓名
                String realUserName = res.getUserinfo().getRealName();
                // Only the text before the first "(" is saved, e.g. "Ann(VIP)" is saved as "Ann";
                // a name without "(" is saved whole.
                int temp = realUserName.indexOf("(");
                if (temp == -1) {
                    UserInfoSPV1.getInstance().saveRealUserName(realUserName);
                } else {
                    realUserName = realUserName.substring(0, temp);
                    UserInfoSPV1.getInstance().saveRealUserName(realUserName);
                }
                view.showUserInfo(res);
            }
        }, view.bindLifecycle());
    }


    /**
     * 将版本号转换为可比较的整数，取前三段，每段占两位，缺少的段按0计
     */
    private int parseVersionNumber(String version) {
        // Splits on a literal dot, then shifts each of the first three segments two decimal
        // places; extra segments are ignored and missing ones count as 0, e.g. "1.2" gives
        // ((1)*100+2)*100 = 10200. Each segment needs to stay below 100 to keep its own two
        // digits, and a non-numeric segment makes Integer.parseInt throw NumberFormatException.
        String[] parts = version.split("\\.");
        int number = 0;
        for (int i = 0; i < 3; i++) {
            number = number * 100 + (i < parts.length ? Integer.parseInt(parts[i].trim()) : 0);
        }
        return number;
    }
}
