/*
 * Centralises navigation between pages. Thin wrappers start an activity from a class or a prepared
 * Intent, and jumpByCode maps an integer page code to one activity class. jumpByType turns a
 * content record's type string and ids into a posted event, then jumps to the page that shows it;
 * jumpByBean feeds it from an UnusualStartBean. jumpByType calls jumpByCode only with codes 1027,
 * 1028 or 4002. When a caller asks for a login check, resolveCode reads the stored user id from
 * UserInfoSPV1 and swaps in the login page's code if none is stored. The class keeps no state of
 * its own.
 */
package com.elratix.elratix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elratix.elratix.model.entity.UnusualStartBean;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.thirdlib.zixing.QrCodeActivity;
import com.elratix.elratix.view.activity.LogoutWebActivity;
import com.elratix.elratix.view.activity.MainActivity;
import com.elratix.elratix.view.activity.NewUserActivity;
import com.elratix.elratix.view.activity.SettingActivity;
import com.elratix.elratix.view.activity.WebActivity;
import com.elratix.elratix.view.activity.address.AddAddressActivity;
import com.elratix.elratix.view.activity.address.EditorAddressActivity;
import com.elratix.elratix.view.activity.bankcard.BindingBankcardActivity;
import com.elratix.elratix.view.activity.car.CarPayActivity;
import com.elratix.elratix.view.activity.car.SettlementActivity;
import com.elratix.elratix.view.activity.detailshop.DetailShoppingActivity;
import com.elratix.elratix.view.activity.fourdistrict.AlienUnionActivity;
import com.elratix.elratix.view.activity.fourdistrict.BrandwallActivity;
import com.elratix.elratix.view.activity.fourdistrict.ConsumeActivity;
import com.elratix.elratix.view.activity.fourdistrict.ExchangeActvity;
import com.elratix.elratix.view.activity.fourdistrict.RedemptionActivity;
import com.elratix.elratix.view.activity.fourdistrict.SpecialActivity;
import com.elratix.elratix.view.activity.login.ForgetActivity;
import com.elratix.elratix.view.activity.login.ForgetActivity2;
import com.elratix.elratix.view.activity.login.LoginActivityV1;
import com.elratix.elratix.view.activity.login.ModifyPayPwdActivity;
import com.elratix.elratix.view.activity.login.ProtocolActivity;
import com.elratix.elratix.view.activity.login.RegisterActivity;
import com.elratix.elratix.view.activity.money.FlipHappySharedCommitActivity;
import com.elratix.elratix.view.activity.money.HappyFlipSharedCommitActivity;
import com.elratix.elratix.view.activity.money.MoneyPensionActivity;
import com.elratix.elratix.view.activity.money.MoneyPensionCommitActiivty;
import com.elratix.elratix.view.activity.money.MoneyPensionRecordActivity;
import com.elratix.elratix.view.activity.money.MoneyRedEnvelopeCommitActivity;
import com.elratix.elratix.view.activity.money.MoneyRuleActivity;
import com.elratix.elratix.view.activity.money.MoneySharedCommitActivity;
import com.elratix.elratix.view.activity.money.v1.FlipHappyIncomeActivity;
import com.elratix.elratix.view.activity.money.v1.HappyFlipIncomeActivity;
import com.elratix.elratix.view.activity.money.v1.MoneyALiActivityV1;
import com.elratix.elratix.view.activity.money.v1.MoneyCashActivityV1;
import com.elratix.elratix.view.activity.money.v1.MoneyRedEnvelopesActivityV1;
import com.elratix.elratix.view.activity.money.v1.MoneySharedActivityV1;
import com.elratix.elratix.view.activity.money.v1.MoneySpiritActivityV1;
import com.elratix.elratix.view.activity.order.OrderActivity;
import com.elratix.elratix.view.activity.order.OrderAllActivity;
import com.elratix.elratix.view.activity.order.OrderCommentActivity;
import com.elratix.elratix.view.activity.order.OrderComments;
import com.elratix.elratix.view.activity.order.OrderConfirmationActivity;
import com.elratix.elratix.view.activity.order.OrderDetailActivity;
import com.elratix.elratix.view.activity.order.OrderExpressInfoActivity;
import com.elratix.elratix.view.activity.order.OrderRequestReturnActivity;
import com.elratix.elratix.view.activity.order.OrderReturnActivity;
import com.elratix.elratix.view.activity.order.OrderSign;
import com.elratix.elratix.view.activity.order.OrderSuccess;
import com.elratix.elratix.view.activity.photo.PhotoViewActivity;
import com.elratix.elratix.view.activity.product.FlipHappyActivity;
import com.elratix.elratix.view.activity.product.FlipHappyExchangeActivity;
import com.elratix.elratix.view.activity.product.FlipHappySubmitActivity;
import com.elratix.elratix.view.activity.product.HappyFlipActivity;
import com.elratix.elratix.view.activity.product.HappyFlipExchangeActivity;
import com.elratix.elratix.view.activity.product.HappyFlipSubmitActivity;
import com.elratix.elratix.view.activity.product.ProductTypeListActivity;
import com.elratix.elratix.view.activity.search.SearchActivity;
import com.elratix.elratix.view.activity.security.BindingPhoneActivity;
import com.elratix.elratix.view.activity.setting.AboutUsActivity;
import com.elratix.elratix.view.activity.setting.SettingProtocolActivity;
import com.elratix.elratix.view.activity.setting.SuggestionActivity;
import com.elratix.elratix.view.activity.user.SchoolActivity;
import com.elratix.elratix.view.activity.user.SchoolWebActivity;
import com.elratix.elratix.view.activity.user.UserAddressActivity;
import com.elratix.elratix.view.activity.user.UserBankcardActivity;
import com.elratix.elratix.view.activity.user.UserCertificationActivity;
import com.elratix.elratix.view.activity.user.UserCodeActivity;
import com.elratix.elratix.view.activity.user.UserCollectionActivity;
import com.elratix.elratix.view.activity.user.UserContactActivity;
import com.elratix.elratix.view.activity.user.UserDownloadActivity;
import com.elratix.elratix.view.activity.user.UserJoinUsActivity;
import com.elratix.elratix.view.activity.user.UserLeaderNoticeActivity;
import com.elratix.elratix.view.activity.user.UserMeetingNameListActivity;
import com.elratix.elratix.view.activity.user.UserNoticeInfoActivity;
import com.elratix.elratix.view.activity.user.UserProfileActivity;
import com.elratix.elratix.view.activity.user.UserProfileModifyActivity;
import com.elratix.elratix.view.activity.user.UserSecuritycenterActivity;
import com.elratix.elratix.view.activity.user.UserSharedActivity;
import com.elratix.elratix.view.activity.user.UserSpendingActivity;
import com.elratix.elratix.view.activity.user.UserSystemActivity;
import com.elratix.elratix.view.activity.user.UserSystemInfoActivity;
import com.elratix.elratix.view.activity.web.FlipHappyRuleActivity;
import com.elratix.elratix.view.activity.web.HappyFlipRuleActivity;

