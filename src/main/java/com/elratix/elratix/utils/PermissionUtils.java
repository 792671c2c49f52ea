package com.elratix.elratix.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elratix.elratix.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一处理Android6.0运行时权限问题，不用关心什么时候调与不调，因为都会进行内部判断，并回调结果。
 * 所有请求权限的方法都是requestXxx，注意与原生{@link android.Manifest}中的权限组名一一对应，避免因拼写错误而带来的问题:)
 *
 */
public class PermissionUtils {

    /**
     * 是否需要运行时权限
     *
     * @return true if need
     */
    private static boolean needsRuntimePermission() {
        // Runtime permissions start at API 23. Below that, manifest permissions are granted at
        // install, so every check in this class treats them as granted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 打开SD卡读写权限
     *
     * @param activity    需要请求权限的activity
     * @param requestCode 请求code，会在回调中返回
     * @return true 如果已经打开
     * @see #dispatchPermissionResult(int, String[], int[], PermissionResultListener)
     */
    public static boolean requestStoragePermission(Activity activity, int requestCode) {
        // isCheckDisabled always returns false, so the request below always runs.
        if (PermissionUtils.isCheckDisabled()) {
            return true;
        }
        return requestPermissions(activity, requestCode, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 打开拍照权限
     *
     * @param activity    需要请求权限的activity
     * @param requestCode 请求code，会在回调中返回
     * @return true 如果已经打开
     * @see #dispatchPermissionResult(int, String[], int[], PermissionResultListener)
     */
    public static boolean requestCameraPermission(Activity activity, int requestCode) {
        // Returns true without showing any dialog when all three permissions are already granted.
        // Otherwise only the missing ones are requested.
        boolean granted = hasPermissions(activity, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return granted || requestPermissions(activity, requestCode, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 打开录音权限
     *
     * @param activity    需要请求权限的activity
     * @param requestCode 请求code，会在回调中返回
     * @return true 如果已经打开
     * @see #dispatchPermissionResult(int, String[], int[], PermissionResultListener)
     */
    public static boolean requestRecordAudioPermission(Activity activity, int requestCode) {
        return requestPermissions(activity, requestCode, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 打开定位权限
     *
     * @param activity    需要请求权限的activity
     * @param requestCode 请求code，会在回调中返回
     * @return true 如果已经打开
     * @see #dispatchPermissionResult(int, String[], int[], PermissionResultListener)
     */
    public static boolean requestLocationPermission(Activity activity, int requestCode) {
        return requestPermissions(activity, requestCode, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 打开联系人权限
     *
     * @param activity    需要请求权限的activity
     * @param requestCode 请求code，会在回调中返回
     * @return true 如果已经打开
     * @see #dispatchPermissionResult(int, String[], int[], PermissionResultListener)
     */
    public static boolean requestContactsPermission(Activity activity, int requestCode) {
        return requestPermissions(activity, requestCode, Manifest.permission.READ_CONTACTS);
    }

    /**
     * 打开短信权限
     *
     * @param activity    需要请求权限的activity
     * @param requestCode 请求code，会在回调中返回
     * @return true 如果已经打开
     * @see #dispatchPermissionResult(int, String[], int[], PermissionResultListener)
     */
    public static boolean requestSmsPermission(Activity activity, int requestCode) {
        return requestPermissions(activity, requestCode, Manifest.permission.SEND_SMS);
    }

    /**
     * 打电话权限
     *
     * @param activity    需要请求权限的activity
     * @param requestCode 请求code，会在回调中返回
     * @return true 如果已经打开
     * @see #dispatchPermissionResult(int, String[], int[], PermissionResultListener)
     */
    public static boolean requestCallPhonePermission(Activity activity, int requestCode) {
        return requestPermissions(activity, requestCode, Manifest.permission.CALL_PHONE);
    }

    /**
     * 返回未授权的权限
     *
     * @param activity
     * @param permissions
     * @return The permissions that denied.
     */
    public static List<String> getDeniedPermissions(Activity activity, String... permissions) {
        // Returns null rather than an empty list, both below API 23 and when nothing is missing.
        // Callers must check for null. An empty permissions argument also yields null.
        if (!needsRuntimePermission())
            return null;

        List<String> permission2Request = new ArrayList<>();
        for (String permission : permissions) {
            int permissionCode = ContextCompat.checkSelfPermission(activity, permission);
            if (permissionCode != PackageManager.PERMISSION_GRANTED)
                permission2Request.add(permission);
        }

        if (!permission2Request.isEmpty())
            return permission2Request;

        return null;
    }

    /**
     * 是否有指定的权限
     *
     * @param activity
     * @param permissions
     * @return true if all of the permissions are granted
     */
    public static boolean hasPermissions(Activity activity, String... permissions) {
        if (!needsRuntimePermission())
            return true;

        // With no permissions passed in, this returns true.
        for (String permission : permissions) {
            int permissionCode = ContextCompat.checkSelfPermission(activity, permission);
            if (permissionCode != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * 检查未授权的权限中是否有状态为拒绝且无需显示申请说明的权限
     *
     * @param activity
     * @param permissions
     * @return true if such a permission exists
     */
    public static boolean shouldShowRationale(Activity activity, String... permissions) {
        if (!needsRuntimePermission())
            return false;

        // Only permissions not yet granted are inspected. A null result means none are missing, so
        // the answer is false.
        List<String> denied = getDeniedPermissions(activity, permissions);
        if (denied == null)
            return false;

        for (String per : denied) {
            int permissionState = ContextCompat.checkSelfPermission(activity, per);
            if (permissionState == PackageManager.PERMISSION_DENIED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, per)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 提示并跳转到app设置页面打开权限
     *
     * @param activity
     * @param requestCode
     */
    public static void openAppSettings(final Activity activity, final int requestCode) {
        // The requestCode lets the activity's onActivityResult notice the return from settings,
        // where permissions can be checked again.
        Toast.makeText(activity, "点击权限，并打开全部权限", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:<name>" URI opens the details page for this app rather than for any other.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, requestCode);
    }

    private static boolean isCheckDisabled() {
        return false;
    }

    /**
     * 请求权限 6.0以下默认通过
     *
     * @param activity
     * @param requestCode
     * @param permissions
     * @return true for success
     */
    public static boolean requestPermissions(Activity activity, int requestCode, String... permissions) {
        if (!needsRuntimePermission()) {
            return true;
        }

        // Only the missing permissions are requested, so the arrays later passed to
        // dispatchPermissionResult hold those alone, not every permission given here.
        List<String> permission2Request = getDeniedPermissions(activity, permissions);

        if (permission2Request != null) {
            // The request is asynchronous. False means a dialog is pending, and its result arrives
            // in onRequestPermissionsResult with this requestCode. True means nothing was asked
            // and no callback will follow.
            ActivityCompat.requestPermissions(activity, permission2Request.toArray(new String[permission2Request.size()]), requestCode);
            LogUtil.error("aaaaaaaaaaaaaaaaaaaaaa");
            return false;
        }


        return true;
    }

    /**
     * 给activity的onRequestPermissionsResult使用，用于分发请求结果并处理
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     * @param resultListener
     */
    public static void dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults, PermissionResultListener resultListener) {
        List<String> grantedList = new ArrayList<>();
        List<String> deniedList = new ArrayList<>();

        // grantResults must be at least as long as permissions, or indexing throws. A cancelled
        // request delivers empty arrays, and in that case the listener is not called.
        for (int i = 0; i < permissions.length; i++) {
            String per = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedList.add(per);
            } else {
                deniedList.add(per);
            }
        }

        // Both methods can fire for one request, granted first. For example, with 3 requested and
        // 2 granted, onPermissionsGranted gets isAll false and then onPermissionsDenied gets isAll
        // false.
        if (resultListener != null) {
            if (!grantedList.isEmpty())
                resultListener.onPermissionsGranted(requestCode, grantedList, deniedList.isEmpty());

            if (!deniedList.isEmpty())
                resultListener.onPermissionsDenied(requestCode, deniedList, grantedList.isEmpty());
        }
    }

    /**
     * isAll is true only when every permission in the result went to that one list.
     */
    public interface PermissionResultListener {
        void onPermissionsGranted(int requestCode, List<String> granted, boolean isAll);

        void onPermissionsDenied(int requestCode, List<String> denied, boolean isAll);
    }
}
