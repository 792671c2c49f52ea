/*
 * Shows the detail screen for one notice. A sticky event carries the notice id, and the presenter
 * loads that notice. showNotice then either loads the notice's URL in the WebView (when the URL is
 * non-empty and the show type is 3) or shows the notice image. The buttons do four things: confirm
 * and enroll directly, enroll through a name-and-phone form in a dialog, pick a meeting, or
 * preview the image; the last two post a sticky event and then jump to another screen by code.
 * Links tapped inside the page are caught by an inner WebViewClient, which sends two product-share
 * link patterns to native screens and hands non-http links to other apps.
 */
package com.elratix.elratix.view.activity.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.contract.NoticeView;
import com.elratix.elratix.mvp.presenter.NoticeInfoPresenter;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.model.entity.eventbus.user.UserMeetingListEvent;
import com.elratix.elratix.model.entity.eventbus.user.UserNoticeEvent;
import com.elratix.elratix.model.entity.res.NoticeInfoRes;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.activity.photo.PhotoViewEvent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公告详情
 */
public class UserNoticeInfoActivity extends ToolbarBaseActivity implements NoticeView {

    /**
     * Shown only when the notice is not displayed as a web page; tapping it opens the image
     * preview.
     */
    @BindView(R.id.notice_info_img)
    SimpleDraweeView notice_info_img;

    /**
     * Looked up again in initWebView, so it stays valid even if it is used before the binding sets
     * it.
     */
    @BindView(R.id.web_view)
    WebView web_view;           //公告 图片和网页显示内容

    /**
     * Assigned only in resetConfiguration; hideNoticeLoading and onNoticesEmpty dismiss it, so
     * they rely on the form dialog having been opened first.
     */
    Dialog dialog;              //dialog表单 (自己填写报名信息)

    /**
     * Stays 0 until onEvent delivers the real id; every enroll or meeting action sends whatever
     * value it holds at that moment.
     */
    int noticeId = 0;           //公告id

