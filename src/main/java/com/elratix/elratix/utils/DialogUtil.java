/*
 * Builds, shows and closes the app's modal dialogs through static methods. Each method inflates a
 * layout, wires click listeners, creates an AlertDialog or ConfirmDialog and shows it;
 * AlertDialog-based ones then swap the window content for the inflated view and size the window
 * with setBottomLayout or setCenterWindow. A choice leaves a dialog through a caller's listener, a
 * sticky EventBus event, JumpUtils navigation, or a direct call on the activity cast to one
 * specific screen type. Static fields keep the latest dialog of each kind for the dismiss methods
 * and listeners, so a dismiss method only works after its matching show method has run.
 */
package com.elratix.elratix.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.RegisterModel;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.address.AddressEvent;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent2;
import com.elratix.elratix.model.entity.eventbus.forget.UserCenterToEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderRequestReturnEvent;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.model.entity.res.CategoryRes;
import com.elratix.elratix.model.entity.res.UserInfoRes;
import com.elratix.elratix.model.entity.res.car.pay.SelectCouponRes;
import com.elratix.elratix.model.entity.res.main.VersionRes;
import com.elratix.elratix.model.entity.res.order.OrderAllRes;
import com.elratix.elratix.model.entity.res.order.OrderPaymentInfoRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.RetrofitUtil;
import com.elratix.elratix.thirdlib.zixing.screen.DisplaySize;
import com.elratix.elratix.utils.camera.CameraHelper;
import com.elratix.elratix.view.activity.base.BaseActivity;
import com.elratix.elratix.view.activity.base.PayCallback;
import com.elratix.elratix.view.activity.car.SettlementActivity;
import com.elratix.elratix.view.activity.detailshop.DetailShoppingActivity;
import com.elratix.elratix.view.activity.order.OrderActivity;
import com.elratix.elratix.view.activity.order.OrderAllActivity;
import com.elratix.elratix.view.activity.order.OrderConfirmationActivity;
import com.elratix.elratix.view.adapter.car.OrderDetailAdapter;
import com.elratix.elratix.view.adapter.car.OrderPaymentDetailAdapter;
import com.elratix.elratix.view.adapter.category.CategoryDialogAdapter;
import com.elratix.elratix.view.adapter.order.ReturnMoneyAdapter;
import com.elratix.elratix.view.adapter.user.SelectCouponAdapter;
import com.elratix.elratix.view.fragment.UserFragment;
import com.elratix.elratix.view.widget.ConfirmDialog;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Title: DialogUtil
 * @Description: 对话管理类
 */

public class DialogUtil {

    /**
     * Filled by createNewUserDialog and replaced on every call. The gift and back listeners read
     * this field when tapped, so they act on whatever instance it holds at that moment.
     */
    public static AlertDialog newUserDialog;
    /**
     * Each private dialog field from here on keeps the most recent dialog of one kind. Calling
     * that kind's show method again overwrites the reference, and any earlier instance can no
     * longer be reached by the dismiss helpers or the listeners that read the field.
     */
    private static AlertDialog doubleHintDialog;
    private static AlertDialog singleHintDialog;
    private static AlertDialog simpleHintDialog;
    private static AlertDialog versionUpdateDialog;
    private static AlertDialog doubleChoiceDialog;
    private static AlertDialog categoryDialog;
    private static AlertDialog forcedUpdateDialog;
    private static AlertDialog couponDialog;
    private static AlertDialog commodityListDialog;
    private static AlertDialog orderCommodityDialog;
    private static AlertDialog exitOrderDialog;
    private static boolean pendingFlag;
    /**
     * Public so other screens can check or close the payment sheet. showPayDialog will not build a
     * second sheet while the one held here is showing.
     */
    public static Dialog payDialog;
    /**
     * Guards showFillInfoDialog the same way: while the held sheet is showing, a new call returns
     * early.
     */
    public static Dialog fillInfoDialog;
    /**
     * Index into the four payment icons that showPayDialog lists in the order ali, wechat, cash,
     * ffl (0 to 3). Because it is static, the value outlives each sheet, so the next sheet opens
     * with the last tapped method highlighted.
     */
    public static int selectedPayMethod;// 选中的支付方式
    /**
     * Read by dismissAgreementDialog, which needs showAgreementDialog to have run first.
     */
    private static Dialog agreementDialog;
    private static Dialog returnMoneyDialog;

