/*
 * Shows the signed-in user's QR code and user id, and lets the user save or share an image built
 * from a bottom sheet. initData asks QrCodePresenter to load the code, and the presenter hands it
 * back through showAvatar, which keeps it in qrCodeBitmap. The on-screen share button builds the
 * sheet in resetConfiguration and captures the sheet's layout into shareBitmap once it has a size.
 * The sheet's save button and two share buttons then read shareBitmap in onClick. The toolbar
 * share action passes a storage permission check under request code 2001 before asking the
 * presenter to share.
 */
package com.elratix.elratix.view.activity.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.AvatarView;
import com.elratix.elratix.mvp.presenter.QrCodePresenter;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.thirdlib.share.ShareHelper;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.PermissionUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import java.util.List;

/**
 * 我的二维码——分享
 */
public class UserCodeActivity extends ToolbarBaseActivity implements View.OnClickListener, Toolbar.OnMenuItemClickListener, AvatarView, PermissionUtils.PermissionResultListener {
	@BindView(R.id.share_code_img)
	ImageView shareCodeImg;
	@BindView(R.id.share_code_tv3)
	TextView share_code_tv3;
	Bitmap bitmap;
	/**
	 * Last bitmap delivered by showAvatar. It stays null until the presenter's callback arrives,
	 * and while it is null the sheet's code image is left empty.
	 */
	private Bitmap qrCodeBitmap;
	/**
	 * Image of the sheet's layout, captured in the runnable posted by resetConfiguration. The save
	 * and share buttons use this image.
	 */
	private Bitmap shareBitmap;
	/**
	 * Set to this in initData so the anonymous listeners and the ShareHelper calls get the
	 * activity.
	 */
	Activity activity;
	private QrCodePresenter qrCodePresenter;

