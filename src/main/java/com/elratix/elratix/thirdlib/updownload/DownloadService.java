/*
 * Background service that downloads an APK from the URL in its start intent, shows progress in a
 * notification and opens the system installer when done. onHandleIntent runs on the IntentService
 * worker thread: it shows a 0% notification, recreates an empty target file, then hands the URL
 * and file to a DownloadPresenter, which calls back onDownloadSuccess or onDownloadError. Progress
 * arrives separately as sticky DownloadProgress events on the main thread through EventBus, and
 * these update the same notification by its fixed id. The notification builder and manager are
 * shared fields set in showNotification, which every progress, success and error callback uses.
 */
package com.elratix.elratix.thirdlib.updownload;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.elratix.elratix.R;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.utils.EventBusHelper;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadService extends IntentService implements DownloadView {

    /**
     * Set again for each intent from the external storage state; it selects the folder in
     * prepareFile.
     */
    boolean storageMounted;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    private DownloadPresenter downloadPresenter;
    private String downloadUrl = "";
    private String downloadTag = "";
    private String apkFileName = "elratix.apk";
    private File downloadDir = null;
    private File apkFile = null;
    public String appFolderName = "elratix";
    /**
     * Fixed id, so every notify call replaces the same notification and cancel removes it.
     */
    private int notificationId = 1000;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public DownloadService() {
        super("DownloadService");
    }

    public DownloadService(String name) {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            storageMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            // Only an intent carrying a "url" extra starts a download; otherwise no notification
            // is shown and nothing is fetched.
            if (intent != null && intent.getExtras().get("url") != null) {
                showNotification();
                downloadUrl = intent.getExtras().get("url").toString();
                // Must run before startDownload, because it sets the apkFile field that is passed
                // to the presenter.
                prepareFile(storageMounted);
                startDownload(downloadUrl);
            }
        } catch (Exception e) {

        }
    }

    private void startDownload(String downloadUrl) {
        // A new presenter per download, with this service as its view, so the results land in
        // onDownloadSuccess and onDownloadError.
        downloadPresenter = new DownloadPresenter(this);
        downloadPresenter.startDownload(downloadUrl, apkFile);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // Registering here lets the sticky DownloadProgress subscriber receive the last posted
        // progress at once, as well as later posts.
        EventBusHelper.register(this);
    }

    public void cancelNotification() {
        notificationManager.cancel(notificationId);
    }

    private void installApk(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            Uri uri = FileProvider.getUriForFile(this, "com.elratix.elratix.fileprovider1", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // 如果是服务里调用，必须加入新的任务栈
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Without this grant the installer could not open the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } else {
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(installIntent);
        }
    }

    public void showNotification() {
        // Progress notification with a maximum of 100 and a current value of 0, shown as "0%", on
        // the channel id passed here.
        notificationBuilder = new NotificationCompat.Builder(this, "xiazai")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText("0%")
                .setContentTitle("")
                .setProgress(100, 0, false);

        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * With external storage mounted it uses a subfolder of the internal files directory, and
     * otherwise the files directory itself. In both cases the file stays under getFilesDir().
     */
    private void prepareFile(boolean storageMounted) {
        if (storageMounted) {
            downloadDir = new File(getFilesDir(), appFolderName);
        } else {
            downloadDir = getFilesDir();
        }

        // Creates the folder and any missing parents on first use.
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }

        apkFile = new File(downloadDir.getPath(), apkFileName);
        // Both branches end with a newly created empty file. An existing file from an earlier run
        // is deleted first, so the download starts from an empty file.
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                // A creation error is only logged; apkFile is still set and passed on to the
                // download.
                e.printStackTrace();
            }
        } else {
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDownloadSuccess() {
        notificationBuilder.setContentText("下载完成！！");
        // Removes the progress notification before the installer is launched on the downloaded
        // file.
        cancelNotification();
        installApk(apkFile);
    }

    /**
     * Progress is a percentage: for example, 42 sets the bar to 42 of 100 and the text to "42%",
     * then re-posts under the same id.
     */
    public void updateProgress(int progress) {
        notificationBuilder.setProgress(100, progress, false);
        notificationBuilder.setContentText(progress + "%");
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    @Override
    public void onDownloadError() {
        // Keeps the notification on screen, with the failure text in place of the percentage.
        notificationBuilder.setContentText("下载失败");
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Sticky in main-thread mode: the latest progress event is delivered on registration and on
     * each new post, always on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DownloadProgress progress) {
        int currentProgress = progress.getProgress();
        notificationBuilder.setProgress(100, progress.getProgress(), false);
        notificationBuilder.setContentText(progress.getProgress() + "%");
        notificationManager.notify(notificationId, notificationBuilder.build());
        // Only exactly 100 removes the notification; a lower value such as 99 leaves it showing
        // "99%".
        if (currentProgress == 100) {
            cancelNotification();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public PublishSubject<LifeCycleEvent> getLifecycleSubject() {
        return null;
    }
}