    /**
     * 显示隐私协议提示框
     *
     * @param activity
     */
    public static void showAgreementDialog(Activity activity, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        // No theme is given here; the visible layout comes from the inflated view, which replaces
        // the dialog's content after show().
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_first, null);
        TextView yesView = (TextView) view.findViewById(R.id.first_yes);
        TextView noView = (TextView) view.findViewById(R.id.first_no);
        TextView contentView = (TextView) view.findViewById(R.id.first_tv);
        TextView protocolView = (TextView) view.findViewById(R.id.first_protocol);
        // Lets the agreement text scroll inside its own TextView rather than stretching the
        // dialog.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Wraps the protocol text from the layout so two fixed character ranges can become
        // tappable links. The offsets are hard-coded, so the layout string must be at least 35
        // characters long and hold the linked words at those positions; otherwise setSpan throws
        // or links the wrong characters.
        SpannableString spannable = new SpannableString(protocolView.getText());
        // The first link covers characters 14 to 24, because the end index 25 is exclusive. Flag
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not join
        // the link.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Posts the page title and address as a sticky event before navigating. The screen
                // opened by jump code 1063 can still read it after it registers, which a plain
                // post would not allow.
                EventBusHelper.postSticky(new ProductTypeEvent("web_view", "隐私协议", "https://www.shop.example/agreement"));
                JumpUtils.jump(activity, 1063, false);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // Draws the link in the top_background color and removes the underline that
                // ClickableSpan adds by default.
                paint.setColor(activity.getResources().getColor(R.color.top_background));
                paint.setUnderlineText(false);
            }
        }, 14, 25, 33);
        // The second link covers characters 26 to 34 and opens the other agreement page through
        // the same jump code. The single character at index 25 between the two links stays plain
        // text.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EventBusHelper.postSticky(new ProductTypeEvent("web_view", "使用协议",
                        "https://www.shop.example/serviceAgreement"));
                JumpUtils.jump(activity, 1063, false);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(activity.getResources().getColor(R.color.top_background));
                paint.setUnderlineText(false);
            }
        }, 26, 35, 33);
        protocolView.setText(spannable);
        // Without LinkMovementMethod the spans would be drawn but would never receive taps.
        protocolView.setMovementMethod(LinkMovementMethod.getInstance());

        agreementDialog = builder.create();
        // Back presses and outside taps cannot close this dialog, so the caller's ok or cancel
        // listener is the only way out and has to call dismissAgreementDialog.
        agreementDialog.setCancelable(false);
        agreementDialog.show();
        // Must come after show(): AlertDialog builds its own layout when first shown, and this
        // call replaces that layout with the custom view.
        agreementDialog.getWindow().setContentView(view);
        // The caller's listeners are attached as they are, without a wrapper, so tapping either
        // button does not close the dialog by itself.
        yesView.setOnClickListener(okListener);
        noView.setOnClickListener(cancelListener);
        Window window = agreementDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height. softInputMode 3 keeps the
        // keyboard hidden. Assigning flags = 2 leaves only FLAG_DIM_BEHIND set, and the dim amount
        // darkens the screen behind the dialog to half.
        attributes.width = -1;
        attributes.height = -2;
        attributes.softInputMode = 3;
        attributes.flags = 2;
        attributes.dimAmount = 0.5F;
        window.setAttributes(attributes);
    }

    /**
     * 显示相机权限提示框
     *
     * @param title
     * @param message
     * @param activity
     */
    public static void showCameraPermissionHint(String title, String message, Activity activity) {
        // ConfirmDialog supplies the title, the message and two buttons, and both buttons close
        // it.
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("去设置页面", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the app's settings page with request code 2001. This keeps it apart from
                // the 2002 that showStoragePermissionHint and the version dialogs use.
                PermissionUtils.openAppSettings(activity, 2001);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 关闭填写信息
     */
    public static void dismissFillInfoDialog() {
        // The field is null until showFillInfoDialog has run once, so calling this earlier throws.
        fillInfoDialog.dismiss();
    }

    /**
     * 关闭双按钮提示框
     */
    public static void dismissDoubleHintDialog() {
        // Needs showDoubleHintDialog to have run. The showing check skips the call when the dialog
        // is already closed.
        if (doubleHintDialog.isShowing()) {
            doubleHintDialog.dismiss();
        }
    }

    /**
     * 填写参与人信息
     *
     * @param activity
     */
    public static void showFillInfoDialog(BaseActivity activity, String name, String phoneNumber, int position) {
        // ActionSheetDialogStyle is the theme used by every bottom-sheet dialog here, together
        // with setBottomLayout.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_fillinfo, null);
        TextView cancel = (TextView) view.findViewById(R.id.dialog_fillinfo_cancel);
        TextView deter = (TextView) view.findViewById(R.id.dialog_fillinfo_determine);
        TextView clear = (TextView) view.findViewById(R.id.dialog_fillinfo_clear);
        final EditText dialogName = (EditText) view.findViewById(R.id.dialog_fillinfo_name);
        final EditText dialogPhone = (EditText) view.findViewById(R.id.dialog_fillinfo_phone);
        // Prefills the current participant so the sheet edits existing values; the clear button
        // can empty both fields.
        dialogName.setText(name);
        dialogPhone.setText(phoneNumber);
        // Keeps sheets from stacking. If one is already open, the freshly inflated and prefilled
        // view is thrown away, so the open sheet keeps its old values and still reports its old
        // position.
        if (fillInfoDialog != null && fillInfoDialog.isShowing())
            return;
        fillInfoDialog = builder.create();
        fillInfoDialog.show();
        fillInfoDialog.getWindow().setContentView(view);
        // Judges each inserted chunk as a whole. If any character fails
        // StringUtils.isValidNameChar, returning "" drops the entire chunk; returning null keeps
        // the input unchanged. For example, pasting "Ann1" drops all four characters when '1' is
        // invalid, instead of keeping "Ann".
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!StringUtils.isValidNameChar(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        // The character filter runs alongside an 18-character cap on the name. The phone field
        // gets no filter and is only checked on confirm.
        dialogName.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(18)});
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                fillInfoDialog.dismiss();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogName.setText("");
                dialogPhone.setText("");
            }
        });
        deter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Valid input goes to addParticipant together with the original position, so the
                // activity passed in must be an OrderConfirmationActivity or the cast throws. This
                // listener does not close the sheet.
                String name = dialogName.getText().toString();
                String phoneNumber = dialogPhone.getText().toString();
                // An empty name stops the confirm with a toast, and the sheet stays open for
                // correction.
                if (!StringUtils.isNotEmpty(name)) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                // Only the length is checked. "1234567890" (10 characters) is rejected, but any
                // string of exactly 11 characters, digits or not, is passed on.
                if (phoneNumber.length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                ((OrderConfirmationActivity) (activity)).addParticipant(name, phoneNumber, position);
            }
        });
        // Runs after show() so the bottom-sheet attributes apply to the live window.
        setBottomLayout(fillInfoDialog);
    }

    /**
     * 选择退款商品
     *
     * @param currentActivty
     * @param dialogReturnItemNameList
     * @param listener
     */
    public static void showReturnMoneyDialog(BaseActivity currentActivty, List<String> dialogReturnItemNameList,
                                             BaseRecyclerAdapter.OnItemClickListener listener) {
        // 生成Builder对象构造对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivty, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(currentActivty).inflate(R.layout.dialog_return_money, null);
        RecyclerView dialog_return_money = (RecyclerView) view.findViewById(R.id.dialog_return_money);
        // Each string in dialogReturnItemNameList becomes one row; an empty list gives an empty
        // sheet.
        ReturnMoneyAdapter returnMoneyAdapter = new ReturnMoneyAdapter(R.layout.item_return_money, dialogReturnItemNameList);
        dialog_return_money.setAdapter(returnMoneyAdapter);
        dialog_return_money.setLayoutManager(new LinearLayoutManager(currentActivty, RecyclerView.VERTICAL, false));
        dialog_return_money.addItemDecoration(new DividerItemDecoration(currentActivty, DividerItemDecoration.VERTICAL));
        // The caller's listener decides what a row tap does. Rows do not close the sheet here;
        // dismissReturnMoneyDialog does that.
        returnMoneyAdapter.setOnItemClickListener(listener);

        // 创建Dialog对象
        returnMoneyDialog = builder.create();
        // 显示Dialog
        returnMoneyDialog.show();
        // 设置布局
        returnMoneyDialog.getWindow().setContentView(view);
        setBottomLayout(returnMoneyDialog);
    }

    /**
     * 关闭退款弹窗
     */
    public static void dismissReturnMoneyDialog() {
        // Needs showReturnMoneyDialog to have run, because the field is null before then.
        returnMoneyDialog.dismiss();
    }

    /**
     * 显示权限设置提示框
     *
     * @param title
     * @param message
     * @param activity
     */
    public static void showStoragePermissionHint(String title, String message, Activity activity) {
        // Same flow as the camera hint. The only difference is request code 2002, the same code
        // the version dialogs pass to requestStoragePermission.
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("去设置页面", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.openAppSettings(activity, 2002);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 显示退出确认
     *
     * @param title
     * @param message
     * @param activity
     */
    public static void showExitConfirmDialog(String title, String message, Activity activity) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("退出", new View.OnClickListener() {
            // The exit is not carried out here. A sticky UserCenterToEvent tagged "app_finish" is
            // posted for its subscriber to act on, and then the dialog closes.
            @Override
            public void onClick(View v) {
                //退出应用
                EventBusHelper.postSticky((new UserCenterToEvent("app_finish")));

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 照相或者相册
     *
     * @param uri      输入输出的路径
     * @param activity
     */
    public static void showPhotoPickDialog(Uri uri, Activity activity) {
        // ConfirmDialog serves only as a container here. setContentView replaces its default
        // content with three text rows, so its title and buttons are not used.
        ConfirmDialog dialog = new ConfirmDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_permission_camera, null);
        TextView dialog_camera = (TextView) view.findViewById(R.id.dialog_camera);
        TextView dialog_photo = (TextView) view.findViewById(R.id.dialog_photo);
        TextView dialog_cancel = (TextView) view.findViewById(R.id.dialog_cancel);

        // Each option shows a short toast, starts the camera (with the caller's uri) or the image
        // picker through CameraHelper, and closes the dialog.
        dialog_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("去照相");
                CameraHelper.openCamera(uri, activity);
                dialog.dismiss();
            }
        });
        dialog_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("去相册");
                CameraHelper.pickImage(activity);
                dialog.dismiss();
            }
        });
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 显示地址确认框
     *
     * @param title
     * @param message
     * @param activity
     */
    public static void showAddressConfirmDialog(String title, String message, Activity activity, int position) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts an AddressEvent with code 5003 and the list position the user confirmed,
                // so the subscriber knows which address to act on.
                EventBusHelper.postSticky(new AddressEvent(5003, position));

                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 再逛逛/去购物车弹窗
     *
     * @param title
     * @param message
     * @param activity
     */
    public static void showContinueShoppingDialog(String title, String message, Activity activity) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setNegativeButton("再逛逛", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The activity must be a DetailShoppingActivity. The positive button calls its
        // handleDetailEvent directly with a ShoppingDetailEvent2 tagged "detailshoppingtoCar"
        // instead of posting that event on the bus.
        dialog.setPositiveButton("去购物车", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通知详情关闭前往购物车
                ((DetailShoppingActivity) activity).handleDetailEvent(new ShoppingDetailEvent2("", "detailshoppingtoCar"));

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 显示System版本更新
     *
     * @param res
     * @param activity
     */
    public static void showVersionUpdateDialog(final VersionRes res, final Activity activity) {
        // Drops the old reference before building, so the field only ever points at the dialog
        // created below.
        versionUpdateDialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_hint_single, null);
        TextView messageView = (TextView) view.findViewById(R.id.dialog_hint_single_message);
        TextView titleView = (TextView) view.findViewById(R.id.dialog_hint_single_title);
        TextView okView = (TextView) view.findViewById(R.id.dialog_hint_single_ok);
        messageView.setText(res.getTip());
        okView.setOnClickListener(v -> {
            // If requestStoragePermission with code 2002 returns true, a sticky event carrying
            // res.getPath() and the tag "permissionUpdataApp" goes to the subscriber that runs the
            // update; otherwise a toast asks for the permission. This button never dismisses the
            // dialog.
            if (PermissionUtils.requestStoragePermission(activity, 2002)) {
                //开始更新
                EventBusHelper.postSticky(new UserCenterToEvent(res.getPath(), "permissionUpdataApp"));
            } else {
                ToastUtils.showShort("请配置相应的权限！");
            }
        });
        titleView.setText("版本更新");
        // Not cancelable, and the OK listener never dismisses, so nothing in this method lets the
        // user close this dialog.
        builder.setCancelable(false);
        versionUpdateDialog = builder.create();
        versionUpdateDialog.show();
        versionUpdateDialog.getWindow().setContentView(view);
        setCenterWindow(versionUpdateDialog);
    }

    /**
     * 双按钮提示框，按钮文字和点击事件可自定义，点击事件为空时关闭弹窗
     */
    public static void showDoubleHintDialog(Activity activity, String title, String message, String cancelText, String okText,
                                            View.OnClickListener cancelListener, View.OnClickListener okListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.transparentDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_hint_double, null);
        TextView messageView = (TextView) view.findViewById(R.id.dialog_hint_double_message);
        TextView titleView = (TextView) view.findViewById(R.id.dialog_hint_double_title);
        TextView okView = (TextView) view.findViewById(R.id.dialog_hint_double_ok);
        TextView cancelView = (TextView) view.findViewById(R.id.dialog_hint_double_cancel);
        titleView.setText(title);
        messageView.setText(message);
        cancelView.setText(cancelText);
        okView.setText(okText);
        // A null listener falls back to just closing. A supplied listener replaces that
        // completely, so the caller must close the dialog itself, for example with
        // dismissDoubleHintDialog.
        if (cancelListener == null) {
            // The lambda reads the static field when tapped; by then it holds the dialog created a
            // few lines below.
            cancelView.setOnClickListener(v -> doubleHintDialog.dismiss());
        } else {
            cancelView.setOnClickListener(cancelListener);
        }
        if (okListener == null) {
            okView.setOnClickListener(v -> doubleHintDialog.dismiss());
        } else {
            okView.setOnClickListener(okListener);
        }
        doubleHintDialog = builder.create();
        doubleHintDialog.show();
        doubleHintDialog.getWindow().setContentView(view);
        setCenterWindow(doubleHintDialog);
    }

    /**
     * 显示可取消的版本更新
     *
     * @param res
     * @param activity
     */
    public static void showVersionUpdateChoiceDialog(final VersionRes res, final Activity activity) {
        // Reuses the two-button layout. Unlike showVersionUpdateDialog, the user can decline, and
        // a granted permission also closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.transparentDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_hint_double, null);
        TextView messageView = (TextView) view.findViewById(R.id.dialog_hint_double_message);
        TextView titleView = (TextView) view.findViewById(R.id.dialog_hint_double_title);
        TextView okView = (TextView) view.findViewById(R.id.dialog_hint_double_ok);
        TextView cancelView = (TextView) view.findViewById(R.id.dialog_hint_double_cancel);
        messageView.setText(res.getTip());
        okView.setOnClickListener(v -> {
            // With permission granted, the update event is posted and the dialog closes. Without
            // it, a toast appears and the dialog stays so the user can try again.
            if (PermissionUtils.requestStoragePermission(activity, 2002)) {
                EventBusHelper.postSticky(new UserCenterToEvent(res.getPath(), "permissionUpdataApp"));
                if (forcedUpdateDialog.isShowing()) {
                    forcedUpdateDialog.dismiss();
                }
            } else {
                ToastUtils.showShort("请配置相应的权限！");
            }
        });
        // Cancel closes the dialog without starting any update.
        cancelView.setOnClickListener(v -> forcedUpdateDialog.dismiss());
        titleView.setText("版本更新");
        // Back presses and outside taps are blocked, so one of the two buttons has to be used.
        builder.setCancelable(false);
        forcedUpdateDialog = builder.create();
        forcedUpdateDialog.show();
        forcedUpdateDialog.getWindow().setContentView(view);
        setCenterWindow(forcedUpdateDialog);
    }

    /**
     * 选择退款类型：退款退货或退款
     *
     * @param activity
     */
    public static void showReturnTypeDialog(Activity activity) {
        // Reuses the photo-picker layout: the camera row becomes the return-goods-and-refund
        // option and the photo row becomes the refund-only option.
        ConfirmDialog dialog = new ConfirmDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_permission_camera, null);
        TextView returnGoodsView = (TextView) view.findViewById(R.id.dialog_camera);
        TextView returnMoneyView = (TextView) view.findViewById(R.id.dialog_photo);
        TextView cancelView = (TextView) view.findViewById(R.id.dialog_cancel);
        returnGoodsView.setText("退款退货");
        returnMoneyView.setText("退款");
        returnGoodsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "2" marks return goods with refund. The tag "dialogToRequest" tells
                // subscribers that the event came from this dialog.
                EventBusHelper.postSticky(new OrderRequestReturnEvent("2", "dialogToRequest"));
                dialog.dismiss();
            }
        });
        returnMoneyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "1" marks refund only, with the same source tag.
                EventBusHelper.postSticky(new OrderRequestReturnEvent("1", "dialogToRequest"));
                dialog.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 结算页地址确认框
     *
     * @param title
     * @param message
     * @param activity
     */
    public static void showSettlementAddressDialog(String title, String message, Activity activity) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the sticky AddressEvent (50041, "settlement_address") before jump 10006.
                // The opened screen can then read which flow started it once it subscribes.
                EventBusHelper.postSticky(new AddressEvent(50041, "settlement_address"));
                JumpUtils.jump(activity, 10006, true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 双按钮提示框：确认跳转页面，取消关闭当前页面
     *
     * @param title
     * @param message
     * @param activity
     */
    public static void showJumpOrFinishDialog(String title, String message, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_hint_double, null);
        TextView messageView = (TextView) view.findViewById(R.id.dialog_hint_double_message);
        TextView titleView = (TextView) view.findViewById(R.id.dialog_hint_double_title);
        TextView okView = (TextView) view.findViewById(R.id.dialog_hint_double_ok);
        TextView cancelView = (TextView) view.findViewById(R.id.dialog_hint_double_cancel);
        messageView.setText(message);
        // Confirm navigates with jump code 1018 and then closes the dialog.
        okView.setOnClickListener(v -> {
            JumpUtils.jump(activity, 1018, true);
            exitOrderDialog.dismiss();
        });
        // Cancel closes the dialog first and then finishes the current activity.
        cancelView.setOnClickListener(v -> {
            exitOrderDialog.dismiss();
            activity.finish();
        });
        titleView.setText(title);
        // Not cancelable, so the user has to pick jump or finish.
        builder.setCancelable(false);
        exitOrderDialog = builder.create();
        exitOrderDialog.show();
        exitOrderDialog.getWindow().setContentView(view);
        setCenterWindow(exitOrderDialog);
    }

    /**
     * 单按钮提示框，确认后关闭当前页面
     *
     * @param title
     * @param message
     * @param activity
     */
    public static void showFinishHintDialog(String title, String message, Activity activity) {
        // Clears the old reference first; the OK lambda reads the field when tapped and so reaches
        // the dialog built below.
        singleHintDialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_hint_single, null);
        TextView messageView = (TextView) view.findViewById(R.id.dialog_hint_single_message);
        TextView titleView = (TextView) view.findViewById(R.id.dialog_hint_single_title);
        TextView okView = (TextView) view.findViewById(R.id.dialog_hint_single_ok);
        messageView.setText(message);
        // finish() only schedules the activity to close, so the dismiss on the next line still
        // runs against a live dialog.
        okView.setOnClickListener(v -> {
            activity.finish();
            singleHintDialog.dismiss();
        });
        titleView.setText(title);
        builder.setCancelable(false);
        singleHintDialog = builder.create();
        singleHintDialog.show();
        singleHintDialog.getWindow().setContentView(view);
        setCenterWindow(singleHintDialog);
    }

    /**
     * 单按钮确认框，确认后跳转页面
     *
     * @param title
     * @param message
     * @param activity
     */
    public static void showJumpConfirmDialog(String title, String message, Activity activity) {
        // Only a positive button is set, so confirming, which jumps with code 1018, is the only
        // button action.
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jump(activity, 1018, true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 切换接口服务器
     *
     * @param title
     * @param message
     * @param activity
     */
    public static void showSwitchServerDialog(String title, String message, Activity activity) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // XOR with true flips the flag on every confirm: false becomes true and true
                // becomes false. The flip happens before changemApiService, so that call runs with
                // the new value.
                MyApplication.useTestServer ^= true;
                RetrofitUtil.changemApiService();
            }
        });
        dialog.show();
    }

    /**
     * 确认框，先关闭弹窗再执行确认事件
     *
     * @param title
     * @param message
     * @param activity
     * @param listener
     */
    public static void showConfirmDialog(String title, String message, Activity activity, View.OnClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first and then runs the listener, which must not be null.
                // showConfirmActionDialog does the same two steps in the opposite order.
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        dialog.show();
    }

    /**
     * 双按钮选择框，点击后关闭弹窗并执行对应事件
     */
    public static void showDoubleChoiceDialog(String title, String message, Activity activity, View.OnClickListener okListener,
                                              View.OnClickListener cancelListener) {
        doubleChoiceDialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_hint_double, null);
        TextView messageView = (TextView) view.findViewById(R.id.dialog_hint_double_message);
        TextView titleView = (TextView) view.findViewById(R.id.dialog_hint_double_title);
        TextView okView = (TextView) view.findViewById(R.id.dialog_hint_double_ok);
        TextView cancelView = (TextView) view.findViewById(R.id.dialog_hint_double_cancel);
        messageView.setText(message);
        // Both buttons always close the dialog and then run their listener if there is one, so
        // null listeners are allowed here, unlike in showDoubleHintDialog.
        okView.setOnClickListener(v -> {
            doubleChoiceDialog.dismiss();
            if (okListener != null) {
                okListener.onClick(v);
            }
        });
        cancelView.setOnClickListener(v -> {
            doubleChoiceDialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        titleView.setText(title);
        doubleChoiceDialog = builder.create();
        doubleChoiceDialog.show();
        doubleChoiceDialog.getWindow().setContentView(view);
        setCenterWindow(doubleChoiceDialog);
    }

    /**
     * 单按钮提示框
     *
     * @param title
     * @param message
     * @param activity
     */
    public static void showSimpleHintDialog(String title, String message, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_hint_single, null);
        TextView messageView = (TextView) view.findViewById(R.id.dialog_hint_single_message);
        TextView titleView = (TextView) view.findViewById(R.id.dialog_hint_single_title);
        TextView okView = (TextView) view.findViewById(R.id.dialog_hint_single_ok);
        messageView.setText(message);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simpleHintDialog.dismiss();
            }
        });
        titleView.setText(title);
        // Cancelable by default, so the back key closes it as well as the OK button.
        simpleHintDialog = builder.create();
        simpleHintDialog.show();
        simpleHintDialog.getWindow().setContentView(view);
        setCenterWindow(simpleHintDialog);
    }

    /**
     * 确认框，先执行确认事件再关闭弹窗
     *
     * @param title
     * @param message
     * @param listener
     * @param activity
     */
    public static void showConfirmActionDialog(String title, String message, View.OnClickListener listener, Activity activity) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs while the dialog is still showing; if it throws, the dismiss
                // below never runs.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 图形验证码输入框
     *
     * @param activity
     * @param callback
     * @param phone
     * @param type
     */
    public static void showVerificationCodeDialog(BaseActivity activity, PayCallback callback, String phone, String type) {
        // A one-element array lets the anonymous listeners swap in a new key, since a captured
        // local must be effectively final. The key is the phone followed by the epoch
        // milliseconds: phone "123" at time 456 gives "123456".
        String[] captchaKey = {phone + new Date().getTime()};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_verification_code, null);
        EditText codeText = (EditText) view.findViewById(R.id.dialog_enterd_et);
        Button cancelButton = (Button) view.findViewById(R.id.dialog_enterd_bt);
        Button okButton = (Button) view.findViewById(R.id.dialog_enterd_bt2);
        TextView refreshView = (TextView) view.findViewById(R.id.dialog_enterd_tv);
        SimpleDraweeView captchaImage = (SimpleDraweeView) view.findViewById(R.id.img_share);
        // The image URL ends with the key, so each new key changes the URL and the image is loaded
        // again. The key sent on confirm is always the one behind the image currently shown.
        captchaImage.setImageURI("https://api.shop.example/captcha/" + captchaKey[0]);
        // Tapping the image and tapping the refresh text do the same thing: build a new key from
        // the current time and reload.
        captchaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captchaKey[0] = phone + new Date().getTime();
                captchaImage.setImageURI("https://api.shop.example/captcha/" + captchaKey[0]);
            }
        });
        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captchaKey[0] = phone + new Date().getTime();
                captchaImage.setImageURI("https://api.shop.example/captcha/" + captchaKey[0]);
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code stops the request with a toast.
                if (!StringUtils.isNotEmpty(codeText.getText().toString())) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                // Exactly four characters are required: "123" and "12345" are both rejected before
                // any request is sent.
                if (codeText.getText().toString().length() != 4) {
                    ToastUtils.showShort("请输入4位验证码");
                    return;
                }
                // Sends the phone, the typed code, the current key and the type through
                // RegisterModel, passing the activity's lifecycle subject along with the observer.
                RegisterModel.getInstance().postPhoneNum(phone, codeText.getText().toString(), captchaKey[0], type, new HttpObserver() {
                    @Override
                    public void onNext(String msg, Object data) {
                        // Casts the data to String. On success the typed code and key go back
                        // through PayCallback.onPayResult, and then the dialog closes.
                        handleSuccess(msg, (String) data);
                    }

                    public void handleSuccess(String msg, String data) {
                        callback.onPayResult(codeText.getText().toString(), captchaKey[0]);
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failure shows the server's message and leaves the dialog open, so the
                        // user can refresh the image and try again.
                        ToastUtils.showShort(msg);
                    }
                }, activity.getLifecycleSubject());
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Same window settings as the agreement dialog: full width, wrap height, keyboard hidden,
        // only FLAG_DIM_BEHIND set, half dim.
        attributes.width = -1;
        attributes.height = -2;
        attributes.softInputMode = 3;
        attributes.flags = 2;
        attributes.dimAmount = 0.5F;
        window.setAttributes(attributes);
    }

    /**
     * 选择性别
     *
     * @param context
     * @param userInfo
     * @param fragment
     */
    public static void showChooseSexDialog(Context context, UserInfoRes userInfo, UserFragment fragment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_choose_sex, null);
        RadioButton womanButton = (RadioButton) view.findViewById(R.id.choose_sex_modify_woman);
        Button okButton = (Button) view.findViewById(R.id.dialog_enterd_bt2);
        Dialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked woman button maps to "0" and anything else to "1", so a dialog with
                // neither button checked also sends "1". The value and userInfo go to the fragment
                // before the dialog closes.
                fragment.deliverUserInfo(womanButton.isChecked() ? "0" : "1", userInfo);
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.height = -2;
        attributes.softInputMode = 3;
        attributes.flags = 2;
        attributes.dimAmount = 0.5F;
        window.setAttributes(attributes);
    }

    /**
     * 关闭隐私协议提示框
     */
    public static void dismissAgreementDialog() {
        // Needs showAgreementDialog to have run, because the field is null before then.
        if (agreementDialog.isShowing()) {
            agreementDialog.dismiss();
        }
    }

    /**
     * 选择优惠券
     *
     * @param activity
     * @param coupons
     * @param from     0 结算页，1 确认订单页
     */
    public static void showCouponDialog(Activity activity, List<SelectCouponRes.InfoBean> coupons, int from) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_coupon, null);
        ImageView closeView = (ImageView) view.findViewById(R.id.dialog_coupon_close);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.dialog_coupon_recyclerview);
        TextView completeView = (TextView) view.findViewById(R.id.dialog_coupon_complete);
        couponDialog = builder.create();
        SelectCouponAdapter couponAdapter = new SelectCouponAdapter(R.layout.item_select_coupon, coupons);
        recyclerView.setAdapter(couponAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Single choice: tapping position p sets isClick to 1 on coupon p and to 0 on all others.
        // With three coupons and a tap on index 1, the flags become 0,1,0. notifyDataSetChanged
        // then redraws every row.
        couponAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View v, int position) {
                // 单选：只有点击的优惠券被选中
                for (int i = 0; i < coupons.size(); i++) {
                    if (position == i) {
                        coupons.get(i).setIsClick(1);
                    } else {
                        coupons.get(i).setIsClick(0);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponDialog.dismiss();
            }
        });
        completeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes each coupon whose isClick is 1. After any tap exactly one is marked;
                // before a tap, whatever marks came with the list are passed. from 0 targets
                // SettlementActivity and 1 targets OrderConfirmationActivity; any other value
                // passes nothing and only closes. The activity must match from.
                for (int i = 0; i < coupons.size(); i++) {
                    if (coupons.get(i).getIsClick() == 1) {
                        if (from == 0) {
                            ((SettlementActivity) activity).selectCoupon(coupons.get(i));
                        }
                        if (from == 1) {
                            ((OrderConfirmationActivity) activity).selectCoupon(coupons.get(i));
                        }
                    }
                }
                couponDialog.dismiss();
            }
        });
        // The field is assigned again here. The close and complete listeners read the field when
        // tapped, so they act on this instance, the one that is shown.
        couponDialog = builder.create();
        couponDialog.show();
        couponDialog.getWindow().setContentView(view);
        setBottomLayout(couponDialog);
    }

    /**
     * 选择商品类目
     *
     * @param activity
     * @param listener
     */
    public static void showCategoryDialog(Activity activity, BaseRecyclerAdapter.OnItemClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_category, null);
        // Rebuilds the eleven fixed categories on every call, all unselected.
        List<CategoryRes> list = new ArrayList<>();
        list.add(new CategoryRes("食品饮料", false));
        list.add(new CategoryRes("服装配件", false));
        list.add(new CategoryRes("靴鞋箱包", false));
        list.add(new CategoryRes("美妆洗护", false));
        list.add(new CategoryRes("名品配饰", false));
        list.add(new CategoryRes("数码家电", false));
        list.add(new CategoryRes("家居家纺", false));
        list.add(new CategoryRes("母婴童装", false));
        list.add(new CategoryRes("健康养生", false));
        list.add(new CategoryRes("农副产品", false));
        list.add(new CategoryRes("异业联盟", false));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.dialog_category_recyclerview);
        CategoryDialogAdapter categoryAdapter = new CategoryDialogAdapter(R.layout.dialog_category_item, list);
        recyclerView.setAdapter(categoryAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The caller's listener handles row taps. Close and submit both only dismiss and pass
        // nothing back.
        categoryAdapter.setOnItemClickListener(listener);
        view.findViewById(R.id.dialog_category_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryDialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_category_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryDialog.dismiss();
            }
        });
        categoryDialog = builder.create();
        categoryDialog.show();
        categoryDialog.getWindow().setContentView(view);
        setBottomLayout(categoryDialog);
    }

    /**
     * 关闭商品类目弹窗
     */
    public static void dismissCategoryDialog() {
        // Null-safe, so it can be called before the category dialog has ever been shown.
        if (categoryDialog != null && categoryDialog.isShowing()) {
            categoryDialog.dismiss();
        }
    }

    /**
     * 创建新用户礼包弹窗
     *
     * @param activity
     */
    public static void createNewUserDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialog_full);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_newuser, null);
        ImageView giftView = (ImageView) view.findViewById(R.id.dialog_newuser_gift);
        ImageView backView = (ImageView) view.findViewById(R.id.dialog_newuser_back);
        // The dialog is only created here, not shown; showNewUserGiftDialog shows it.
        newUserDialog = builder.create();
        // setView runs before show(), so AlertDialog places the view inside its own layout. The
        // other dialogs here instead replace the window content after show().
        newUserDialog.setView(view);
        giftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches jump with code 1069. Only when UserInfoSPV1 has a non-empty user
                // id is the dialog also closed; otherwise it stays behind the new screen.
                if (StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserId())) {
                    JumpUtils.jump(activity, 1069, true);
                    newUserDialog.dismiss();
                } else {
                    JumpUtils.jump(activity, 1069, true);
                }
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newUserDialog.dismiss();
            }
        });
    }

    /**
     * 显示新用户礼包弹窗
     */
    public static void showNewUserGiftDialog(Activity activity) {
        // Builds a fresh dialog with fresh listeners on every call, then shows it.
        createNewUserDialog(activity);
        newUserDialog.show();
    }

    /**
     * 关闭商品列表弹窗
     */
    public static void dismissCommodityListDialog() {
        // Null-safe, so calling it before showCommodityListDialog does nothing.
        if (commodityListDialog == null) {
            return;
        }
        if (commodityListDialog.isShowing()) {
            commodityListDialog.dismiss();
        }
    }

    /**
     * 合并付款/取消的商品列表
     *
     * @param activity
     * @param list
     * @param isPay    true 付款，false 取消订单
     * @param listener
     */
    public static void showCommodityListDialog(Activity activity, List<OrderPaymentInfoRes.DetailBean> list, boolean isPay,
                                               View.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_commoditylist, null);
        TextView titleView = (TextView) view.findViewById(R.id.dialog_commodity_title);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.dialog_commodity_recyclerview);
        TextView backView = (TextView) view.findViewById(R.id.dialog_commodity_back);
        TextView okView = (TextView) view.findViewById(R.id.dialog_commodity_ok);
        // Created and shown before the list and labels are filled in. Those setters change views
        // that are already attached, so the finished content still appears.
        commodityListDialog = builder.create();
        commodityListDialog.show();
        commodityListDialog.getWindow().setContentView(view);
        recyclerView.setAdapter(new OrderPaymentDetailAdapter(R.layout.item_commodity_list, list));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commodityListDialog.isShowing()) {
                    commodityListDialog.dismiss();
                }
            }
        });
        // The caller's listener handles confirm, and nothing here closes the sheet on confirm;
        // dismissCommodityListDialog does that.
        okView.setOnClickListener(listener);
        // isPay picks the wording: true asks to pay the linked orders together, false warns that
        // cancelling cancels all of them.
        if (isPay) {
            titleView.setText("以下订单同时享受优惠,需合并付款");
            backView.setText("稍后付款");
            okView.setText("立即付款");
        } else {
            titleView.setText("以下订单同时享受优惠,若取消订单需全部取消");
            backView.setText("返回");
            okView.setText("立即取消");
        }
        setBottomLayout(commodityListDialog);
    }

    /**
     * 关闭订单商品列表弹窗
     */
    public static void dismissOrderCommodityDialog() {
        // Null-safe, so calling it before showOrderCommodityDialog does nothing.
        if (orderCommodityDialog == null) {
            return;
        }
        if (orderCommodityDialog.isShowing()) {
            orderCommodityDialog.dismiss();
        }
    }

    /**
     * 订单列表中合并付款/取消的商品列表
     *
     * @param activity
     * @param list
     * @param isPay    true 付款，false 取消订单
     * @param listener
     */
    public static void showOrderCommodityDialog(Activity activity, List<OrderAllRes.DetailBean> list, boolean isPay,
                                                View.OnClickListener listener) {
        // Mirrors showCommodityListDialog for OrderAllRes entries, using OrderDetailAdapter and
        // its own field, so the two sheets can be closed independently.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_commoditylist, null);
        TextView titleView = (TextView) view.findViewById(R.id.dialog_commodity_title);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.dialog_commodity_recyclerview);
        TextView backView = (TextView) view.findViewById(R.id.dialog_commodity_back);
        TextView okView = (TextView) view.findViewById(R.id.dialog_commodity_ok);
        orderCommodityDialog = builder.create();
        orderCommodityDialog.show();
        orderCommodityDialog.getWindow().setContentView(view);
        recyclerView.setAdapter(new OrderDetailAdapter(R.layout.item_commodity_list, list));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderCommodityDialog.isShowing()) {
                    orderCommodityDialog.dismiss();
                }
            }
        });
        // As in the other list sheet, confirm goes only to the caller's listener;
        // dismissOrderCommodityDialog closes this sheet.
        okView.setOnClickListener(listener);
        if (isPay) {
            titleView.setText("以下订单同时享受优惠,需合并付款");
            backView.setText("稍后付款");
            okView.setText("立即付款");
        } else {
            titleView.setText("以下订单同时享受优惠,若取消订单需全部取消");
            backView.setText("返回");
            okView.setText("立即取消");
        }
        setBottomLayout(orderCommodityDialog);
    }

    /**
     * 关闭支付dialog
     */
    public static void dismissPayDialog() {
        if (payDialog == null) {
            return;
        }
        if (payDialog.isShowing()) {
            payDialog.dismiss();
        }
    }

    /**
     * 支付弹窗
     *
     * @param activity
     * @param amount
     * @param showCash 是否显示余额支付
     * @param showFfl  是否显示福利支付
     * @param listener 提交支付
     */
    public static void showPayDialog(Activity activity, String amount, boolean showCash, boolean showFfl,
                                     View.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.pay_dialog_layout, null);
        ImageView closeView = (ImageView) view.findViewById(R.id.iv_pay_dialog_close);
        TextView numberView = (TextView) view.findViewById(R.id.tv_pay_dialog_number);
        TextView amountView = (TextView) view.findViewById(R.id.tv_pay_dialog_amount);
        TextView commitView = (TextView) view.findViewById(R.id.tv_pay_dialog_commit);
        TextView forgetView = (TextView) view.findViewById(R.id.tv_pay_dialog_forget);
        EditText pwdText = (EditText) view.findViewById(R.id.et_pay_dialog_pwd);
        LinearLayout cashLayout = (LinearLayout) view.findViewById(R.id.ll_pay_dialog_cash);
        LinearLayout fflLayout = (LinearLayout) view.findViewById(R.id.ll_pay_dialog_ffl);
        LinearLayout payLayout = (LinearLayout) view.findViewById(R.id.ll_pay_dialog_pay);
        LinearLayout pwdLayout = (LinearLayout) view.findViewById(R.id.ll_pay_dialog_pwd);
        // Hides the cash and ffl rows according to the flags. This happens before the guard below,
        // so on an early return only the discarded view is changed.
        if (!showCash) {
            cashLayout.setVisibility(View.GONE);
        }
        if (!showFfl) {
            fflLayout.setVisibility(View.GONE);
        }
        // If a pay sheet is already showing, the newly built view is dropped and the existing
        // sheet stays as it is.
        if (payDialog != null && payDialog.isShowing()) {
            return;
        }
        payDialog = builder.create();
        payDialog.show();
        payDialog.getWindow().setContentView(view);
        // The commit view carries the password field as its tag, so the caller's listener can read
        // it through v.getTag().
        commitView.setTag(pwdText);
        amountView.setText(amount);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing notifies OrderActivity or OrderAllActivity through onPayCanceled; for
                // any other activity the sheet just closes.
                if (activity instanceof OrderActivity) {
                    ((OrderActivity) activity).onPayCanceled();
                } else if (activity instanceof OrderAllActivity) {
                    ((OrderAllActivity) activity).onPayCanceled();
                }
                payDialog.dismiss();
            }
        });
        // List order sets the index that selectedPayMethod holds: ali 0, wechat 1, cash 2, ffl 3.
        List<ImageView> payMethodViews = new ArrayList<>();
        payMethodViews.add((ImageView) view.findViewById(R.id.iv_pay_dialog_ali));
        payMethodViews.add((ImageView) view.findViewById(R.id.iv_pay_dialog_wechat));
        payMethodViews.add((ImageView) view.findViewById(R.id.iv_pay_dialog_cash));
        payMethodViews.add((ImageView) view.findViewById(R.id.iv_pay_ffl));
        commitView.setOnClickListener(listener);
        // Only the remembered method is highlighted up front. The other icons keep their layout
        // image until a tap redraws all four.
        payMethodViews.get(selectedPayMethod).setImageResource(R.drawable.pay_yes);
        for (int i = 0; i < payMethodViews.size(); i++) {
            // The tag stores each icon's index. Tapping the third icon reads tag 2, sets
            // selectedPayMethod to 2, marks icon 2 pay_yes and marks icons 0, 1 and 3 pay_no.
            payMethodViews.get(i).setTag(Integer.valueOf(i));
            payMethodViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPayMethod = (Integer) v.getTag();
                    for (int j = 0; j < payMethodViews.size(); j++) {
                        if (selectedPayMethod == j) {
                            payMethodViews.get(j).setImageResource(R.drawable.pay_yes);
                        } else {
                            payMethodViews.get(j).setImageResource(R.drawable.pay_no);
                        }
                    }
                }
            });
        }
        forgetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
        setBottomLayout(payDialog);
    }

    /**
     * 弹窗显示在底部，宽度铺满
     */
    private static void setBottomLayout(Dialog dialog) {
        // Must be called after show(), because the attributes act on the live window.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 80 is Gravity.BOTTOM, -1 MATCH_PARENT width and -2 WRAP_CONTENT height. Unlike
        // setCenterWindow, the window flags are not overwritten, so the theme's own flags stay
        // except the one cleared below.
        attributes.gravity = 80;
        attributes.width = -1;
        attributes.height = -2;
        // 允许弹窗内的输入框弹出软键盘
        window.clearFlags(131072);
        // 131072 is WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM. It is cleared before the
        // attributes are applied back to the window.
        window.setAttributes(attributes);
    }

    /**
     * 弹窗居中，宽度为屏幕的90%
     */
    private static void setCenterWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Ninety percent of the screen width, truncated to an int: a 1080-pixel screen gives 972,
        // and 1081 gives 972.9, truncated to 972.
        attributes.width = (int) (DisplaySize.getScreenWidth() * 0.9);
        attributes.height = -2;
        // Keeps the keyboard hidden, replaces all window flags with FLAG_DIM_BEHIND alone, and
        // dims the background to half, the same as the agreement dialog.
        attributes.softInputMode = 3;
        attributes.flags = 2;
        attributes.dimAmount = 0.5F;
        window.setAttributes(attributes);
    }

    private static void ignoreVersion(VersionRes res, Activity activity) {}


}
