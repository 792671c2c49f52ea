package com.elratix.elratix.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 头像：拍照与裁剪的文件地址（应用外部缓存目录）
 */
public class ImageUriUtil {
    /** Where the camera writes its picture; shared with the camera app through the FileProvider. */
    public static Uri getPhotoUri(Context context) {
        File file = new File(context.getExternalCacheDir(), "photo.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, "com.elratix.elratix.fileprovider1", file);
        }
        return Uri.fromFile(file);
    }

    /** Where the crop screen writes the cropped avatar. */
    public static Uri getCropUri(Context context) {
        return Uri.fromFile(new File(context.getExternalCacheDir(), "crop.jpg"));
    }
}