	@Override
	protected void initPresenter() {

	}

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_user_code);
	}

	@Override
	protected void initData() {
		activity = this;
		setCenterTitle("我的二维码");
		getToolbar().setOnMenuItemClickListener(this);
		qrCodePresenter = new QrCodePresenter(this);
		// The code comes back later through showAvatar, so qrCodeBitmap may still be null right
		// after this call.
		qrCodePresenter.loadQrCode();
		share_code_tv3.setText(UserInfoSPV1.getInstance().getUserId());
		share_code_tv3.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				ToastUtils.showShort("复制成功");
				ClipboardManager clipboardManager=(ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData mClipData= ClipData.newPlainText("Label",UserInfoSPV1.getInstance().getUserId());
				clipboardManager.setPrimaryClip(mClipData);

				// Returning false leaves the long press unconsumed.
				return false;
			}
		});
		findViewById(R.id.share_code_bt).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetConfiguration();
			}
		});
	}

	@Override
	protected void initListeners() {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.pop_share_bt1:    //保存图片
				try {
					// insertImage returns null when the store fails and may also throw, so both
					// paths show the same failure toast.
					ToastUtils.showShort(MediaStore.Images.Media.insertImage(getContentResolver(), shareBitmap, "title", "description") == null ? "保存异常" : "保存成功");
				} catch (Exception e) {
					ToastUtils.showShort("保存异常");
				}
				break;
			case R.id.pop_share_bt2:
				// The two share buttons differ only in the string passed to ShareHelper: "1" here
				// and "2" below.
				ShareHelper.getInstance().shareBitmap(activity, shareBitmap, "1");
				break;
			case R.id.pop_share_bt3:
				ShareHelper.getInstance().shareBitmap(activity, shareBitmap,"2");
				break;
			case R.id.pop_share_close:    //关闭
				// shareDialog is the sheet built by the most recent resetConfiguration call.
				if (shareDialog.isShowing()) {
					shareDialog.dismiss();
				}
				break;
		}
	}

	/**
	 * A new dialog is assigned on every press of the share button, so onClick can only reach the
	 * latest one.
	 */
	Dialog shareDialog;

	/**
	 * Builds a new bottom sheet on each call and shows qrCodeBitmap in it. It wires the sheet's
	 * four buttons to onClick and schedules the capture of its content into shareBitmap.
	 */
	private void resetConfiguration() {
		shareDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
		View rootView = LayoutInflater.from(this).inflate(R.layout.pop_share, null);

		Button bt1 = (Button) rootView.findViewById(R.id.pop_share_bt1);
		Button bt2 = (Button) rootView.findViewById(R.id.pop_share_bt2);
		Button bt3 = (Button) rootView.findViewById(R.id.pop_share_bt3);
		TextView close = (TextView) rootView.findViewById(R.id.pop_share_close);
		ImageView code = (ImageView) rootView.findViewById(R.id.pop_share_code);
		final RelativeLayout shareLayout = (RelativeLayout) rootView.findViewById(R.id.pop_share_relative);

		code.setImageBitmap(qrCodeBitmap);

		bt1.setOnClickListener(this);
		bt2.setOnClickListener(this);
		bt3.setOnClickListener(this);
		close.setOnClickListener(this);

		shareDialog.setContentView(rootView);
		Window window = shareDialog.getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.gravity = Gravity.BOTTOM;
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		// The sheet is three quarters of the screen height. On a screen 1920 pixels high this
		// gives (int)(1920 * 0.75) = 1440.
		layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.75);
		window.setAttributes(layoutParams);

		// The capture is posted rather than run now because the layout has no width or height
		// until the dialog shown below is laid out. The runnable first fixes the size, then draws
		// the layout.
		shareLayout.post(new Runnable() {
			@Override
			public void run() {
				measureAndLayout(shareLayout, shareLayout.getWidth(), shareLayout.getHeight());
				shareBitmap = drawViewToBitmap(shareLayout);
			}
		});

		shareDialog.show();
	}

	/**
	 * 测量并摆放 View：宽度固定为 width，高度最多为 height，
	 * 再将其水平居中。
	 * v ---- 要测量和调整的 View
	 * width ---- View 的宽度
	 * height ---- View 的高度
	 */
	private void measureAndLayout(View v, int width, int height) {
		// The first layout forces the view into the given box. measure then fixes the width
		// exactly and caps the height: width 1080 and height 1440 give a measured width of 1080
		// and a height of at most 1440, which the second layout applies.
		v.layout(0, 0, width, height);
		//把一个view树“装配”到规定的大小的空间里
		v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
		//最终将v这个View摆放到0,0,测量宽,测量高的矩形
		v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

		// The cast requires the view to carry LinearLayout params. Any other params type makes it
		// throw ClassCastException.
		LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
		linearLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		v.setLayoutParams(linearLayoutParams);
	}

	/**
	 * 把一个 View 绘制在对应大小的 Bitmap 上
	 */
	private Bitmap drawViewToBitmap(View v) {
		// Reads the size set by measureAndLayout. Bitmap.createBitmap throws if either value is
		// zero, so the view must already be laid out.
		int measuredWidth = v.getWidth();
		int measuredHeight = v.getHeight();
		// ARGB_8888 uses four bytes per pixel, so a 1080 by 1440 capture takes about 6.2 MB.
		Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
		// The canvas draws straight into the new bitmap. It is filled white before the view is
		// drawn, so transparent areas of the layout come out white in the image.
		Canvas canvas = new Canvas(bitmap);
		//把指定的颜色绘制在画布上
		canvas.drawColor(Color.WHITE);
		// Re-applies the same bounds so the view draws at the bitmap's origin.
		v.layout(0, 0, measuredWidth, measuredHeight);
		//把该view绘制在画布上
		v.draw(canvas);
		return bitmap;
	}

	@Override
	public void showAvatar(Bitmap bitmap) {
		// Kept for the share sheet, which reads it each time resetConfiguration runs.
		qrCodeBitmap = bitmap;
		shareCodeImg.setImageBitmap(bitmap);
	}

	@Override
	public void onAvatarUploaded(String title, String url, String desc) {
		// Receives the title, link and description from the presenter's share request and passes
		// them on. desc is given in two argument positions.
		ShareHelper.getInstance().shareWebPageWithDesc(this, title, desc, url, null, desc);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.share, menu);
		// Returning true makes the share menu appear in the toolbar.
		return true;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_share:
				ToastUtils.showShort("分享");
				// The share runs at once only when this returns true. Otherwise it waits for
				// onPermissionsGranted with the same code, 2001.
				if (PermissionUtils.requestStoragePermission(this, 2001)) {
					qrCodePresenter.shareQrCode();
				}
				break;
		}
		// Returning true marks every toolbar item as handled, including ids other than
		// action_share.
		return true;
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted) {
		// Only the first granted permission is checked, and the share runs only when that
		// permission is read-storage.
		if (requestCode == 2001 && perms.get(0).equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
			qrCodePresenter.shareQrCode();
		}
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms, boolean isAllDenied) {
		// Any denial under code 2001 shows the hint dialog that points the user to settings.
		if (requestCode == 2001) {
			DialogUtil.showCameraPermissionHint("设置权限", "前往设置界面设置权限", this);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Passes the result to PermissionUtils with this activity as the listener for the granted
		// and denied callbacks above.
		PermissionUtils.dispatchPermissionResult(requestCode, permissions, grantResults, this);
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
