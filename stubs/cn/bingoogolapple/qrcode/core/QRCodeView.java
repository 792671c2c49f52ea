// Stand-in for BGAQRCode-Android's cn.bingoogolapple.qrcode.core.QRCodeView (not served by a
// registry), under the obfuscated names its caller uses. There is no camera on the JVM: the
// decoded text is handed in through postResult, and it reaches the delegate while the view spots.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    protected final CameraPreview cameraPreview;
    protected final ScanBoxView scanBoxView;
    protected Delegate delegate;
    private boolean previewing;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraPreview = new CameraPreview(context);
        scanBoxView = new ScanBoxView(context);
        addView(cameraPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public CameraPreview getCameraPreview() {
        return cameraPreview;
    }

    /** startCamera: starts the preview, without spotting. */
    public void d() {
        previewing = true;
        cameraPreview.setVisibility(View.VISIBLE);
    }

    /** startSpot: starts the camera if needed and spots. */
    public void i() {
        d();
        spotting = true;
        scanBoxView.setVisibility(View.VISIBLE);
    }

    /** stopCamera: stops spotting and the preview, hides the scan box. */
    public void e() {
        spotting = false;
        previewing = false;
        scanBoxView.setVisibility(View.GONE);
    }

    /** onDestroy */
    public void l() {
        e();
        delegate = null;
    }

    /**
     * The text decoded from a frame. While spotting, a non-empty text stops spotting and goes to
     * the delegate, as the library does after a successful decode; an empty one is ignored.
     */
    public void postResult(String result) {
        if (!spotting || delegate == null || TextUtils.isEmpty(result)) {
            return;
        }
        spotting = false;
        delegate.onScanQRCodeSuccess(result);
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
