/*
 * Shows three simple AlertDialogs for the scan screen, each built and shown in a single call on
 * the given activity: a recognition error with a retry button, a missing camera permission notice,
 * and a plain message with an OK button.
 */
package com.elratix.elratix.thirdlib.zixing.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * 扫码页的提示框：识别失败（可重试）、没有相机权限、显示扫到的内容。
 */
public class ScanDialogHelper {

    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * listener is called only when Retry is pressed; dismissing the dialog with back or an outside
     * tap calls nothing. It must be non-null, because it is used without a check on click.
     */
    public void showScanErrorDialog(Activity activity, final OnRetryListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("未能识别二维码")
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onRetry();
                    }
                })
                .show();
    }

    /**
     * There is no listener, so the button only closes the dialog.
     */
    public void showNoPermissionDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("没有相机权限，将无法扫描二维码")
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * listener may be null, in which case OK just closes the dialog.
     */
    public void showMessageDialog(Activity activity, String msg, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton("确定", listener)
                .show();
    }
}
