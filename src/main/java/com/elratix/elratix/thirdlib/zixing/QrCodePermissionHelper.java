package com.elratix.elratix.thirdlib.zixing;

import android.content.Context;

import androidx.core.app.ActivityCompat;

import e.a.f;
import e.a.g;

import java.lang.ref.WeakReference;

final class QrCodePermissionHelper{

    private static final int REQUEST_CODE_CAMERA = 0;
    private static final String[] CAMERA_PERMISSIONS = new String[] {""};
    private QrCodePermissionHelper() {
    }

    static void requestCameraPermission(QrCodeActivity target) {
        if (g.a((Context) target, CAMERA_PERMISSIONS)) {
            target.onCameraReady();
        }  else if(g.a(target,CAMERA_PERMISSIONS)){
            target.showRationaleDialog(new PermissionCallback(target));
        } else{
            ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, REQUEST_CODE_CAMERA);
        }
    }

    static void handlePermissionResult(QrCodeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                if (g.a(grantResults)) {
                    target.onCameraReady();
                } else if (!g.a(target,CAMERA_PERMISSIONS)){
                    target.showPermissionSettingsDialog();
                }else{
                    target.resetConfiguration();
                }
                break;
        }

    }

    private static final class PermissionCallback implements f {
        private final WeakReference<QrCodeActivity> activityRef;

        private PermissionCallback(QrCodeActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void a() {
            QrCodeActivity target = activityRef.get();
            if(target == null) return;
            ActivityCompat.requestPermissions(target,
                    CAMERA_PERMISSIONS,
                    REQUEST_CODE_CAMERA);
        }

        @Override
        public void b() {
            QrCodeActivity target = activityRef.get();
            if(target == null) return;
            target.resetConfiguration();
        }
    }
}
