/*
 * Runs the camera permission flow for QrCodeActivity with the PermissionsDispatcher utilities,
 * calling back into the activity's package-private methods. requestCameraPermission starts the
 * scanner at once if the permission is held, shows a rationale when the system asks for one, and
 * otherwise requests it directly with request code 0. handlePermissionResult reads the answer for
 * that code. The PermissionCallback given to the rationale dialog either asks again or closes the
 * screen.
 */
package com.elratix.elratix.thirdlib.zixing;

import android.Manifest;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class QrCodePermissionHelper{

    private static final int REQUEST_CODE_CAMERA = 0;
    private static final String[] CAMERA_PERMISSIONS = new String[] {Manifest.permission.CAMERA};
    private QrCodePermissionHelper() {
    }

    static void requestCameraPermission(QrCodeActivity target) {
        if (PermissionUtils.hasSelfPermissions((Context) target, CAMERA_PERMISSIONS)) {
            target.onCameraReady();
        }  else if(PermissionUtils.shouldShowRequestPermissionRationale(target,CAMERA_PERMISSIONS)){
            target.showRationaleDialog(new PermissionCallback(target));
        } else{
            ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, REQUEST_CODE_CAMERA);
        }
    }

    static void handlePermissionResult(QrCodeActivity target, int requestCode, int[] grantResults) {
        // Only request code 0 is handled; any other code does nothing.
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onCameraReady();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target,CAMERA_PERMISSIONS)){
                    target.showPermissionSettingsDialog();
                }else{
                    target.resetConfiguration();
                }
                break;
        }

    }

    private static final class PermissionCallback implements PermissionRequest {
        /**
         * A weak reference, so a pending rationale dialog does not keep a destroyed activity
         * reachable. Each callback returns quietly if the activity has already been collected.
         */
        private final WeakReference<QrCodeActivity> activityRef;

        private PermissionCallback(QrCodeActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            QrCodeActivity target = activityRef.get();
            if(target == null) return;
            ActivityCompat.requestPermissions(target,
                    CAMERA_PERMISSIONS,
                    REQUEST_CODE_CAMERA);
        }

        @Override
        public void cancel() {
            QrCodeActivity target = activityRef.get();
            if(target == null) return;
            target.resetConfiguration();
        }
    }
}
