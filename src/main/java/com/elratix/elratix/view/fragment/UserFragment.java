/*
 * Builds the user-center screen: a profile header, four balance figures, five order-status count
 * badges and a four-column menu grid. Server data reaches it through the UserInfoView callbacks,
 * mainly showUserInfo. When no presenter exists or the user is logged out, it falls back to values
 * cached in UserInfoSPV1. A non-empty user id there is treated as logged in, and that choice
 * decides between saveState and createSavedState throughout. Taps lead to ActivityLauncher codes
 * or sticky EventBus posts, and grid taps come back to this fragment's own onEvent while it is
 * registered (initListeners to onDestroy).
 */
package com.elratix.elratix.view.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elratix.elratix.R;
import com.elratix.elratix.app.constant.UserCenterMenu;
import com.elratix.elratix.presenter.UserPresenter;
import com.elratix.elratix.contract.UserInfoView;
import com.elratix.elratix.model.UserProfileModel;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.forget.UserCenterToEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderInfoEvent;
import com.elratix.elratix.model.entity.eventbus.user.ToUserCenterEvent;
import com.elratix.elratix.model.entity.res.UserInfoRes;
import com.elratix.elratix.model.entity.res.UserProfileRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.PermissionUtils;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.config.ImageLoader;
import com.elratix.elratix.view.adapter.UserAdapter;
import com.elratix.elratix.view.fragment.base.BaseFragment;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own click, pull-to-refresh and presenter-view listener, so one instance handles
 * the header taps, the swipe gesture and the results of UserPresenter.
 */
