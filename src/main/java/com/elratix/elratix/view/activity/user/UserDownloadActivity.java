/*
 * Shows a QR code for the app download page and shares the download link from the toolbar. The
 * code image is generated locally at 500 by 500 pixels when data is initialised. Sharing first
 * passes a storage permission check under request code 2001, then asks DownloadPresenter. The
 * presenter's answer arrives in onActionResult and is handed to ShareHelper as a web page share.
 */
package com.elratix.elratix.view.activity.user;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.ActionView;
import com.elratix.elratix.mvp.presenter.DownloadPresenter;
import com.elratix.elratix.thirdlib.share.ShareHelper;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.PermissionUtils;
import com.elratix.elratix.utils.QrCodeHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import java.util.List;

/**
 * app下载二维码
 */
public class UserDownloadActivity extends ToolbarBaseActivity implements Toolbar.OnMenuItemClickListener, ActionView, PermissionUtils.PermissionResultListener {
	private ImageView downloadCodeImg;
	private DownloadPresenter downloadPresenter;

	@Override
	protected void initPresenter() {

	}

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_user_download);
	}

	@Override
	protected void initData() {
		setCenterTitle("app下载二维码");
		getToolbar().setOnMenuItemClickListener(this);
		downloadPresenter = new DownloadPresenter(this);
		// Looked up directly rather than through ButterKnife, so it is set only after initData
		// runs.
		downloadCodeImg = findViewById(R.id.download_code);
		// The QR bitmap is generated at a width and height of 500 pixels.
		Bitmap bitmap = QrCodeHelper.createQrBitmap("http://www.shop.example/gonggao", 500, 500);
		downloadCodeImg.setImageBitmap(bitmap);
	}

	@Override
	protected void initListeners() {

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_share:
				// Shares at once only when the check returns true. Otherwise the share waits for
				// onPermissionsGranted.
				if (PermissionUtils.requestStoragePermission(this, 2001)) {
					downloadPresenter.shareDownloadCode();
				}
				break;
		}
		return true;
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted) {
		// Only the first permission in the granted list is compared.
		if (requestCode == 2001 && perms.get(0).equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
			downloadPresenter.shareDownloadCode();
		}
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms, boolean isAllDenied) {
		if (requestCode == 2001) {
			// Every denial under code 2001 shows the settings hint.
			DialogUtil.showCameraPermissionHint("设置权限", "前往设置界面设置权限", this);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The listener callbacks above are reached through PermissionUtils, which gets this
		// activity as the listener.
		PermissionUtils.dispatchPermissionResult(requestCode, permissions, grantResults, this);
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onActionResult(String title, String code, String url) {
		// Title, url and code from the presenter are passed on unchanged, with null as the last
		// argument.
		ShareHelper.getInstance().shareWebPage(this, title, url, code, null);
	}
}