/**
 * 封装activity之间跳转，统一管理
 */

public class ActivityLauncher {

    /**
     * Builds an explicit Intent for the target class and starts it from the current activity, so
     * the new page joins that activity's task and needs no extra flags. The application context
     * only supplies the package for the component; cur_activity must be non-null.
     */
    public static void startActivity(Activity cur_activity, Class<?> new_activity_class) {
        Intent intent = new Intent(cur_activity.getApplicationContext(),
                new_activity_class);
        cur_activity.startActivity(intent);
    }

    /**
     * Starts a caller-prepared Intent unchanged, for pages that need extras or flags the
     * class-only overload cannot add.
     */
    public static void startActivity(Activity cur_activity, Intent intent) {
        cur_activity.startActivity(intent);
    }

    /**
     * For callers whose context may not be an Activity, such as a service or the application
     * object; Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from such a context, so
     * the flag is set here. setFlags replaces any existing flags, which is harmless because the
     * intent is freshly built.
     */
    public static void startNewTaskActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context.getApplicationContext(), cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }


    /**
     * Opens the phone dialer with the fixed number already filled in; ACTION_DIAL only shows the
     * number and does not place the call, so no call permission is involved.
     */
    public static void dial(Activity activity) {
        // startActivity throws ActivityNotFoundException when no installed app handles
        // ACTION_DIAL, for example on a device without telephony; the error is only printed, and
        // the user sees nothing happen.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:021-00000000"));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //根据编号跳转页面，需要登录而未登录时跳转登录页
    public static void jumpByCode(Activity activity, int code, boolean needLogin){
        // resolveCode runs before the switch, so a guarded page never opens for a user without a
        // stored id. For example, jumpByCode(a, 10004, true) with no user id becomes 1002 and
        // opens LoginActivityV1. The same call with an id opens UserCollectionActivity.
        int finalCode = resolveCode(needLogin, code);

        // Codes are in no numeric order and there is no default branch, so a code without a case,
        // such as 1037, 1053 or 1068, starts nothing and returns silently. Every case starts its
        // page by class only, so any data the page needs must reach it another way, as jumpByType
        // does by posting an event first. A new page needs a code that no other case uses, because
        // Java rejects duplicate case labels.
        switch (finalCode){
            case 1001:
                startActivity(activity, SettingActivity.class);
                break;
            // 1002 is also the code resolveCode returns when login is required but no user id is
            // stored, so this login page is the fallback for every guarded jump.
            case 1002:
                startActivity(activity, LoginActivityV1.class);
                break;
            // 4002 is the target of jumpByType's type "9", which posts a ProductTypeEvent of kind
            // web_view with the title and id just before this jump.
            case 4002:
                startActivity(activity, WebActivity.class);
                break;
            case 4003:{
                startActivity(activity, SchoolWebActivity.class);
                break;
            }
            case 1025:
                startActivity(activity, AddAddressActivity.class);
                break;
            case 1026:
                startActivity(activity, EditorAddressActivity.class);
                break;
            // 1027 is the shared target of jumpByType's types "1" to "5", "7" and "8". Those types
            // differ only in the ProductTypeEvent they post before the jump.
            case 1027:
                startActivity(activity, ProductTypeListActivity.class);
                break;
            // 1028 is the target of jumpByType's type "6", which is also the type used when none
            // is given.
            case 1028:
                startActivity(activity, DetailShoppingActivity.class);
                break;
            case 1029:
                startActivity(activity, UserProfileModifyActivity.class);
                break;
            case 1030:
                startActivity(activity, OrderActivity.class);
                break;
            case 1031:
                startActivity(activity, OrderDetailActivity.class);
                break;
            case 1032:
                startActivity(activity, MainActivity.class);
                break;
            case 1033:
                startActivity(activity, OrderExpressInfoActivity.class);
                break;
            case 1034:
                startActivity(activity, OrderCommentActivity.class);
                break;
            case 1035:
                startActivity(activity, OrderRequestReturnActivity.class);
                break;
            case 1036:
                startActivity(activity, SearchActivity.class);
                break;
            case 1038:
                startActivity(activity, SettlementActivity.class);
                break;
            case 3010:
                startActivity(activity, OrderSign.class);
                break;
            case 1039:
                startActivity(activity, MoneySharedCommitActivity.class);
                break;
            case 1040:
                startActivity(activity, MoneyRedEnvelopeCommitActivity.class);
                break;
            case 1041:
                startActivity(activity, RegisterActivity.class);
                break;
            case 1042:
                startActivity(activity, ForgetActivity.class);
                break;
            case 1043:
                startActivity(activity, ModifyPayPwdActivity.class);
                break;
            case 1044:
                startActivity(activity, BindingPhoneActivity.class);
                break;
            case 1045:
                startActivity(activity, AlienUnionActivity.class);
                break;
            case 1046:
                startActivity(activity, BrandwallActivity.class);
                break;
            case 1047:
                startActivity(activity, ConsumeActivity.class);
                break;
            case 1048:
                startActivity(activity, ExchangeActvity.class);
                break;
            case 1049:
                startActivity(activity, FlipHappyActivity.class);
                break;
            case 1050:
                startActivity(activity, RedemptionActivity.class);
                break;
            case 1051:
                startActivity(activity, MoneyPensionCommitActiivty.class);
                break;
            case 1052:{
                startActivity(activity, QrCodeActivity.class);
                break;
            }
            case 1054:{
                startActivity(activity, CarPayActivity.class);
                break;
            }
            case 1055:{
                startActivity(activity, OrderReturnActivity.class);
                break;
            }
            case 1056:{
                startActivity(activity, MoneyPensionRecordActivity.class);
                break;
            }
            case 1057:{
                startActivity(activity, ForgetActivity2.class);
                break;
            }
            case 1058:{
                startActivity(activity, MoneyALiActivityV1.class);
                break;
            }
            case 1059:{
                startActivity(activity, UserLeaderNoticeActivity.class);
                break;
            }
            case 1060:{
                startActivity(activity, UserNoticeInfoActivity.class);
                break;
            }
            case 1061:{
                startActivity(activity, UserMeetingNameListActivity.class);
                break;
            }
            case 1062:{
                startActivity(activity, UserSystemInfoActivity.class);
                break;
            }
            case 1063:{
                startActivity(activity, ProtocolActivity.class);
                break;
            }
            case 1064:{
                startActivity(activity, UserDownloadActivity.class);
                break;
            }
            case 1065:{
                startActivity(activity, SpecialActivity.class);
                break;
            }
            case 1066:{
                startActivity(activity, OrderConfirmationActivity.class);
                break;
            }
            case 1067:
            {
                startActivity(activity, LogoutWebActivity.class);
                break;
            }
            case 1069:
                startActivity(activity, NewUserActivity.class);
                break;
            case 1070:
                startActivity(activity, FlipHappyExchangeActivity.class);
                break;
            case 1071:
                startActivity(activity, FlipHappySubmitActivity.class);
                break;
            case 1072:
                startActivity(activity, FlipHappyIncomeActivity.class);
                break;
            case 1073:
                startActivity(activity, FlipHappySharedCommitActivity.class);
                break;
            case 1074:
                startActivity(activity, FlipHappyRuleActivity.class);
                break;
            case 1075:
                startActivity(activity, HappyFlipRuleActivity.class);
                break;
            case 1076:
                startActivity(activity, HappyFlipExchangeActivity.class);
                break;
            case 1077:
                startActivity(activity, HappyFlipSubmitActivity.class);
                break;
            case 1078:
                startActivity(activity, HappyFlipIncomeActivity.class);
                break;
            case 1079:
                startActivity(activity, HappyFlipSharedCommitActivity.class);
                break;
            case 1080:
                startActivity(activity, HappyFlipActivity.class);
                break;
            case 3011:
                startActivity(activity, PhotoViewActivity.class);
                break;
            case 3012:
                startActivity(activity, OrderComments.class);
                break;
            case 3013:
                startActivity(activity, OrderSuccess.class);
                break;
            case 10004:
                startActivity(activity, UserCollectionActivity.class);
                break;
            case 10005:
                startActivity(activity, UserSpendingActivity.class);
                break;
            case 10006:
                startActivity(activity, UserAddressActivity.class);
                break;
            case 10007:
                startActivity(activity, UserProfileActivity.class);
                break;
            case 10008:
                startActivity(activity, UserCertificationActivity.class);
                break;
            case 10009:
                startActivity(activity, UserBankcardActivity.class);
                break;
            case 10010:
                startActivity(activity, UserSecuritycenterActivity.class);
                break;
            case 10011:
                startActivity(activity, UserSharedActivity.class);
                break;
            case 10012:
                startActivity(activity, UserCodeActivity.class);
                break;
            case 10013:
                startActivity(activity, UserSystemActivity.class);
                break;
            case 10014:
                startActivity(activity, UserContactActivity.class);
                break;
            case 10015:
                startActivity(activity, UserJoinUsActivity.class);
                break;
            case 10016:
                startActivity(activity, SchoolActivity.class);
                break;
            case 10003:{
                startActivity(activity, OrderAllActivity.class);
                break;
            }
            case 1015:{
                startActivity(activity, SettingProtocolActivity.class);
                break;
            }
            case 1016:{
                startActivity(activity, AboutUsActivity.class);
                break;
            }
            case 1017:{
                startActivity(activity, SuggestionActivity.class);
                break;
            }
            case 1018:{
                startActivity(activity, BindingBankcardActivity.class);
                break;
            }
            case 1019:{
                startActivity(activity, MoneyCashActivityV1.class);
                break;
            }
            case 1020:{
                startActivity(activity, MoneyPensionActivity.class);
                break;
            }
            case 1021:{
                startActivity(activity, MoneyRedEnvelopesActivityV1.class);
                break;
            }
            case 1022:{
                startActivity(activity, MoneySharedActivityV1.class);
                break;
            }
            case 1023:{
                startActivity(activity, MoneySpiritActivityV1.class);
                break;
            }
            case 1024:{
                startActivity(activity, MoneyRuleActivity.class);
                break;
            }
        }
    }

    /**
     * Returns 1002, the login page's code, only when needLogin is set and StringUtils.isNotEmpty
     * rejects the stored user id; otherwise the requested code passes through unchanged. The id is
     * read fresh on every call, so a login or logout takes effect on the next jump. With needLogin
     * false, the id is still read but ignored.
     */
    private static int resolveCode(boolean needLogin, int code){
        String userId = UserInfoSPV1.getInstance().getUserId();
        // 是否需要判断登录
        if(needLogin && !StringUtils.isNotEmpty(userId)){
            return 1002;
        }else {
            return code;
        }
    }


    /**
     * Passes the bean's type, product id, title, keyword and other fields straight to jumpByType;
     * bean must not be null, since its getters are called directly.
     */
    public static void jumpByBean(Activity activity, UnusualStartBean bean){
        jumpByType(activity, bean.getUsetype(), bean.getProductid(), bean.getTitle(), bean.getKeyword(), bean.getOther());
    }

    /**
     * Normalises the inputs before choosing a branch. When StringUtils.isNotEmpty rejects usetype,
     * it becomes "6", the product-detail type. Next, productId and other each take the other's
     * value when empty.
     */
    public static void jumpByType(Activity activity, String usetype, String productId, String title, String keyword, String other){
        if(!StringUtils.isNotEmpty(usetype)) usetype = "6";
        if(!StringUtils.isNotEmpty(productId)) productId = other;
        if(!StringUtils.isNotEmpty(other)) other = productId;
        // Runs after the two fill-ins, so for every type except "6" productId ends up as the first
        // non-empty of other and the original productId. Example: usetype "1", productId "12",
        // other "" gives other "12" and then productId "12". Usetype "1", productId "12", other
        // "34" gives productId "34". Usetype "6" with those values keeps "12". If both ids are
        // empty, both stay empty.
        if(!usetype.equals("6")) productId = other;

        // Types "1" to "4", "7" and "8" differ only in the filter name given as the
        // ProductTypeEvent's first argument; each opens page 1027 with the same title and
        // productId.
        switch (usetype){
            case "1":
                // Each case hands its event to EventBusHelper.postSticky before starting
                // the page. These calls all pass needLogin false, so no login check is made.
                EventBusHelper.postSticky(new ProductTypeEvent("categorytype1", title, productId));
                jumpByCode(activity, 1027, false);
                break;
            case "2":
                EventBusHelper.postSticky(new ProductTypeEvent("categorytype2", title, productId));
                jumpByCode(activity, 1027, false);
                break;
            case "3":
                EventBusHelper.postSticky(new ProductTypeEvent("categorytype3", title, productId));
                jumpByCode(activity, 1027, false);
                break;
            case "4":
                EventBusHelper.postSticky(new ProductTypeEvent("brandid", title, productId));
                jumpByCode(activity, 1027, false);
                break;
            // Type "5" passes keyword as both the title and the value, so title and productId are
            // not used for this type.
            case "5":
                EventBusHelper.postSticky(new ProductTypeEvent("name", keyword, keyword));
                jumpByCode(activity, 1027, false);
                break;
            // Type "6" is the only branch that keeps the caller's productId, falling back to other
            // only when productId was empty.
            case "6":
                EventBusHelper.postSticky(new ShoppingDetailEvent(productId));
                jumpByCode(activity, 1028, false);
                break;
            case "7":
                EventBusHelper.postSticky(new ProductTypeEvent("areaadtype", title, productId));
                jumpByCode(activity, 1027, false);
                break;
            case "8":
                EventBusHelper.postSticky(new ProductTypeEvent("vendorid", title, productId));
                jumpByCode(activity, 1027, false);
                break;
            // Type "9" supplies a default title when none is given and opens the web page, code
            // 4002, instead of the list page.
            case "9":
                if(!StringUtils.isNotEmpty(title)) title = "活动";
                EventBusHelper.postSticky(new ProductTypeEvent("web_view", title, productId));
                jumpByCode(activity, 4002, false);
                break;
            // Type "10" opens no page; it only shows a hint dialog built from title and keyword.
            case "10":
                DialogUtil.showSimpleHintDialog(title, keyword, activity);
                break;
            // Any other type, such as "11", loads FlipHappyActivity by its fully qualified name
            // and starts it directly, without going through jumpByCode. If the name does not match
            // the class's package, ClassNotFoundException is printed and nothing opens.
            default:
                try {
                    Class c = Class.forName("com.elratix.elratix.view.activity.product.FlipHappyActivity");
                    startActivity(activity, c);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

        }
    }




}
