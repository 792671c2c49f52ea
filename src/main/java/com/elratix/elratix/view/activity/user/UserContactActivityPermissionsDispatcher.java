/*
 * Guards the phone call on UserContactActivity behind the CALL_PHONE runtime permission.
 * callPhoneWithPermissionCheck places the call at once when the permission is held. Otherwise it
 * either lets the activity explain the need through a PermissionRequest, or asks the system
 * directly. The activity must forward its permission result to onCallPhonePermissionResult, which
 * finishes the same flow for request code 1.
 */
package com.elratix.elratix.view.activity.user;

import android.content.Context;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class UserContactActivityPermissionsDispatcher {
  /**
   * Ties the system's answer back to this flow; onCallPhonePermissionResult ignores every other
   * code.
   */
  private static final int REQUEST_CALL_PHONE = 1;
  private static final String[] PERMISSIONS_CALL_PHONE = { "android.permission.CALL_PHONE" };

  static void callPhoneWithPermissionCheck(UserContactActivity target) {
    // If hasSelfPermissions passes, callPhone runs without any request.
    if (PermissionUtils.hasSelfPermissions((Context) target, PERMISSIONS_CALL_PHONE)) {
      target.callPhone();
    } else {
      // The activity shows its explanation and must later call proceed or cancel; nothing is
      // requested from the system until proceed.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS_CALL_PHONE)) {
        target.showRationaleDialog(new CallPhonePermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSIONS_CALL_PHONE, REQUEST_CALL_PHONE);
      }
    }
  }

  static void onCallPhonePermissionResult(UserContactActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALL_PHONE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.callPhone();
        } else {
          // On denial, showSettingsDialog runs when no rationale is to be shown; otherwise
          // onCallPhoneDenied runs.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS_CALL_PHONE)) {
            target.showSettingsDialog();
          } else {
            target.onCallPhoneDenied();
          }
        }
        break;
      default:
        break;
    }
  }

  private UserContactActivityPermissionsDispatcher() { }

  private static final class CallPhonePermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a dialog still waiting doesn't keep a closed activity alive; once cleared,
     * proceed and cancel do nothing.
     */
    private final WeakReference<UserContactActivity> weakTarget;

    private CallPhonePermissionRequest(UserContactActivity target) {
      this.weakTarget = new WeakReference<UserContactActivity>(target);
    }

    @Override
    public void proceed() {
      UserContactActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSIONS_CALL_PHONE, REQUEST_CALL_PHONE);
    }

    @Override
    public void cancel() {
      UserContactActivity target = weakTarget.get();
      if (target == null) return;
      target.onCallPhoneDenied();
    }
  }
}
