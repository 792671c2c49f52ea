/*
 * Shows a customer-service screen whose phone text leads to the dialer once the call-phone
 * permission is held. A tap first checks the permission. If it is missing, an explanation dialog
 * appears, and the request goes through UserContactActivityPermissionsDispatcher only after the
 * user agrees. If it is held, the request goes there at once. The dialog methods below cover two
 * cases: a rationale, which continues the pending request, and a permanent denial, which sends the
 * user to the app's settings page.
 */
package com.elratix.elratix.view.activity.user;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.PermissionUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import permissions.dispatcher.PermissionRequest;

/**
 * 联系客服
 */
public class UserContactActivity extends ToolbarBaseActivity {
	@BindView(R.id.contact_phone)
	TextView contactPhone;

	/**
	 * The single permission checked before dialling.
	 */
	private static final String[] callPermissions = {
			Manifest.permission.CALL_PHONE
	};

	@Override
	protected void initPresenter() {

	}

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_user_contact);
	}

	@Override
	protected void initData() {
		setCenterTitle("联系客服");
	}

	@Override
	protected void initListeners() {

	}

	@OnClick(R.id.contact_phone)
	public void onViewClicked() {
		if (!PermissionUtils.hasPermissions(this, callPermissions)) {
			// The cancel button gets no listener, so cancelling does nothing further.
			DialogUtil.showDoubleHintDialog(this, "提示", "我们需要拨打电话权限以便您能跟客服进行联系，是否同意申请权限", "取消", "同意",
					null, view -> onDialPermissionConfirmed((View) view));
		} else {
			UserContactActivityPermissionsDispatcher.callPhoneWithPermissionCheck(this);
		}
	}

	private void onDialPermissionConfirmed(View view) {
		// The hint dialog is closed before the permission flow may show its own dialog.
		DialogUtil.dismissDoubleHintDialog();
		UserContactActivityPermissionsDispatcher.callPhoneWithPermissionCheck(this);
	}

	void callPhone() {
		// Dialling itself is left to ActivityLauncher.dial.
		ActivityLauncher.dial(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The base activity sees the permission result first; the dispatcher class receives it
		// afterwards.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		/**
		 * NOTE: delegate the permission handling to generated function
		 */
		UserContactActivityPermissionsDispatcher.onCallPhonePermissionResult(this, requestCode,
				grantResults);
	}

	/**
	 * The positive button resumes the pending request with request.proceed(). The negative button
	 * only dismisses the dialog and leaves the request unanswered.
	 */
	void showRationaleDialog(final PermissionRequest request) {
		new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("没有拨打电话权限，将无法帮您自动跳转至拨号页面")    //消息内容
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						request.proceed();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}

	void showSettingsDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("没有拨号权限无法为您直接跳转至拨号页面");
		builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Opens this app's system details page, where the permission can be granted by
				// hand. The result comes back under request code 5.
				Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				Uri uri = Uri.fromParts("package", getPackageName(), null);//注意就是"package",不用改成自己的包名
				intent.setData(uri);
				startActivityForResult(intent, 5);
			}
		});
		// A null listener makes cancel simply close the dialog.
		builder.setNegativeButton("取消", null);
		builder.show();
	}

	void onCallPhoneDenied() {
	}
}
