/*
 * Builds share page addresses for a product or a titled list, and sends text or an image through
 * the system chooser using ACTION_SEND. All three web-page methods end in shareText; they differ
 * only in which of title, description or content go into the text ahead of the url. The image
 * route first saves the bitmap to the media store, because the chooser needs a uri rather than a
 * bitmap.
 */
package com.elratix.elratix.thirdlib.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 分享：生成商品和列表的分享链接，网页和图片经系统分享面板发出；
 * 分享目标（"1" 好友、"2" 朋友圈等）由用户在面板中选择。
 */
public class ShareHelper {
    /**
     * Created eagerly; the class has no fields, so the shared instance holds no state.
     */
    private static final ShareHelper instance = new ShareHelper();

    public static ShareHelper getInstance() {
        return instance;
    }

    public String getProductShareUrl(String goodsId) {
        return "http://www.store.example/app/fenxiangproduct?proid=" + goodsId;
    }

    public String getShareListUrl(String title, String typeId, String from) {
        // The title is encoded with Uri.encode so that spaces and non-ASCII text survive as a
        // query value; typeId and from are appended as given.
        return "http://www.store.example/app/fenxianglist?title=" + Uri.encode(title) + "&id=" + typeId + "&myfrom=" + from;
    }

    public void shareWebPage(Activity activity, String title, String url, String code, String imagePath) {
        // The shared text is the title, a newline and then the url; for example, title "A" and url
        // "u" give "A\nu".
        shareText(activity, title, title + "\n" + url);
    }

    public void shareWebPageWithDesc(Activity activity, String url, String title, String desc, String imagePath, String key) {
        shareText(activity, title, title + "\n" + desc + "\n" + url);
    }

    public void shareWebPageToSelected(Activity activity, String url, String content, String title, String imagePath, String platform) {
        shareText(activity, title, title + "\n" + content + "\n" + url);
    }

    public void shareBitmap(Activity activity, Bitmap bitmap, String scene) {
        // insertImage saves the bitmap to the shared media store and returns its uri string, or
        // null on failure, in which case nothing is shared.
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "share", null);
        if (path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        // The chooser makes the system list the target apps each time instead of using a
        // remembered default.
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }

    private void shareText(Activity activity, String title, String text) {
        // The title goes in both as the subject and at the start of the text, for apps that read
        // only one of them.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
