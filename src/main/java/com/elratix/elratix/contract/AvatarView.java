/*
 * View contract that receives an avatar Bitmap to display, plus the result of an upload as key,
 * value and message.
 */
package com.elratix.elratix.contract;

import android.graphics.Bitmap;

import com.elratix.elratix.base.BaseView;

public interface AvatarView extends BaseView {

    void showAvatar(Bitmap bitmap);

    void onAvatarUploaded(String key, String value, String message);

}
