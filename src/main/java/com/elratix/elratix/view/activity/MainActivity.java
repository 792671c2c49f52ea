/*
 * Hosts four tab fragments under a bottom navigation bar and reacts to app-wide events. initViews
 * finds the bar, creates the new-user dialog, calls initSdks on the application the first time the
 * stored privacy flag is false, and builds the bar. EventBus handlers start the camera flow, start
 * an update download, close the screen, drive the navigation bar or show the gift dialog. Camera
 * and storage actions first go through PermissionUtils, whose results come back through
 * onRequestPermissionsResult to the listener methods. Camera results then pass through
 * onActivityResult before the crop URI is posted back.
 */
package com.elratix.elratix.view.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.android.a.a.c_2;
import com.next.easynavigation.view.EasyNavigationBar;
import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.forget.UserCenterToEvent;
import com.elratix.elratix.model.entity.eventbus.user.ToUserCenterEvent;
import com.elratix.elratix.model.entity.res.LoginRes;
import com.elratix.elratix.thirdlib.updownload.DownloadProgress;
import com.elratix.elratix.thirdlib.updownload.DownloadService;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.ImageUriUtil;
import com.elratix.elratix.utils.PermissionUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.camera.CameraHelper;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.base.BaseActivity;
import com.elratix.elratix.view.fragment.MainFragment;
import com.elratix.elratix.view.fragment.ProductFragment;
import com.elratix.elratix.view.fragment.ShoppingFragment;
import com.elratix.elratix.view.fragment.UserFragment;
import com.elratix.elratix.view.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements PermissionUtils.PermissionResultListener  {

    /**
     * photoUri is passed to each crop call and, after request 3001, is replaced by the URI read
     * from the result; cropUri is passed to each crop call and is posted after request 3003.
     */
    private Uri photoUri;
    private Uri cropUri;


    /**
     * These three arrays and the fragments list line up by index, four entries each in the order
     * main, product, shopping, user, so a tab added to one must be added to all.
     */
    private String[] tabTitles = {"","","",""};

    private  int[] unselectedIcons = {R.mipmap.main_index_no,R.mipmap.main_product_no,R.mipmap.main_shopping_no,R.mipmap.main_user_no};
    private  int[] selectedIcons  = {R.mipmap.main_index,R.mipmap.main_product,R.mipmap.main_shopping,R.mipmap.main_user};
    private List<Fragment> fragments;
    private BaseFragment fragmentHelper;

    private MainFragment mainFragment;
    private ProductFragment productFragment;
    private ShoppingFragment shoppingFragment;
    private UserFragment userFragment;
    private int selectedIndex;

    private EasyNavigationBar navigationBar;
    /**
     * Set by the update event and read by startDownload, which may run later from the permission
     * callback.
     */
    private String appUrl;
    /**
     * Non-null only while a download dialog exists; the progress handler clears it at 100, and
     * onDestroy dismisses it if still shown.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_main_v2);
    }

    @Override
    protected void initViews() {
        c_2.a((Context) this).a(this);
        navigationBar = findViewById(R.id.main_bottom_navigationbar);
        // The gift handlers below check this dialog before any one shows it.
        DialogUtil.createNewUserDialog(this);
        // Runs initSdks only while the stored flag is false and then sets it, so later launches
        // skip this block.
        if(!UserInfoSPV1.getInstance().getIsAgreePrivacyAgreement()){
            ((MyApplication)getApplication()).initSdks();
            UserInfoSPV1.getInstance().setIsAgreePrivacyAgreement(true);
        }
        // Needs navigationBar, so it must follow the findViewById call above.
        initNavigationBar();

    }

    private void initNavigationBar() {
        fragments = new ArrayList<>();
        fragments.add(new MainFragment());
        fragments.add(new ProductFragment());
        fragments.add(new ShoppingFragment());
        fragments.add(new UserFragment());
        //初始化底部导航条
        navigationBar.a(tabTitles)
                .a(unselectedIcons)
                .b(selectedIcons)
                .a(fragments)
                .a(getSupportFragmentManager())
                .w(22)
                .m(10)
                .n(5)
                .i(getColor2(R.color.black))
                .j(getColor2(R.color.red))
                .c(false)
                .e(0)
                .a();

    }

    /**
     * Collects the package name of every installed package and checks for an exact match; a null
     * package list gives false.
     */
    public static boolean isAppInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> plist = pm.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (plist != null) {
            for (int i = 0; i < plist.size(); i++) {
                PackageInfo pI = plist.get(i);
                pName.add(pI.packageName);
            }
        }
        return pName.contains(packagename);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties event delivery to the activity's
        // lifetime; the sticky subscribers also receive the latest matching sticky event when
        // registration happens.
        EventBusHelper.register(this);

    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a shown dialog from staying attached to the
        // finishing window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        EventBusHelper.unregister(this);
        c_2.a((Context) this).b(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        c_2.a((Context) this).c(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(UserCenterToEvent userCenterToEvent){
        // Removed first so the same sticky event is not delivered again at the next registration.
        EventBusHelper.removeStickyEvent(userCenterToEvent);
        if ("permission_camera".equals(userCenterToEvent.getType())) {
            resetConfiguration();
        } else if("toFragmentCar".equals(userCenterToEvent.getType())){
            navigationBar.a(2, false);
        }else if(!"".equals(userCenterToEvent.getType())){
            if("permissionUpdataApp".equals(userCenterToEvent.getType())){
                // appUrl has to be stored before the permission check, because the download may
                // start only later in onPermissionsGranted.
                appUrl = userCenterToEvent.getAppUrl();
                checkStoragePermission();
            }else if("app_finish".equals(userCenterToEvent.getType())){
                finish();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DownloadProgress downloadProgress){
        if(progressDialog!=null){
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(downloadProgress.getProgress());
            if (downloadProgress.getProgress() >= 100) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLoginEvent(String is_new) {
        // Receives any sticky String event, but only "0" acts. The gift dialog then opens when it
        // is not already showing and the stored isNew value is empty or "0".
        if(is_new.equals("0")){
            navigationBar.a(0, false);
            if(!DialogUtil.newUserDialog.isShowing() && (UserInfoSPV1.getInstance().getIsNew().equals("")
                    || UserInfoSPV1.getInstance().getIsNew().equals("0"))){
                DialogUtil.showNewUserGiftDialog(this);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginRes loginRes) {
        // An is_new of "1" shows the gift dialog unless it is already showing, and any other value
        // dismisses it; this subscriber is not sticky, so only events posted while registered
        // arrive.
        if(loginRes.getIs_new().equals("1")){
            navigationBar.a(0, false);
            if(!DialogUtil.newUserDialog.isShowing()){
                DialogUtil.showNewUserGiftDialog(this);
            }
        }else{
            DialogUtil.newUserDialog.dismiss();
        }
    }

    private void checkStoragePermission() {
        // A true result is treated as already granted; otherwise the outcome comes back through
        // the listener methods with code 2002.
        if (PermissionUtils.requestStoragePermission(this, 2002)) {
            startDownload();
        } else {
            ToastUtils.showShort( "");
        }
    }

    private void startDownload() {
        // The URL goes to DownloadService under the extra "url"; the dialog stays indeterminate
        // until the first DownloadProgress event arrives.
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("url", appUrl);
        startService(intent);


        progressDialog = new ProgressDialog(this);
        //点击dialog之外不进行取消
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("");
        //显示不确定的进度条
        progressDialog.setIndeterminate(true);
      //  设置水平的进度条
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Back can cancel the dialog, though touches outside it cannot.
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    //调用相机
    public void resetConfiguration() {
        if (PermissionUtils.requestCameraPermission(this, 2001)) {
            startCamera();
        } else {
            ToastUtils.showShort( "");
        }
    }

    private void startCamera() {
        // Both URIs are made fresh before each pick dialog, so the later activity results use this
        // pick's URIs.
        photoUri = ImageUriUtil.getPhotoUri(this);
        cropUri = ImageUriUtil.getCropUri(this);
        DialogUtil.showPhotoPickDialog(photoUri, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted) {
        // Only the first entry of perms is checked for each request code.
        if (requestCode == 2001) {
            if (perms.get(0).equals(Manifest.permission.CAMERA)) {
                startCamera();
            }
        }else if(requestCode == 2002){
            if(perms.get(0).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                startDownload();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms, boolean isAllDenied) {
        // Both denial codes show the same hint pointing to the settings screen.
        if (requestCode == 2001) {
            DialogUtil.showCameraPermissionHint("",  "前往设置界面设置权限", this);
        }else if(requestCode == 2002){
            DialogUtil.showCameraPermissionHint("",  "前往设置界面设置权限", this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the raw result to PermissionUtils, with this activity as the listener.
        PermissionUtils.dispatchPermissionResult(requestCode, permissions, grantResults, this);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 3001 reads the image URI from data and crops it, and request 3002 crops the
        // photoUri set before the pick dialog. Request 3003 is the crop result, posted as a sticky
        // ToUserCenterEvent carrying cropUri and code 4001.
        switch (requestCode) {
            case 3001:
                if (resultCode == RESULT_OK) {
                    photoUri = CameraHelper.resolveImageUri(data, this);
                    CameraHelper.cropImage(photoUri, this, cropUri);
                }
                break;
            case 3002:
                if (resultCode == RESULT_OK) {
                    CameraHelper.cropImage(photoUri, this, cropUri);
                }
                break;
            case 3003:
                System.out.println(resultCode);
                if (resultCode == RESULT_OK) {
                    LogUtil.error(data);
                    EventBusHelper.postSticky(new ToUserCenterEvent(4001, cropUri, 4001));
                }
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initStatusBar() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here and shows an exit confirmation instead of closing the
        // screen.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            DialogUtil.showExitConfirmDialog("","",this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
