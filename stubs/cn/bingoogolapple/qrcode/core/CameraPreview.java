// Stand-in for BGAQRCode-Android's cn.bingoogolapple.qrcode.core.CameraPreview, the camera
// surface; there is no camera on the JVM.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.SurfaceView;

public class CameraPreview extends SurfaceView {
    public CameraPreview(Context context) {
        super(context);
    }

    /** Called once after the view is set up (obfuscated name); with no camera there is nothing to set. */
    public void a() {
    }
}
