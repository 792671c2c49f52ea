package com.elratix.elratix.view.activity.user;

import android.content.Context;

import androidx.core.app.ActivityCompat;

import e.a.f;
import e.a.g;

import java.lang.ref.WeakReference;

/**
 * Routes the CALL_PHONE check for UserContactActivity; every outcome calls back into the activity.
 */
final class UserContactPermissionsDispatcher {
  /**
   * Must match the code checked in onCallPhonePermissionResult; results with other codes are
   * ignored.
   */
  private static final int REQUEST_CALL_PHONE = 1;
  private static final String[] PERMISSIONS_CALL_PHONE = { "android.permission.CALL_PHONE" };

  static void callPhoneWithPermissionCheck(UserContactActivity target) {
    // If g.a passes, resetConfiguration runs without any request.
    if (g.a((Context) target, PERMISSIONS_CALL_PHONE)) {
      target.resetConfiguration();
    } else {
      // Otherwise the activity shows a rationale dialog first, or the system request is made
      // directly.
      if (g.a(target, PERMISSIONS_CALL_PHONE)) {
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
        if (g.a(grantResults)) {
          target.resetConfiguration();
        } else {
          // On denial, showNeverAskForCall runs when this g.a check fails; otherwise
          // onCallPhoneDenied runs.
          if (!g.a(target, PERMISSIONS_CALL_PHONE)) {
            target.showNeverAskForCall();
          } else {
            target.onCallPhoneDenied();
          }
        }
        break;
      default:
        break;
    }
  }

  private UserContactPermissionsDispatcher() { }

  private static final class CallPhonePermissionRequest implements f {
    /**
     * A weak reference, so a pending dialog does not keep a destroyed activity alive. Both
     * callbacks do nothing once it is gone.
     */
    private final WeakReference<UserContactActivity> weakTarget;

    private CallPhonePermissionRequest(UserContactActivity target) {
      this.weakTarget = new WeakReference<UserContactActivity>(target);
    }

    @Override
    public void a() {
      UserContactActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSIONS_CALL_PHONE, REQUEST_CALL_PHONE);
    }

    @Override
    public void b() {
      UserContactActivity target = weakTarget.get();
      if (target == null) return;
      target.onCallPhoneDenied();
    }
  }
}
