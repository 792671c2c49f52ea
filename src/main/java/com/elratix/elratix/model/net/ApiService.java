/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable. Nothing is
 * sent until the Observable is subscribed, and each subscription sends a new request. The calls
 * cover account and registration, catalogue and product, cart and checkout, orders, returns,
 * medals, wallet and withdrawals, notices and messages. Some calls identify the user by userId and
 * others by userName, so callers must pass the identifier the parameter names. Replies are decoded
 * into the entity classes.
 */
package com.elratix.elratix.model.net;

import com.elratix.elratix.model.entity.res.AppStart3SecondRes;
import com.elratix.elratix.model.entity.res.BannerInfoRes;
import com.elratix.elratix.model.entity.res.EnteredMeetingNameListRes;
import com.elratix.elratix.model.entity.res.FourMajorGainsRes;
import com.elratix.elratix.model.entity.res.LoginRes;
import com.elratix.elratix.model.entity.res.NoticeInfoRes;
import com.elratix.elratix.model.entity.res.RegUserRes;
import com.elratix.elratix.model.entity.res.UserInfoRes;
import com.elratix.elratix.model.entity.res.UserProfileRes;
import com.elratix.elratix.model.entity.res.UserSystemInfoRes;
import com.elratix.elratix.model.entity.res.UserSystemRes;
import com.elratix.elratix.model.entity.res.WXPayRES;
import com.elratix.elratix.model.entity.res.address.AddressCityRes;
import com.elratix.elratix.model.entity.res.address.AddressDistrictRes;
import com.elratix.elratix.model.entity.res.address.AddressInfoRes;
import com.elratix.elratix.model.entity.res.address.AddressProvinceRes;
import com.elratix.elratix.model.entity.res.car.AddAShoppingCartRes;
import com.elratix.elratix.model.entity.res.car.ShopCartRecommendRes;
import com.elratix.elratix.model.entity.res.car.ShoppingCarRes;
import com.elratix.elratix.model.entity.res.car.ShoppingCarUpdataRes;
import com.elratix.elratix.model.entity.res.car.pay.ApplyRes;
import com.elratix.elratix.model.entity.res.car.pay.CarPayRes;
import com.elratix.elratix.model.entity.res.car.pay.CartCheckProductBean;
import com.elratix.elratix.model.entity.res.car.pay.SelectCouponRes;
import com.elratix.elratix.model.entity.res.collect.CollectRes;
import com.elratix.elratix.model.entity.res.detialshopping.DetailsShoppingInfoRes;
import com.elratix.elratix.model.entity.res.detialshopping.GoodCommentRes;
import com.elratix.elratix.model.entity.res.four.AlienUnionRes;
import com.elratix.elratix.model.entity.res.four.BrandWallRes;
import com.elratix.elratix.model.entity.res.four.ConsumeRes;
import com.elratix.elratix.model.entity.res.four.ExchangeRes;
import com.elratix.elratix.model.entity.res.four.RedemptionRes;
import com.elratix.elratix.model.entity.res.four.SpecialRes;
import com.elratix.elratix.model.entity.res.leader.LeaderNoticeRes;
import com.elratix.elratix.model.entity.res.main.MainTopRes;
import com.elratix.elratix.model.entity.res.main.VersionRes;
import com.elratix.elratix.model.entity.res.money.CashMSG;
import com.elratix.elratix.model.entity.res.money.MoneyCashRes;
import com.elratix.elratix.model.entity.res.money.MoneyPensionResV1;
import com.elratix.elratix.model.entity.res.money.MoneyRedEnvelopesRes;
import com.elratix.elratix.model.entity.res.money.MoneySharedRes;
import com.elratix.elratix.model.entity.res.money.MoneySpiritRes;
import com.elratix.elratix.model.entity.res.order.OrderAllRes;
import com.elratix.elratix.model.entity.res.order.OrderCheckRes;
import com.elratix.elratix.model.entity.res.order.OrderDeliveredRes;
import com.elratix.elratix.model.entity.res.order.OrderDetailV1Res;
import com.elratix.elratix.model.entity.res.order.OrderEvaluatedRes;
import com.elratix.elratix.model.entity.res.order.OrderExpressInfoRes;
import com.elratix.elratix.model.entity.res.order.OrderPaymentInfoRes;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;
import com.elratix.elratix.model.entity.res.order.OrderRequestReturnRes;
import com.elratix.elratix.model.entity.res.order.OrderRetuenLogisticsRes;
import com.elratix.elratix.model.entity.res.order.OrderReturnRes;
import com.elratix.elratix.model.entity.res.order.requestreturn.LogisticsCompany;
import com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnV2;
import com.elratix.elratix.model.entity.res.product.AwardedInfoRes;
import com.elratix.elratix.model.entity.res.product.FlipHappyIncomeRes;
import com.elratix.elratix.model.entity.res.product.HappyFlipIncomeRes;
import com.elratix.elratix.model.entity.res.product.HappyFlipMedalRes;
import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;
import com.elratix.elratix.model.entity.res.product.MyMedalRes;
import com.elratix.elratix.model.entity.res.product.ProductTypeRes;
import com.elratix.elratix.model.entity.res.product.list.ProductListRes;
import com.elratix.elratix.model.entity.res.register.RegistIntroducerRes;
import com.elratix.elratix.model.entity.res.user.BankcardRes;
import com.elratix.elratix.model.entity.res.user.CouponRes;
import com.elratix.elratix.model.entity.res.user.SchoolRes;
import com.elratix.elratix.model.entity.res.user.SharedUserRes;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 功能：后台接口。每个接口为 api/方法名：有参数时表单 POST（字段名见 @Field，Map 参数原样作为表单字段），
 * 无参数时 GET。返回 HttpResult 外层；selectAllowCoupon 与 enroll 的返回体自带 code/message，不带外层。
 */