    //公告图片预览
    String imagePath;
    /**
     * Built in the image branch of showNotice and handed to the photo viewer; it stays null if the
     * web branch ran instead.
     */
    List<String> pictureUrls;
    /**
     * The notice's own page address, kept so shouldOverrideUrlLoading can tell a link back to this
     * page apart from other links.
     */
    private String url;
    /**
     * Set once in initViews and passed along when a generic link opens the separate web screen.
     */
    private String title;
    /**
     * Kept as a field so NoticeWebViewClient can lift the network image block once a page has
     * finished loading.
     */
    private WebSettings webSettings;
    /**
     * Outer activity used as the launch context from inside the inner WebViewClient; it is set
     * only when initWebView runs.
     */
    private Activity activity;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_notice_info);
        setCenterTitle("");
        title = "";
        // Created here rather than in initPresenter, so onEvent can call it as soon as the sticky
        // event arrives.
        noticePresenter = new NoticeInfoPresenter(this);
    }

    @Override
    protected void initStatusBar() {

    }

    /**
     * Called only from showNotice on the web-page branch, just before loadUrl, so these settings
     * apply to the first load.
     */
    private void initWebView(){
        activity = this;
        web_view = (WebView) findViewById(R.id.web_view);
        webSettings = web_view.getSettings();
        webSettings.setLoadWithOverviewMode(true);//如果加载的网页宽度比手机屏幕宽的话，则按比例适配屏幕大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置排版方式，可以使得网页滚动时，文字大小不变
        webSettings.setLoadsImagesAutomatically(true);  //自动加载图片
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);        //优先加载显示
        // Text renders first; onPageFinished turns this block off so the images load afterwards.
        webSettings.setBlockNetworkImage(true);  //先加载文字，页面加载完成后再加载网络图片
        // A cached copy is used whenever one exists, even a stale one, and the network is tried
        // only on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //跳转拦截
        web_view.setWebViewClient(new NoticeWebViewClient());
        // Moves focus to the page so it can take key and scroll input.
        web_view.requestFocus(View.FOCUS_DOWN);
    }

    @Override
    protected void initData() {

    }

    /**
     * EventBus事件接收
     *
     * @param mUser
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(UserNoticeEvent mUser) {
        // Sticky delivery means the event still arrives if it was posted before this screen
        // registered.
        noticeId = mUser.getN_id();
        // The int id is sent as a string by concatenation; for example, 42 becomes "42".
        noticePresenter.loadNoticeInfo("", noticeId+"");
        // Removed after use so the same event is not delivered again to a later registration.
        EventBusHelper.removeStickyEvent(mUser);
    }

    NoticeInfoPresenter noticePresenter;

    @Override
    protected void initPresenter() {
        // Registering also delivers any pending sticky UserNoticeEvent at once on the main thread,
        // which starts the load.
        EventBusHelper.register(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown so no event reaches a destroyed activity.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onNoticeRefresh() {

    }

    /**
     * Called by the presenter with the loaded notice, and picks web or image display.
     */
    @Override
    public void showNotice(NoticeInfoRes noticeInfoRes) {
        //设置标题
        setCenterTitle(noticeInfoRes.getTitle());

        //获取公告图片
        imagePath = noticeInfoRes.getImage_path();
        //获取网页地址
        url = (String) noticeInfoRes.getUrl();
        // Both conditions must hold; for example, show type 3 with an empty URL, or a URL with
        // show type 1, falls through to the image branch.
        if (StringUtils.isNotEmpty(url) && noticeInfoRes.getShow_type() == 3){
            // Runs again on every web-branch call, which reapplies the settings and installs a new
            // client.
            initWebView();
            //显示网页
            web_view.setVisibility(View.VISIBLE);
            //隐藏图片
            notice_info_img.setVisibility(View.GONE);
            //加载网页
            web_view.loadUrl(url);
        }else {
            //隐藏网页
            web_view.setVisibility(View.GONE);
            //显示图片
            notice_info_img.setVisibility(View.VISIBLE);

            // Wraps the single image path in a one-element list, because the photo viewer event
            // takes a list and a start index.
            pictureUrls = Arrays.asList(new String[]{imagePath});
            notice_info_img.setImageURI(imagePath);
        }
    }

    @Override
    public void loadNotices() {
        // Callback after self-enrollment succeeds; it only shows a hint dialog.
        DialogUtil.showSimpleHintDialog("", "自己报名成功", this);
    }

    @Override
    public void hideNoticeLoading() {
        DialogUtil.showSimpleHintDialog("", "", this);
        // Closes the form dialog opened by resetConfiguration.
        dialog.dismiss();
    }

    @Override
    public void onNoticesEmpty() {
        // Closes the form dialog without showing a hint.
        dialog.dismiss();
    }

    /**
     * 监听 view点击
     *
     * @param view
     */
    @OnClick({R.id.notice_info_bt1, R.id.notice_info_bt2, R.id.notice_info_bt3, R.id.notice_info_img})
    void onclick(View view) {
        // Dispatches the four views bound in the @OnClick list above; any other id does nothing.
        switch (view.getId()) {
            case R.id.notice_info_bt1:
                // Enrollment is sent only when the user confirms the dialog, so cancelling sends
                // no request.
                DialogUtil.showConfirmDialog("", "", this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //自己报名会议
                        noticePresenter.enrollSelf(noticeId+"");
                    }
                });
                break;
            case R.id.notice_info_bt2:
                // Opens the form dialog for enrolling with a name and phone.
                resetConfiguration();
                break;
            case R.id.notice_info_bt3:
                //自由选择会议
                EventBusHelper.postSticky(new UserMeetingListEvent(noticeId));
                ActivityLauncher.jumpByCode(this, 1061, false);
                break;
            case R.id.notice_info_img:
                //预览 公告图片
                EventBusHelper.postSticky(new PhotoViewEvent("pictureViewer", pictureUrls, 0));
                ActivityLauncher.jumpByCode(this, 3011, false);
                break;
            default:
                break;
        }
    }


    //自己填写报名信息
    public void resetConfiguration() {


        // Builds and shows the enrollment form dialog, and wires its cancel and submit buttons.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View mView = LayoutInflater.from(this).inflate(R.layout.dialog_entered_meeting_type2, null);

        final EditText et_name = (EditText) mView.findViewById(R.id.dialog_enterd_et);
        final EditText et_phone = (EditText) mView.findViewById(R.id.dialog_enterd_et2);
        final Button bt1 = (Button) mView.findViewById(R.id.dialog_enterd_bt);
        final Button bt2 = (Button) mView.findViewById(R.id.dialog_enterd_bt2);

        // Stored in the field so the presenter callbacks can dismiss this dialog later.
        dialog = builder.create();
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        // The custom layout is set on the window after show(), replacing the default alert
        // content.
        dialogWindow.setContentView(mView);

        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; nothing is sent.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order, and the first failure shows a toast and returns: name
                // present, phone present, phone length.
                if (!StringUtils.isNotEmpty(et_name.getText().toString())) {
                    ToastUtils.showShort("");
                    return;
                }
                if (!StringUtils.isNotEmpty(et_phone.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                // Only the character count is checked; for example, a 10-digit number is rejected
                // while any 11 characters pass.
                if (et_phone.getText().length() != 11) {
                    ToastUtils.showShort("请输入11位手机号");
                    return;
                }
                //提交信息
                noticePresenter.enrollWithInfo(noticeId+"", et_name.getText().toString(), et_phone.getText().toString());
            }
        });

        // Window attributes are changed after show(), once the window exists, to stretch the
        // dialog to full width.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置系统虚拟键盘弹出状态：始终隐藏键盘
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        // Replaces every existing window flag with dim-behind alone.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Darkens the screen behind the dialog to half.
        params.dimAmount = 0.5f;
        window.setAttributes(params);

    }

    /**
     * Unblocks images when a page finishes, and decides where each tapped link goes.
     */
    private class NoticeWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Ends the text-first block set in initWebView.
            webSettings.setBlockNetworkImage(false);
        }

        /**
         * Always returns true, so the WebView never navigates by itself and every link is handled
         * here.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //单商品h5版页面跳转到原生页面
            if (url.startsWith("http:") || url.startsWith("https:")) {
                // contains is used, so the product-share pattern may appear anywhere in the link.
                if (url.contains("http://www.store.example/app/fenxiangproduct?proid=")){
                    // Skips the first 51 characters, the length of the product-share prefix, so a
                    // link that starts with the prefix followed by 123 yields "123".
                    String proid = url.substring(51);
                    EventBusHelper.postSticky(new ShoppingDetailEvent(proid));
                    ActivityLauncher.jumpByCode(activity, 1028, false);
                }else if (url.contains("http://www.store.example/app/fenxianglist?")){
                    // Reads the list-share parameters from the query; a missing parameter becomes
                    // the text "null" after concatenation with "".
                    Uri uri = Uri.parse(url);
                    String title = uri.getQueryParameter("title") + "";
                    String className = uri.getQueryParameter("") + "";
                    String myfrom = uri.getQueryParameter("myfrom") + "";
                    EventBusHelper.postSticky(new ProductTypeEvent(myfrom, title, className));
                    // The list event is posted before jumping so the product-list screen can read
                    // it.
                    ActivityLauncher.jumpByCode(activity, 1027, false);
                }else{
                    // Exceptions from the split or the jump are caught and ignored, leaving the
                    // current page as it is.
                    try {
                        // Compares the notice URL with its query removed against the tapped link;
                        // for example, a page loaded from a?x=1 reloads when a link to a is
                        // tapped.
                        if (UserNoticeInfoActivity.this.url.split("\\?")[0].equals(url)){
                            web_view.reload();
                        }else {
                            // Any other http link opens in a separate web screen, with the link
                            // carried in the event.
                            EventBusHelper.postSticky(new ProductTypeEvent("web_view", title, url));
                            ActivityLauncher.jumpByCode(activity, 4002, false);
                        }
                    }catch (Exception e){

                    }
                }

            } else {
                // Non-http schemes are handed to the system as a browsable VIEW intent; a failure,
                // such as no app to handle it, is ignored.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector lets the system resolve the intent from
                    // the URI alone.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
            // True even for handled or failed links, so the WebView itself never loads them.
            return true;
        }

    }

}
