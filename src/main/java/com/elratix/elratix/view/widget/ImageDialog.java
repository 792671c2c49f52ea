/*
 * Dialog whose only content is one image that closes the dialog when tapped. It can only be built
 * through Builder, which holds the bitmap until create; setBitmap and build are aliases of
 * setImage and create.
 */
package com.elratix.elratix.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * 图片弹框（分享二维码）：点击图片关闭
 */
public class ImageDialog extends Dialog {

    private ImageDialog(Context context, Bitmap bitmap) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap);
        // Lets the view resize to keep the bitmap's aspect ratio.
        image.setAdjustViewBounds(true);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(image);
    }

    public static class Builder {
        private final Context context;
        private Bitmap bitmap;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImage(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setBitmap(Bitmap bitmap) {
            return setImage(bitmap);
        }

        /**
         * Each call makes a new dialog with the bitmap held at that moment.
         */
        public ImageDialog create() {
            return new ImageDialog(context, bitmap);
        }

        public ImageDialog build() {
            return create();
        }
    }
}