public interface ApiService {

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    @GET("api/getadInfoAppStart3Second")
    Observable<HttpResult<AppStart3SecondRes>> getadInfoAppStart3Second();

    /**
     * Sends userName and password as form fields in the body; the result type, LoginRes, is the
     * same one BatchAddCar uses.
     */
    @FormUrlEncoded
    @POST("api/postLoginRes")
    Observable<HttpResult<LoginRes>> postLoginRes(@Field("userName") String userName, @Field("password") String password);

    /**
     * ods is a single form value, so the caller must pack any list of items into that one string;
     * the reply is decoded as LoginRes, as for postLoginRes.
     */
    @FormUrlEncoded
    @POST("api/BatchAddCar")
    Observable<HttpResult<LoginRes>> BatchAddCar(@Field("ods") String ods, @Field("userId") String userId);

    @GET("api/getHomedata")
    Observable<HttpResult<MainTopRes>> getHomedata();

    @FormUrlEncoded
    @POST("api/getAppVersionInfo")
    Observable<HttpResult<VersionRes>> getAppVersionInfo(@Field("type") String type);

    @FormUrlEncoded
    @POST("api/postUserInfo")
    Observable<HttpResult<UserInfoRes>> postUserInfo(@Field("userId") String userId);

    /**
     * page and pageSize go as strings, for example "1" and "10", unlike getNewSpecial and
     * getNoticeList, which take int pages; the reply is a list of OrderReturnRes.
     */
    @FormUrlEncoded
    @POST("api/getMytest")
    Observable<HttpResult<List<OrderReturnRes>>> getMytest(@Field("page") String page, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("api/postPhoneNum")
    Observable<HttpResult<String>> postPhoneNum(@Field("mobile") String mobile, @Field("code") String code, @Field("key") String key, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/useMobileVerificationCode")
    Observable<HttpResult<String>> useMobileVerificationCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * newPwd and checkPwd are sent as separate fields, and nothing here compares them, so the
     * caller checks that they match before the call.
     */
    @FormUrlEncoded
    @POST("api/updateUserPWD")
    Observable<HttpResult<String>> updateUserPWD(@Field("mobile") String mobile, @Field("newPwd") String newPwd, @Field("checkPwd") String checkPwd);

    /**
     * Identifies the account by userName, while updateUserPWD identifies it by mobile.
     */
    @FormUrlEncoded
    @POST("api/updateUserPayPWD")
    Observable<HttpResult<String>> updateUserPayPWD(@Field("userName") String userName, @Field("newPwd") String newPwd, @Field("checkPwd") String checkPwd);

    /**
     * Changes the phone by userId, sending the new mobile and its code in the same request.
     */
    @FormUrlEncoded
    @POST("api/updatephone")
    Observable<HttpResult<String>> updatephone(@Field("userId") String userId, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * Looks up the inviter by id before registration; RegistIntroducerRes holds the two fields
     * returned.
     */
    @FormUrlEncoded
    @POST("api/getIntroducerInfo")
    Observable<HttpResult<RegistIntroducerRes>> getIntroducerInfo(@Field("id") String id);

    /**
     * Each map entry becomes one form field named by its key. Retrofit rejects a map with a null
     * key or a null value, and the request fails with IllegalArgumentException, so drop such
     * entries or replace them with empty strings first.
     */
    @FormUrlEncoded
    @POST("api/postRegisterUser")
    Observable<HttpResult<RegUserRes>> postRegisterUser(@FieldMap Map<String, String> map);

    @GET("api/getBannerInfoRes")
    Observable<HttpResult<List<BannerInfoRes>>> getBannerInfoRes();

    /**
     * Filters and paging travel in the map; the reply is one ProductListRes, and its isNoData
     * tells when a page came back empty, for example to stop asking for more pages.
     */
    @FormUrlEncoded
    @POST("api/getProductList")
    Observable<HttpResult<ProductListRes>> getProductList(@FieldMap Map<String, String> map);

    /**
     * Returns the ProductsBean list itself, not wrapped in ProductListRes, so isNoData is not
     * available and callers check the list for null or emptiness themselves.
     */
    @FormUrlEncoded
    @POST("api/getVendorProductsListWithId")
    Observable<HttpResult<List<ProductListRes.ProductsBean>>> getVendorProductsListWithId(@FieldMap Map<String, String> map);

    @GET("api/getProudctCategroyInfo")
    Observable<HttpResult<List<ProductTypeRes>>> getProudctCategroyInfo();

    /**
     * The form key is categroyId exactly as written, and changing its spelling changes the field
     * the server receives; the reply is one ProductTypeRes rather than a list.
     */
    @FormUrlEncoded
    @POST("api/getRightFenlei")
    Observable<HttpResult<ProductTypeRes>> getRightFenlei(@Field("categroyId") String categroyId);

    /**
     * The six GET calls from here on take no parameters and differ only in their path and element
     * type.
     */
    @GET("api/getAdvertisingBuyTypeList")
    Observable<HttpResult<List<ConsumeRes>>> getAdvertisingBuyTypeList();

    @GET("api/getAdvertisingChangeTypeList")
    Observable<HttpResult<List<ExchangeRes>>> getAdvertisingChangeTypeList();

    @GET("api/getAdvertisingExchangeTypeList")
    Observable<HttpResult<List<RedemptionRes>>> getAdvertisingExchangeTypeList();

    @GET("api/getBrandInfo")
    Observable<HttpResult<List<BrandWallRes>>> getBrandInfo();

    @GET("api/getAdvertisingyylmTypeList")
    Observable<HttpResult<List<AlienUnionRes>>> getAdvertisingyylmTypeList();

    @GET("api/getVendorAdinfoList")
    Observable<HttpResult<List<SpecialRes>>> getVendorAdinfoList();

    /**
     * Fetches one product by id; whether the user has collected it is asked separately, through
     * checkUserCollectionProductInfo.
     */
    @FormUrlEncoded
    @POST("api/getProductInfo")
    Observable<HttpResult<DetailsShoppingInfoRes>> getProductInfo(@Field("id") String id);

    /**
     * The data is a boxed Boolean that can be null, and unboxing null throws NullPointerException.
     */
    @FormUrlEncoded
    @POST("api/checkUserCollectionProductInfo")
    Observable<HttpResult<Boolean>> checkUserCollectionProductInfo(@Field("productId") String productId, @Field("userName") String userName);

    /**
     * The quantity num is a string, and the product, SKU and user are all sent to add one line.
     */
    @FormUrlEncoded
    @POST("api/addashoppingcart")
    Observable<HttpResult<AddAShoppingCartRes>> addashoppingcart(@Field("productId") String productId, @Field("userName") String userName, @Field("skuId") String skuId, @Field("num") String num);

    /**
     * Collects the product by productId and userName; removal uses deleteCollectionProduct, which
     * identifies the user by userId and also needs skuId.
     */
    @FormUrlEncoded
    @POST("api/collectionProduct")
    Observable<HttpResult<String>> collectionProduct(@Field("productId") String productId, @Field("userName") String userName);

    /**
     * The paging fields here are pageNo and pageSize, not page as in other calls, and both are
     * sent as strings.
     */
    @FormUrlEncoded
    @POST("api/getProductTalkList")
    Observable<HttpResult<GoodCommentRes>> getProductTalkList(@Field("productId") String productId, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    /**
     * The int page is sent as its decimal text, so 2 becomes "2"; the reply's MedalBean reports
     * this_page and total_page.
     */
    @FormUrlEncoded
    @POST("api/getNewSpecial")
    Observable<HttpResult<AwardedInfoRes>> getNewSpecial(@Field("page") int page);

    @FormUrlEncoded
    @POST("api/getMyMedal")
    Observable<HttpResult<MyMedalRes>> getMyMedal(@Field("userId") String userId);

    /**
     * Lists the medals the user can cash out; outMedal then sends a single medalId string, so the
     * caller must combine several selected medals into it or send one call each.
     */
    @FormUrlEncoded
    @POST("api/getMyCanCashOutMedal")
    Observable<HttpResult<MyCanCashOutMedalRes>> getMyCanCashOutMedal(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/outMedal")
    Observable<HttpResult<String>> outMedal(@Field("userId") String userId, @Field("medalId") String medalId);

    /**
     * Same request and result shapes as getNewSpecial under a different path. The same holds for
     * getLffMyCanCashOutMedal and outLffMedal against their counterparts, while getLffMyMedal
     * returns HappyFlipMedalRes instead of MyMedalRes.
     */
    @FormUrlEncoded
    @POST("api/getLffNewSpecial")
    Observable<HttpResult<AwardedInfoRes>> getLffNewSpecial(@Field("page") int page);

    @FormUrlEncoded
    @POST("api/getLffMyMedal")
    Observable<HttpResult<HappyFlipMedalRes>> getLffMyMedal(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/getLffMyCanCashOutMedal")
    Observable<HttpResult<MyCanCashOutMedalRes>> getLffMyCanCashOutMedal(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/outLffMedal")
    Observable<HttpResult<String>> outLffMedal(@Field("userId") String userId, @Field("medalId") String medalId);

    /**
     * Lists the cart by userName, while the cart checks and quantity updates take cartIds or
     * cartId.
     */
    @FormUrlEncoded
    @POST("api/getShopCartListInfo")
    Observable<HttpResult<List<ShoppingCarRes>>> getShopCartListInfo(@Field("userName") String userName);

    /**
     * Its status must be read from SelectCouponRes itself. cartIds and couponIds are single
     * strings, so the caller must pack any list of ids into one string.
     */
    @FormUrlEncoded
    @POST("api/selectAllowCoupon")
    Observable<SelectCouponRes> selectAllowCoupon(@Field("cartIds") String cartIds, @Field("isPointExchange") String isPointExchange, @Field("couponIds") String couponIds);

    @GET("api/getShopCartRecommendInfo")
    Observable<HttpResult<List<ShopCartRecommendRes>>> getShopCartRecommendInfo();

    /**
     * Takes the same single cartIds string as selectAllowCoupon.
     */
    @FormUrlEncoded
    @POST("api/cartcheckproduct")
    Observable<HttpResult<CartCheckProductBean>> cartcheckproduct(@Field("cartIds") String cartIds);

    @FormUrlEncoded
    @POST("api/updateProductNumFromShopCart")
    Observable<HttpResult<ShoppingCarUpdataRes>> updateProductNumFromShopCart(@Field("cartId") String cartId, @Field("num") String num);

    /**
     * isApply returns a String inside HttpResult, while enroll takes the same three fields plus
     * memo and returns ApplyRes.
     */
    @FormUrlEncoded
    @POST("api/isApply")
    Observable<HttpResult<String>> isApply(@Field("userId") String userId, @Field("productId") String productId, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/enroll")
    Observable<ApplyRes> enroll(@Field("userId") String userId, @Field("productId") String productId, @Field("type") String type, @Field("memo") String memo);

    @FormUrlEncoded
    @POST("api/postSettlementInfo")
    Observable<HttpResult<String>> postSettlementInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getUserAddressListInfo")
    Observable<HttpResult<List<AddressInfoRes>>> getUserAddressListInfo(@Field("userId") String userId);

    /**
     * Adding and updating both take the address as a map, so the keys must be the field names the
     * server reads; deleting needs only userId and addressId.
     */
    @FormUrlEncoded
    @POST("api/postUserAddressInfo")
    Observable<HttpResult<String>> postUserAddressInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/updateUserAddressInfo")
    Observable<HttpResult<String>> updateUserAddressInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/deleteUserAddressInfo")
    Observable<HttpResult<String>> deleteUserAddressInfo(@Field("userId") String userId, @Field("addressId") String addressId);

    /**
     * First step of a cascade: province ids feed getCityInfo, whose city ids feed getDistrictInfo,
     * so the three calls must run in that order.
     */
    @GET("api/getProvinceInfo")
    Observable<HttpResult<List<AddressProvinceRes>>> getProvinceInfo();

    @FormUrlEncoded
    @POST("api/getCityInfo")
    Observable<HttpResult<List<AddressCityRes>>> getCityInfo(@Field("provinceId") String provinceId);

    @FormUrlEncoded
    @POST("api/getDistrictInfo")
    Observable<HttpResult<List<AddressDistrictRes>>> getDistrictInfo(@Field("cityId") String cityId);

    /**
     * cartIds is one string, as in selectAllowCoupon, and the user is named by userName.
     */
    @FormUrlEncoded
    @POST("api/deleteProductFromShopCart")
    Observable<HttpResult<String>> deleteProductFromShopCart(@Field("cartIds") String cartIds, @Field("userName") String userName);

    /**
     * Mixes a fixed userId field with a map of more fields; if the map also holds userId, both
     * values are sent as two form fields of the same name.
     */
    @FormUrlEncoded
    @POST("api/getMyOrderList")
    Observable<HttpResult<List<OrderAllRes>>> getMyOrderList(@Field("userId") String userId, @FieldMap Map<String, String> map);

    /**
     * getMyOrderList_1 through _5 each return a different element type, and _3 and _4 also take
     * orderType.
     */
    @FormUrlEncoded
    @POST("api/getMyOrderList_1")
    Observable<HttpResult<List<OrderPaymentInfoRes>>> getMyOrderList_1(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/getMyOrderList_2")
    Observable<HttpResult<List<OrderDeliveredRes>>> getMyOrderList_2(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/getMyOrderList_3")
    Observable<HttpResult<List<OrderReceivedRes>>> getMyOrderList_3(@Field("userId") String userId, @Field("orderType") String orderType);

    @FormUrlEncoded
    @POST("api/getMyOrderList_4")
    Observable<HttpResult<List<OrderEvaluatedRes>>> getMyOrderList_4(@Field("userId") String userId, @Field("orderType") String orderType);

    /**
     * Returns the same OrderEvaluatedRes list type as getMyOrderList_4, for one orderNo.
     */
    @FormUrlEncoded
    @POST("api/getOrderPostOrderInfo")
    Observable<HttpResult<List<OrderEvaluatedRes>>> getOrderPostOrderInfo(@Field("userId") String userId, @Field("orderNo") String orderNo);

    /**
     * Uses order.OrderRequestReturnRes, a different class from the
     * requestreturn.OrderRequestReturnRes that getUserOrderRequestinfo decodes.
     */
    @FormUrlEncoded
    @POST("api/getMyOrderList_5")
    Observable<HttpResult<List<OrderRequestReturnRes>>> getMyOrderList_5(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/getUserOrderinfo")
    Observable<HttpResult<OrderDetailV1Res>> getUserOrderinfo(@Field("userId") String userId, @Field("orderId") String orderId);

    /**
     * Also takes requestId and returns a list of CarPayRes, while getDetailsoflogisticssingle
     * returns a single CarPayRes.
     */
    @FormUrlEncoded
    @POST("api/getUserOrderinfo2")
    Observable<HttpResult<List<CarPayRes>>> getUserOrderinfo2(@Field("userId") String userId, @Field("orderId") String orderId, @Field("requestId") String requestId);

    @FormUrlEncoded
    @POST("api/getDetailsoflogisticssingle")
    Observable<HttpResult<CarPayRes>> getDetailsoflogisticssingle(@Field("userId") String userId, @Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("api/payOrderWithCash")
    Observable<HttpResult<String>> payOrderWithCash(@Field("userName") String userName, @Field("orderNo") String orderNo, @Field("payPwd") String payPwd, @Field("remark") String remark);

    /**
     * paymode is a string, and updateConfirmReceipt uses the same field name.
     */
    @FormUrlEncoded
    @POST("api/updatePaymode")
    Observable<HttpResult<String>> updatePaymode(@Field("userId") String userId, @Field("orderId") String orderId, @Field("paymode") String paymode);

    /**
     * Needs both the courier code and the tracking number.
     */
    @FormUrlEncoded
    @POST("api/getExpressInfo")
    Observable<HttpResult<OrderExpressInfoRes>> getExpressInfo(@Field("expressCode") String expressCode, @Field("expressNo") String expressNo);

    /**
     * All comment data travels as one JSON string in the json field, so the caller serializes it
     * before the call.
     */
    @FormUrlEncoded
    @POST("api/postProductCommentFromOrderAndroid")
    Observable<HttpResult<String>> postProductCommentFromOrderAndroid(@Field("json") String json);

    /**
     * Returns its pay data as a String, while appShowWXPayInfo takes the same three fields and
     * returns a WXPayRES object.
     */
    @FormUrlEncoded
    @POST("api/appShowPayInfo")
    Observable<HttpResult<String>> appShowPayInfo(@Field("userId") String userId, @Field("orderId") String orderId, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/appShowWXPayInfo")
    Observable<HttpResult<WXPayRES>> appShowWXPayInfo(@Field("userId") String userId, @Field("orderId") String orderId, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/updateConfirmReceipt")
    Observable<HttpResult<String>> updateConfirmReceipt(@Field("userId") String userId, @Field("orderId") String orderId, @Field("paymode") String paymode);

    /**
     * Fully qualified because the imports already bring in order.OrderRequestReturnRes; the result
     * is the requestreturn class, with products, in-progress returns and unfinished returns.
     */
    @FormUrlEncoded
    @POST("api/getUserOrderRequestinfo")
    Observable<HttpResult<com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnRes>> getUserOrderRequestinfo(@Field("userId") String userId, @Field("orderId") String orderId);

    /**
     * Adds requestId and returns a list of OrderRequestReturnV2 instead.
     */
    @FormUrlEncoded
    @POST("api/getUserOrderRequestinfo2")
    Observable<HttpResult<List<OrderRequestReturnV2>>> getUserOrderRequestinfo2(@Field("userId") String userId, @Field("orderId") String orderId, @Field("requestId") String requestId);

    /**
     * GET with no fields; each LogisticsCompany in the reply is Parcelable and can be put into a
     * Bundle.
     */
    @GET("api/getLogisticsList")
    Observable<HttpResult<List<LogisticsCompany>>> getLogisticsList();

    /**
     * The three return calls from here send their data as maps; the first two return a String, and
     * postReturnLogisticsInfo returns OrderRetuenLogisticsRes, a class with no fields.
     */
    @FormUrlEncoded
    @POST("api/postRefundProductInfo")
    Observable<HttpResult<String>> postRefundProductInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/updatereturnorderinfo")
    Observable<HttpResult<String>> updatereturnorderinfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/postReturnLogisticsInfo")
    Observable<HttpResult<OrderRetuenLogisticsRes>> postReturnLogisticsInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/cancellationOfOrder")
    Observable<HttpResult<String>> cancellationOfOrder(@Field("userId") String userId, @Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("api/postMobileMessage")
    Observable<HttpResult<String>> postMobileMessage(@Field("mobile") String mobile, @Field("type") String type, @Field("message") String message);

    @FormUrlEncoded
    @POST("api/getReturnOrderInfo")
    Observable<HttpResult<OrderReturnRes>> getReturnOrderInfo(@Field("userId") String userId, @Field("orderId") String orderId);

    /**
     * Only orderId is sent, with no user field.
     */
    @FormUrlEncoded
    @POST("api/checkOrder")
    Observable<HttpResult<List<OrderCheckRes>>> checkOrder(@Field("orderId") String orderId);

    /**
     * Sends the card data as a map; getMyBankInfo reads it back by userName into a BankcardRes.
     */
    @FormUrlEncoded
    @POST("api/addMyBankInfo")
    Observable<HttpResult<String>> addMyBankInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getMyBankInfo")
    Observable<HttpResult<BankcardRes>> getMyBankInfo(@Field("userName") String userName);

    @FormUrlEncoded
    @POST("api/userCollectionList")
    Observable<HttpResult<List<CollectRes>>> userCollectionList(@Field("userId") String userId);

    /**
     * Returns a boxed Boolean that can be null, like checkUserCollectionProductInfo.
     */
    @FormUrlEncoded
    @POST("api/deleteCollectionProduct")
    Observable<HttpResult<Boolean>> deleteCollectionProduct(@Field("userId") String userId, @Field("productId") String productId, @Field("skuId") String skuId);

    @FormUrlEncoded
    @POST("api/getNoticeInfo")
    Observable<HttpResult<NoticeInfoRes>> getNoticeInfo(@Field("userId") String userId, @Field("id") String id, @Field("type") String type);

    /**
     * The meeting calls all identify by noticeId and userId; enteredMeetingType2 also needs type
     * and sex, and cancelEnteredMeeting also needs a reason.
     */
    @FormUrlEncoded
    @POST("api/enteredMeetingType1")
    Observable<HttpResult<String>> enteredMeetingType1(@Field("noticeId") String noticeId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/enteredMeetingType2")
    Observable<HttpResult<String>> enteredMeetingType2(@Field("noticeId") String noticeId, @Field("userId") String userId, @Field("type") String type, @Field("sex") String sex);

    @FormUrlEncoded
    @POST("api/getEnteredMeetingNameList")
    Observable<HttpResult<List<EnteredMeetingNameListRes>>> getEnteredMeetingNameList(@Field("noticeId") String noticeId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/cancelEnteredMeeting")
    Observable<HttpResult<String>> cancelEnteredMeeting(@Field("noticeId") String noticeId, @Field("userId") String userId, @Field("reason") String reason);

    /**
     * page and pageSize are ints sent as text; if keyword is null, Retrofit leaves it out of the
     * form.
     */
    @FormUrlEncoded
    @POST("api/getNoticeList")
    Observable<HttpResult<LeaderNoticeRes>> getNoticeList(@Field("userId") String userId, @Field("type") String type, @Field("page") int page, @Field("pageSize") int pageSize, @Field("keyword") String keyword);

    /**
     * This call and getUserSharingIntegral take refType and a string pageSize; getCashAccountInfo
     * identifies the user by userName plus type, and getALiAccountInfo by userName alone.
     */
    @FormUrlEncoded
    @POST("api/getUserPointInfo")
    Observable<HttpResult<MoneySpiritRes>> getUserPointInfo(@Field("userId") String userId, @Field("refType") String refType, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("api/getUserSharingIntegral")
    Observable<HttpResult<MoneySharedRes>> getUserSharingIntegral(@Field("userId") String userId, @Field("refType") String refType, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("api/getUserRedPackage")
    Observable<HttpResult<MoneyRedEnvelopesRes>> getUserRedPackage(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/getCashAccountInfo")
    Observable<HttpResult<MoneyCashRes>> getCashAccountInfo(@Field("userName") String userName, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/getALiAccountInfo")
    Observable<HttpResult<MoneyCashRes>> getALiAccountInfo(@Field("userName") String userName);

    @FormUrlEncoded
    @POST("api/getUserPensionIntegral")
    Observable<HttpResult<MoneyPensionResV1>> getUserPensionIntegral(@Field("userId") String userId);

    /**
     * The withdrawal calls send amount as text and return a String; outHappyFlip alone also sends
     * type.
     */
    @FormUrlEncoded
    @POST("api/outRed")
    Observable<HttpResult<String>> outRed(@Field("userId") String userId, @Field("amount") String amount);

    @FormUrlEncoded
    @POST("api/outIntegral")
    Observable<HttpResult<String>> outIntegral(@Field("userId") String userId, @Field("amount") String amount);

    @FormUrlEncoded
    @POST("api/outFlipHappy")
    Observable<HttpResult<String>> outFlipHappy(@Field("userId") String userId, @Field("amount") String amount);

    @FormUrlEncoded
    @POST("api/outHappyFlip")
    Observable<HttpResult<String>> outHappyFlip(@Field("userId") String userId, @Field("amount") String amount, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/outPension")
    Observable<HttpResult<String>> outPension(@Field("userId") String userId, @Field("amount") String amount);

    @GET("api/cashmsg")
    Observable<HttpResult<CashMSG>> cashmsg();

    /**
     * Paged by a string page; the Lff variant returns HappyFlipIncomeRes instead of
     * FlipHappyIncomeRes.
     */
    @FormUrlEncoded
    @POST("api/getUserRecommendCash")
    Observable<HttpResult<FlipHappyIncomeRes>> getUserRecommendCash(@Field("userId") String userId, @Field("page") String page);

    @FormUrlEncoded
    @POST("api/getLffUserRecommendCash")
    Observable<HttpResult<HappyFlipIncomeRes>> getLffUserRecommendCash(@Field("userId") String userId, @Field("page") String page);

    @GET("api/getProfitDescribe")
    Observable<HttpResult<FourMajorGainsRes>> getProfitDescribe();

    /**
     * Returns a list of SchoolRes, each wrapping its own list of groups.
     */
    @GET("api/getSchoolInfo")
    Observable<HttpResult<List<SchoolRes>>> getSchoolInfo();

    /**
     * orderType is sent as text, as in getMyOrderList_3 and _4.
     */
    @FormUrlEncoded
    @POST("api/getMyShareUser")
    Observable<HttpResult<List<SharedUserRes>>> getMyShareUser(@Field("userId") String userId, @Field("orderType") String orderType);

    @FormUrlEncoded
    @POST("api/getUserProfile")
    Observable<HttpResult<UserProfileRes>> getUserProfile(@Field("userName") String userName);

    /**
     * Takes the profile changes as a map and returns a UserProfileRes, the same type
     * getUserProfile reads by userName.
     */
    @FormUrlEncoded
    @POST("api/updateUserInfo")
    Observable<HttpResult<UserProfileRes>> updateUserInfo(@FieldMap Map<String, String> map);

    /**
     * Lists the messages of one type; getSystemMessageinfo fetches a single message by type and
     * id.
     */
    @FormUrlEncoded
    @POST("api/getSystemMessage")
    Observable<HttpResult<List<UserSystemRes>>> getSystemMessage(@Field("type") String type);

    @FormUrlEncoded
    @POST("api/getSystemMessageinfo")
    Observable<HttpResult<UserSystemInfoRes>> getSystemMessageinfo(@Field("type") String type, @Field("id") String id);

    /**
     * The data is declared as Object, so no typed fields are read from the reply.
     */
    @FormUrlEncoded
    @POST("api/postUserOpinion")
    Observable<HttpResult<Object>> postUserOpinion(@Field("userId") String userId, @Field("content") String content);

    /**
     * Both values are strings, and a null registrationId is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/postRegistrationId")
    Observable<HttpResult<String>> postRegistrationId(@Field("userId") String userId, @Field("registrationId") String registrationId);

    /** 头像上传：multipart 表单，字段 userId 与文件 photo；返回新头像地址 */
    @Multipart
    @POST("api/uploadUserPhoto")
    Observable<HttpResult<String>> uploadUserPhoto(@Part("userId") RequestBody userId, @Part MultipartBody.Part photo);

    /**
     * type is passed through unchanged as a form field next to userId.
     */
    @FormUrlEncoded
    @POST("api/getMyCouponList")
    Observable<HttpResult<List<CouponRes>>> getMyCouponList(@Field("userId") String userId, @Field("type") String type);
}
