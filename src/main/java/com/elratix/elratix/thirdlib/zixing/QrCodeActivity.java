/*
 * Screen that scans a QR code with a ZXingView and routes the decoded text to one of two
 * presenters. initData sets up the scan box and the presenters, then starts the camera permission
 * flow through QrCodePermissionHelper. That helper calls back onCameraReady, showRationaleDialog,
 * showPermissionSettingsDialog or resetConfiguration. A sticky QrCodeEvent, delivered once
 * initPresenter registers with EventBus, sets scanType and so picks the presenter. The presenters
 * answer through the ProductTypeView2 callbacks: hideLoading, showError and both product type
 * callbacks open another screen by numeric code and finish this one, while showMessage and empty
 * results resume scanning instead.
 */
package com.elratix.elratix.thirdlib.zixing;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.bingoogolapple.qrcode.core.CameraPreview;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.model.entity.eventbus.register.QrCodeEvent;
import com.elratix.elratix.contract.ProductTypeView2;
import com.elratix.elratix.scan.ScanRegisterPresenter;
import com.elratix.elratix.scan.ScanResultPresenter;
import com.elratix.elratix.thirdlib.zixing.dialog.ScanDialogHelper;
import com.elratix.elratix.thirdlib.zixing.screen.DisplaySize;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QrCodeActivity extends ToolbarBaseActivity implements QRCodeView.Delegate,ProductTypeView2 {

    private final static int scanRequestCode = 1;
    private ZXingView zxingView;
    private ScanResultPresenter typePresenter;
    private ScanRegisterPresenter detailPresenter;
    /**
     * Used here only to show dialogs: the scan error, no-permission and message dialogs.
     */
    private ScanDialogHelper permissionChecker = new ScanDialogHelper();
    /**
     * True once onCameraReady has run and false after a rationale is shown. It gates the
     * open-camera error dialog so that the dialog appears only when permission was granted.
     */
    private boolean cameraGranted = false;
    /**
     * 1, the default, routes results to typePresenter; any other value routes them to
     * detailPresenter. A sticky QrCodeEvent overwrites it.
     */
    private int scanType = 1;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_qr_code);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void initData() {
        zxingView = (ZXingView) findViewById(R.id.qr_code_view_finder);
        zxingView.setDelegate(this);
        // The scan box is 70% of the screen width, truncated to an int; for example, a screen 1080
        // pixels wide gives 756.
        int rectWidth = (int)(DisplaySize.getScreenWidth() * 0.7);
        zxingView.getScanBoxView().setRectWidth(rectWidth);
        CameraPreview cameraPreview = zxingView.getCameraPreview();
        // getCameraPreview can return null, so the call is guarded.
        if (cameraPreview != null) {
            cameraPreview.a();
        }
        setCenterTitle("");

        typePresenter = new ScanResultPresenter(this);
        detailPresenter = new ScanRegisterPresenter(this);
        // Depending on the current state, this starts the scanner at once, shows the rationale
        // dialog or asks the system. A system answer comes back through
        // onRequestPermissionsResult.
        QrCodePermissionHelper.requestCameraPermission(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the scanner again on every resume while camera permission is held, for example
        // after coming back from system settings or after onStop closed the preview.
        if(PermissionUtils.hasSelfPermissions((Context) this, new String[] {Manifest.permission.CAMERA})){
            onCameraReady();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onScanQRCodeSuccess(String s) {
        handleScanResult(s);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean b) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Shown only when permission was granted, so a denied camera does not also raise an error
        // dialog; the retry listener here does nothing.
        if (cameraGranted)
            permissionChecker.showScanErrorDialog(this, new ScanDialogHelper.OnRetryListener() {
                @Override
                public void onRetry() {
                }
            });
    }

    /**
     * Reached through onCameraReady, so it runs only after camera permission is known to be held.
     */
    private void showScanner() {
        zxingView.d(); // 打开后置摄像头开始预览，但是并未开始识别
        zxingView.i(); // 开始识别
        zxingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStop() {
        // The camera is released before super.onStop, and onResume opens it again.
        zxingView.e(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(QrCodeEvent event) {
        // getVaules becomes the scan type: 1 selects typePresenter, and any other value selects
        // detailPresenter.
        scanType = event.getVaules();
    }

    @Override
    protected void initPresenter() {
        // This registration delivers the sticky QrCodeEvent that sets scanType; onDestroy
        // unregisters.
        EventBusHelper.register(this);
    }

    private void showNoPermission() {
        findViewById(R.id.qr_code_view_background).setVisibility(View.VISIBLE);
        zxingView.setVisibility(View.GONE);
        permissionChecker.showNoPermissionDialog(this);
    }

    @Override
    protected void onDestroy() {
        zxingView.l();
        // Matches the registration in initPresenter.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant in the first slot starts the scanner directly. The helper then checks the
        // request code and, on a grant for code 0, calls onCameraReady again; on a denial it shows
        // a dialog or closes the screen.
        if(grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            onCameraReady();
        }
        QrCodePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    private void handleScanResult(String resultUrl) {
        // Null or empty text shows the error dialog, whose retry resumes scanning, and never
        // reaches a presenter.
        if(TextUtils.isEmpty(resultUrl)){
            permissionChecker.showScanErrorDialog(this, new ScanDialogHelper.OnRetryListener() {
                @Override
                public void onRetry() {
                    restartScan();
                }
            });
            return;
        }
        // With the default scanType of 1, the text goes to typePresenter.handleUrl; after a
        // QrCodeEvent carrying 2, it goes to detailPresenter.handleRegisterUrl instead.
        if(scanType == 1){
            typePresenter.handleUrl(resultUrl);
        }else{
            detailPresenter.handleRegisterUrl(resultUrl);
        }
    }

    /**
     * Package-private so that QrCodePermissionHelper can call it. It hides the background view,
     * starts the scanner and marks the camera as granted.
     */
    void onCameraReady() {
        findViewById(R.id.qr_code_view_background) .setVisibility(View.GONE);
        showScanner();
        cameraGranted = true;
    }

    /**
     * Called when the system says a rationale should be shown. The positive button asks again
     * through request.proceed(); the negative button shows the background and closes the screen.
     */
    void showRationaleDialog(PermissionRequest request) {
        cameraGranted = false;
        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage("没有相机权限，将无法扫描二维码")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // try again
                        request.proceed();
                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        findViewById(R.id.qr_code_view_background).setVisibility(View.VISIBLE);
                        zxingView.setVisibility(View.GONE);
                        finish();
                    }
                })
                .show();
    }

    /**
     * Called by the helper when permission is denied but can still be asked for again; it simply
     * closes the screen.
     */
    void resetConfiguration() {
        finish();
    }

    /**
     * Shown when permission is denied and the system no longer offers a rationale, which typically
     * follows "don't ask again". The positive button opens this app's details page in system
     * settings.
     */
    void showPermissionSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("没有相机权限的话我们无法为您打开相机进行扫码");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package-scheme Uri points the settings screen at this app.
                Uri uri = Uri.fromParts("package", QrCodeActivity.this.getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent,5);
            }
        });
        builder.setNegativeButton("",null);
        builder.show();
    }

    @Override
    public void hideLoading() {
        // Opens the screen for code 1041, then closes the scanner.
        ActivityLauncher.jumpByCode(this, 1041,false);
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        ActivityLauncher.jumpByCode(this, 1028,false);
        // Being sticky, the post lets the screen opened for code 1028 read the error message even
        // though it subscribes after the post.
        EventBusHelper.postSticky(new ShoppingDetailEvent(errorMsg));
        finish();
    }

    @Override
    public void onProductTypeChanged(ProductTypeEvent productTypeEvent) {
        // Here the screen is launched before the sticky post; because the event is sticky, it
        // still reaches that screen when it registers.
        ActivityLauncher.jumpByCode(this, 4002,false);
        EventBusHelper.postSticky(productTypeEvent);
        finish();
    }

    @Override
    public void onProductTypeSelected(ProductTypeEvent productTypeEvent) {
        // The order is post, then launch, the reverse of onProductTypeChanged; sticky delivery
        // makes both orders work.
        EventBusHelper.postSticky(productTypeEvent);
        ActivityLauncher.jumpByCode(this, 1027,false);
        finish();
    }

    @Override
    public void showMessage(String msg) {
        // Dismissing the dialog resumes recognition, so the activity stays open for another scan.
        permissionChecker.showMessageDialog(this, msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                restartScan();
            }
        });
    }

    /**
     * Used after an empty result or a presenter message so the user can scan again without leaving
     * the screen.
     */
    private void restartScan() {
        zxingView.i();
    }
}