public class UserFragment extends BaseFragment
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        UserInfoView, UserInfoListener {

    @BindView(R.id.user_pending_payment)
    TextView userPendingPayment;
    @BindView(R.id.user_delivered)
    TextView userDelivered;
    @BindView(R.id.user_received)
    TextView userReceived;
    @BindView(R.id.user_evaluated)
    TextView userEvaluated;
    @BindView(R.id.user_return)
    TextView userReturn;
    @BindView(R.id.user_newuser_banner)
    ImageView userNewuserBanner;
    @BindView(R.id.user_newuser)
    LinearLayout userNewuser;
    @BindView(R.id.user_recyclerview)
    RecyclerView userRecyclerview;
    @BindView(R.id.user_swipeRefreshLayout)
    SwipeRefreshLayout userSwipeRefreshLayout;
    @BindView(R.id.user_login_photo)
    CircleImageView user_login_photo;
    @BindView(R.id.user_login_uname)
    TextView user_login_uname;
    @BindView(R.id.user_login_phone)
    TextView userLoginPhone;
    @BindView(R.id.user_login_red_envelope)
    TextView user_login_red_envelope;
    @BindView(R.id.user_login_pension_benefits)
    TextView user_login_pension_benefits;
    @BindView(R.id.user_login_recommend_earnings)
    TextView user_login_recommend_earnings;
    @BindView(R.id.user_login_score)
    TextView user_login_score;
    @BindView(R.id.user_pending_payment_num)
    TextView userPendingPaymentNum;
    @BindView(R.id.user_delivered_num)
    TextView userDeliveredNum;
    @BindView(R.id.user_received_num)
    TextView userReceivedNum;
    @BindView(R.id.user_evaluated_num)
    TextView userEvaluatedNum;
    @BindView(R.id.user_return_num)
    TextView userReturnNum;
    @BindView(R.id.user_login_text)
    RelativeLayout user_login_text;
    @BindView(R.id.user_login_red_envelope_ll)
    LinearLayout user_login_red_envelope_ll;
    @BindView(R.id.user_login_pension_benefits_ll)
    LinearLayout user_login_pension_benefits_ll;
    @BindView(R.id.user_login_recommend_earnings_ll)
    LinearLayout user_login_recommend_earnings_ll;
    @BindView(R.id.user_login_score_ll)
    LinearLayout user_login_score_ll;

    /**
     * Recreated on every onResume and cleared right after, so later code reaches the grid through
     * userRecyclerview.getAdapter() instead of this field.
     */
    private UserAdapter gridAdapter;

    /**
     * Stays null until initViews runs, and onRefresh uses that null to choose the offline path.
     */
    private UserPresenter presenter;
    /**
     * Last user bean received in showUserInfo; it is only assigned in the code shown.
     */
    private UserInfoRes.UserinfoBean userInfo;
    private ImageView settingView;
    private ImageView newUserBannerView;

    public UserFragment() {
    }

    /**
     * Factory that gives the fragment an empty argument bundle; nothing is put into it.
     */
    public static UserFragment restoreSavedState() {
        UserFragment fragment;

        Bundle bundleArgs = new Bundle();
        fragment = new UserFragment();
        fragment.setArguments(bundleArgs);
        return fragment;
    }

    /**
     * Creating the presenter here with this fragment as its view is what lets onRefresh hand
     * loading to the server instead of the cached fallback.
     */
    @Override
    protected void initViews() {
        presenter = new UserPresenter(this);
        userSwipeRefreshLayout.setOnRefreshListener(this);
        // These two views are looked up by id instead of bound by ButterKnife; newUserBannerView
        // points to the same id as the bound userNewuserBanner field.
        settingView = (ImageView) findView(R.id.user_login_setting);
        newUserBannerView = (ImageView) findView(R.id.user_newuser_banner);

        //初始化点击事件
        settingView.setOnClickListener(this);
        user_login_photo.setOnClickListener(this);
        user_login_red_envelope_ll.setOnClickListener(this);
        user_login_pension_benefits_ll.setOnClickListener(this);
        user_login_recommend_earnings_ll.setOnClickListener(this);
        user_login_score_ll.setOnClickListener(this);
        user_login_text.setOnClickListener(this);
    }

    /**
     * Rebuilds the menu grid from UserCenterMenu's item list with a new adapter and a four-column
     * vertical GridLayoutManager each time it is called.
     */
    private void applySavedState() {
        // 为 RecyclerView 提供数据
        gridAdapter = new UserAdapter(R.layout.item_usercenter_gridview, UserCenterMenu.getMenuItems());  //Adapter为自定义的UserAdapter

        // Covers the case where the ButterKnife binding has not filled the field yet, by looking
        // the RecyclerView up directly.
        if (null == userRecyclerview) {
            userRecyclerview = (RecyclerView) findView(R.id.user_recyclerview);
        }
        userRecyclerview.setAdapter(gridAdapter);  //设置Adapter
        //--本地模拟数据，不从服务器获取数据---
        userRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));  //设置布局，一行4列，竖直列表

        //--item点击事件，跳转到相应界面---
        gridAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // Positions map to launch codes: 15 uses fixed code 1059, 14 only shows a "stay
                // tuned" toast, and any other position uses 10003 + position, so position 2 posts
                // 10005. Type 4 makes onEvent pass that code to ActivityLauncher.
                if (position == 15) {
                    EventBusHelper.postSticky(new ToUserCenterEvent(4, null, 1059));
                } else if (position == 14) {
                    ToastUtils.showShort("敬请期待");
                } else {
                    EventBusHelper.postSticky(new ToUserCenterEvent(4, null, 10003 + position));
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        applySavedState();

        if (null != activity) {
            userSwipeRefreshLayout.setRefreshing(true);
            onRefresh();
            // The RecyclerView keeps the adapter it was given in applySavedState, so clearing the
            // field does not empty the grid.
            gridAdapter = null;
        }
        // A logged-in user sees cached name, phone and photo straight away while the refresh runs;
        // otherwise every figure and badge is reset.
        if (StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserId())) {
            saveState();
        } else {
            createSavedState();
        }
    }

    @Override
    protected void initData() {
        userSwipeRefreshLayout.setRefreshing(true);
        onRefresh();

    }

    @Override
    protected void initListeners() {
        // Registration must happen before sticky ToUserCenterEvent posts from the grid can reach
        // onEvent; it is undone in onDestroy.
        EventBusHelper.register(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public void showUserPhoto(String photoUrl) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_login_icon);
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(getActivity()).load(photoUrl).apply(options).dontAnimate().into(user_login_photo);
    }

    @Override
    public void deliverUserInfo(String sex, UserInfoRes userInfoRes) {
        Map<String, String> userProfileMap = new HashMap<>();
        userProfileMap.put("userid", UserInfoSPV1.getInstance().getUserId());
        userProfileMap.put("pwd", UserInfoSPV1.getInstance().getLoginPaw());
        userProfileMap.put("sex", sex);
        userProfileMap.put("mail", userInfoRes.getUserinfo().getEmail());
        userProfileMap.put("birthday", userInfoRes.getUserinfo().getBirthday());
        userProfileMap.put("Phone", userInfoRes.getUserinfo().getPhone());
        userProfileMap.put("idnumber", userInfoRes.getUserinfo().getIdentityCardNo());
        String realName = userInfoRes.getUserinfo().getRealName();
        // Keeps the real name only up to its first "(", so "Ann(VIP)" is sent as "Ann"; a name
        // with no "(" is sent unchanged.
        int index = realName.indexOf("(");
        if (index == -1) {
            userProfileMap.put("name", realName);
        } else {
            userProfileMap.put("name", realName.substring(0, index));
        }
        UserProfileModel.getInstance().updateUserInfo(userProfileMap, new HttpObserver<UserProfileRes>() {
            @Override
            public void onNext(String what, UserProfileRes userProfileRes) {
                onUpdateSuccess(what, userProfileRes);
            }

            public void onUpdateSuccess(String what, UserProfileRes userProfileRes) {
                ToastUtils.showShort("保存成功");
            }

            @Override
            public void onError(int what, String message) {
                // Only the exact server message for an incorrect password logs the user out,
                // clearing the cache and launching code 1002. Any other message is shown as a
                // toast.
                if (message.equals("密码不正确")) {
                    ToastUtils.showShort("请重新登录");
                    UserInfoSPV1.getInstance().clearUser();
                    ActivityLauncher.jumpByCode(activity, 1002, false);
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, getLifecycleSubject());

    }

    @Override
    public void showUserInfo(UserInfoRes userInfoRes) {
        // Any user status other than "1" clears the cached user, shows a disabled-account toast
        // and finishes the host activity.
        if (!userInfoRes.getUserinfo().getUserStatus().equals("1")) {
            UserInfoSPV1.getInstance().clearUser();
            ToastUtils.showShort("账户被禁用，退出应用");
            activity.finish();
        }
        //刷新菜单中的红点消息的显示，如果有消息显示红点
        UserCenterMenu.setMenuVisible(15, userInfoRes.getIsShowRednotice());
        userRecyclerview.getAdapter().notifyItemChanged(15);
        // A server result ends the pull-to-refresh spinner started in onResume or initData.
        userSwipeRefreshLayout.setRefreshing(false);
        userInfo = userInfoRes.getUserinfo();
        ImageLoader.with(getActivity()).load(userInfo.getPhoto()).dontAnimate().into(user_login_photo);
        Glide.with(getActivity()).load(userInfoRes.getNewMemberBanner()).into(newUserBannerView);
        user_login_uname.setText(userInfo.getRealName());  //真实名字
        userLoginPhone.setText("用户名：" + userInfo.getPhone());  //用户名
        user_login_red_envelope.setText(userInfoRes.getRedPackage());  //红包储值
        user_login_pension_benefits.setText(userInfoRes.getPensionin());  //养老值
        user_login_recommend_earnings.setText(userInfoRes.getshared()); //分享返利累计
        user_login_score.setText(userInfoRes.getPoint());  //积分累计
        // Each of the five badges shows its preformatted string only when its count is nonzero; a
        // zero count hides the badge.
        if(userInfoRes.getOrdertype1()!=0){
            userPendingPaymentNum.setText(userInfoRes.getOrderType1Str());  // 待付款数量
            userPendingPaymentNum.setVisibility(View.VISIBLE);
        } else {
            userPendingPaymentNum.setVisibility(View.GONE);
        }
        if(userInfoRes.getOrdertype2()!=0){
            userDeliveredNum.setText(userInfoRes.getOrderType2Str());
            userDeliveredNum.setVisibility(View.VISIBLE);
        } else {
            userDeliveredNum.setVisibility(View.GONE);
        }
        if(userInfoRes.getOrdertype3()!=0){
            userReceivedNum.setText(userInfoRes.getOrderType3Str());
            userReceivedNum.setVisibility(View.VISIBLE);
        } else {
            userReceivedNum.setVisibility(View.GONE);
        }
        if(userInfoRes.getOrdertype4()!=0){
            userEvaluatedNum.setText(userInfoRes.getOrderType4Str());
            userEvaluatedNum.setVisibility(View.VISIBLE);
        } else {
            userEvaluatedNum.setVisibility(View.GONE);
        }
        if(userInfoRes.getOrdertype5()!=0){
            userReturnNum.setText(userInfoRes.getOrderType5Str());
            userReturnNum.setVisibility(View.VISIBLE);
        } else {
            userReturnNum.setVisibility(View.GONE);
        }
        //两次登录账号不一样需要提交一下最新的RegisterId
        try {
            // Submits the JPush registration id when no post id is stored or it differs from the
            // current user id, provided the presenter exists and the id is non-empty. Saving the
            // user id as the post id afterwards means the same account is not submitted again.
            if (!(StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getPostId()) && UserInfoSPV1.getInstance().getUserId().equals(UserInfoSPV1.getInstance().getPostId()))
                    && presenter != null && StringUtils.isNotEmpty(JPushInterface.getRegistrationID(getContext()))) {
                presenter.submitRegistrationId(UserInfoSPV1.getInstance().getUserId(), JPushInterface.getRegistrationID(getContext()));
                UserInfoSPV1.getInstance().savePostID(UserInfoSPV1.getInstance().getUserId());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onEditStart() {
        userSwipeRefreshLayout.setRefreshing(false);
        createSavedState();
    }

    @Override
    public void onEditSuccess() {
        saveState();
    }

    @Override
    public void onEditFailed() {
        userSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLogout() {
        userSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Uses only cached values, not the server response, which makes it usable before or without a
     * network result.
     */
    private void saveState() {
        user_login_uname.setText(UserInfoSPV1.getInstance().getRealUserName());
        userLoginPhone.setText("用户名：" + UserInfoSPV1.getInstance().getPhoneNum());
        ImageLoader.with(getActivity()).load(UserInfoSPV1.getInstance().getImgPath()).dontAnimate().into(user_login_photo);
    }

    /**
     * Badges are hidden in every case; the placeholder texts, the default icon and the "0.00"
     * balances are applied only when the cached user id is empty.
     */
    private void createSavedState() {
        userSwipeRefreshLayout.setRefreshing(false);
        userPendingPaymentNum.setVisibility(View.GONE);  // 待付款数量
        userDeliveredNum.setVisibility(View.GONE);
        userReceivedNum.setVisibility(View.GONE);
        userEvaluatedNum.setVisibility(View.GONE);
        userReturnNum.setVisibility(View.GONE);
        if (!StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserId())) {
            user_login_photo.setImageResource(R.drawable.no_login_icon);  //头像
            user_login_uname.setText("登录/注册");  //真实名字
            userLoginPhone.setText("欢迎来到示例商城");  //用户名
            user_login_red_envelope.setText("0.00");  //红包储值
            user_login_pension_benefits.setText("0.00");  //养老值
            user_login_recommend_earnings.setText("0.00"); //分享返利累计
            user_login_score.setText("0.00");  //积分累计
            userPendingPaymentNum.setText("");  // 待付款数量
            userDeliveredNum.setText("");
            userReceivedNum.setText("");
            userEvaluatedNum.setText("");
            userReturnNum.setText("");
        }
    }


    @Override
    public void recycle() {

    }

    /**
     * Each order-status row launches code 1030 and posts a sticky OrderInfoEvent from 3004 to
     * 3008, one per row, for the opened screen to pick up.
     */
    @OnClick({R.id.user_pending_payment_rl, R.id.user_delivered_rl,
            R.id.user_received_rl, R.id.user_evaluated_rl, R.id.user_return_rl, 2131297868})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_pending_payment_rl:
                ActivityLauncher.jumpByCode(activity, 1030, true);
                EventBusHelper.postSticky(new OrderInfoEvent(3004));
                break;
            case R.id.user_delivered_rl:
                ActivityLauncher.jumpByCode(activity, 1030, true);
                EventBusHelper.postSticky(new OrderInfoEvent(3005));
                break;
            case R.id.user_received_rl:
                ActivityLauncher.jumpByCode(activity, 1030, true);
                EventBusHelper.postSticky(new OrderInfoEvent(3006));
                break;
            case R.id.user_evaluated_rl:
                ActivityLauncher.jumpByCode(activity, 1030, true);
                EventBusHelper.postSticky(new OrderInfoEvent(3007));
                break;
            case R.id.user_return_rl:
                ActivityLauncher.jumpByCode(activity, 1030, true);
                EventBusHelper.postSticky(new OrderInfoEvent(3008));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_login_setting:
                ActivityLauncher.jumpByCode(activity, 1001, false);
                break;
            case R.id.user_login_photo:
                // Without the camera permission, a confirmation dialog appears first, and its
                // agree button leads to onCameraPermissionRequested. With the permission, the same
                // login check runs at once.
                if (!PermissionUtils.hasPermissions(getActivity(), new String[]{Manifest.permission.CAMERA})) {
                    // 未同意过,或者说是拒绝了,弹窗提示申请权限
                    DialogUtil.showDoubleHintDialog(getActivity(), "提示", "我们需要相机权限，储存权限以便您能进行拍照、选择照片，是否同意申请权限", "取消", "同意", null,
                            clickView -> onCameraPermissionRequested(clickView));
                } else {
                    // 已经获取到权限
                    if (StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserId())) {
                        EventBusHelper.postSticky(new UserCenterToEvent("permission_camera"));
                    } else {
                        ActivityLauncher.jumpByCode(activity, 1002, false);
                    }

                }
                break;
            case R.id.user_login_text:
                // Tapping the login area only opens code 1002 when no user is logged in; for a
                // logged-in user the tap does nothing.
                if (!StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserId())) {
                    ActivityLauncher.jumpByCode(activity, 1002, false);
                }
                break;
            // The four balance blocks each open their own code from 1020 to 1023.
            case R.id.user_login_red_envelope_ll:  //红包储值界面
                ActivityLauncher.jumpByCode(activity, 1021, true);
                break;
            case R.id.user_login_pension_benefits_ll:  //养老界面
                ActivityLauncher.jumpByCode(activity, 1020, true);
                break;
            case R.id.user_login_recommend_earnings_ll: //分享返利累计界面
                ActivityLauncher.jumpByCode(activity, 1022, true);
                break;
            case R.id.user_login_score_ll:  // 积分累计
                ActivityLauncher.jumpByCode(activity, 1023, true);
                break;
        }
    }

    //同意相机的请求
    private void onCameraPermissionRequested(View clickView) {
        DialogUtil.dismissDoubleHintDialog();
        if (StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserId())) {
            EventBusHelper.postSticky(new UserCenterToEvent("permission_camera"));
        } else {
            ActivityLauncher.jumpByCode(activity, 1002, false);
        }
    }

    /**
     * Runs on the main thread because both branches touch the UI or start activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToUserCenterEvent event) {
        switch (event.getType()) {
            case 4:
                // For type 4, the event's position field holds the launch code, such as the 10003
                // + position value posted by the grid.
                ActivityLauncher.jumpByCode(activity, event.getPosition(), true);
                break;
            case 4001:
                // The uri is turned into a string by concatenation, so a null uri reaches the
                // presenter as "null".
                presenter.uploadAvatar(event.getUri() + "");
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onDestroyView keeps the subscription alive while
        // the fragment exists without a view.
        EventBusHelper.unregister(this);
    }


    //-------------------------------------页面刷新，监听onRefresh事件------------------------------------------
    @Override
    public void onRefresh() {
        if (null != presenter) {
            presenter.loadUserInfo();
        } else {
            // Without a presenter the screen falls back to cache: saved name and photo for a
            // logged-in user, reset placeholders otherwise. The spinner is stopped here because no
            // server callback will follow.
            if (StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserId())) {
                onEditSuccess();
            } else {
                onEditStart();
            }
            userSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release the bound
     * views.
     */
    Unbinder unbinder4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens here on the view from the base class, so the @BindView fields are usable
        // only after this call.
        unbinder4 = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields; code that runs after this point must not touch the
        // bound views.
        unbinder4.unbind();
    }

}
