/*
 * Starts the gallery picker, the camera and the system crop screen for a result, each under its
 * own request code so onActivityResult can tell the three results apart. The camera and crop steps
 * write into URIs the caller supplies rather than returning image data in the intent.
 */
package com.elratix.elratix.utils.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 头像：相册 (3001)、拍照 (3002)、裁剪 (3003)，结果回到 onActivityResult
 */
public class CameraHelper {
    public static final int REQUEST_PICK = 3001;
    public static final int REQUEST_CAMERA = 3002;
    public static final int REQUEST_CROP = 3003;

    /** The picture chosen in the gallery. */
    public static Uri resolveImageUri(Intent data, Activity activity) {
        // data must not be null, since getData is called on it directly.
        return data.getData();
    }

    public static void pickImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    public static void openCamera(Uri output, Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // EXTRA_OUTPUT makes the camera write the full picture to output, and the two grants let
        // the camera app read and write a FileProvider URI it doesn't own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /** Square crop of source, written to output. */
    public static void cropImage(Uri source, Activity activity, Uri output) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // Aspect 1:1 at 300 by 300 px; return-data false has the crop written to output instead of
        // sent back as a bitmap extra.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }
}
