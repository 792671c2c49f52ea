/*
 * Builds a shareable poster image from a QR code and offers to save or share it from a
 * bottom-anchored dialog. The QR bytes arrive through the fragment arguments set by newInstance
 * and are decoded in onCreateDialog. The inflated layout is never attached to a window before
 * capture, so onCreateDialog measures and lays it out at the display size and then renders the
 * share area into shareBitmap. All three action buttons work on that one bitmap. The close control
 * dismisses the dialog that onCreateDialog stored in the dialog field.
 */
package com.elratix.elratix.view.fragment.detailshopping;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.Unbinder;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.thirdlib.share.ShareHelper;
import com.elratix.elratix.utils.ToastUtils;

public class SharePosterDialogFragment extends DialogFragment implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private View rootView;
    private LayoutInflater inflater;
    Unbinder unbinder;

    private RelativeLayout shareLayout;
    private ImageView qrImage;
    private TextView shareTextView;
    private TextView closeTextView;
    private Bitmap shareBitmap;
    private Bitmap qrBitmap;
    private String shareText;
    private String shareLink;
    private UserInfoSPV1 userInfo;

    /**
     * Stores the encoded QR image under the "bitmap" key, which onCreateDialog reads back; the
     * array must be non-null because its length is read there.
     */
    public static SharePosterDialogFragment newInstance(byte[] bitmap){
        Bundle bundle = new Bundle();
        bundle.putByteArray("bitmap",bitmap);

        SharePosterDialogFragment posterDialogFragment = new SharePosterDialogFragment();
        posterDialogFragment.setArguments(bundle);

        return posterDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //获取数据
        byte[] bytes = getArguments().getByteArray("bitmap");
        // If the bytes do not form a decodable image, decodeByteArray returns null and the QR view
        // is simply left empty.
        qrBitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.length);

        context = getActivity();

        initViews();
        //按屏幕宽高测量并布局控件，以便截图
        DisplayMetrics dm = new DisplayMetrics();
        // The full display size sets the width and the height limit used to lay out the detached
        // view before it is captured.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthHeight = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        // Without this step the detached view would still have zero width and height, and
        // captureView could not create its bitmap.
        layoutAndMeasure(rootView, widthHeight, heightPixels);
        // The QR image is set before the capture so it appears in the poster; the text set on the
        // next lines is applied after the capture and so is not part of shareBitmap.
        qrImage.setImageBitmap(qrBitmap);
        shareBitmap = captureView(shareLayout);
        shareTextView.setText(shareText);

        dialog = new Dialog(context, R.style.address_CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);
        //获取Dialog的Window
        Window window = dialog.getWindow();
        //设置Dialog在底部
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        //设置Dialog的宽占满全屏，高75%
        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        // The window spans the full width and 75% of the screen height, for example 2000 px tall
        // gives a 1500 px dialog.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.75);
        window.setAttributes(layoutParams);
        return dialog;
    }

    private void initViews() {
        inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.pop_share, null, false);


        qrImage = (ImageView) rootView.findViewById(R.id.pop_share_code);
        shareTextView = (TextView) rootView.findViewById(R.id.pop_share_text);
        closeTextView = (TextView) rootView.findViewById(R.id.pop_share_close);

        qrImage = (ImageView) rootView.findViewById(R.id.pop_share_code);
        shareLayout = (RelativeLayout) rootView.findViewById(R.id.pop_share_relative);

        rootView.findViewById(R.id.pop_share_bt1).setOnClickListener(this);
        rootView.findViewById(R.id.pop_share_bt2).setOnClickListener(this);
        rootView.findViewById(R.id.pop_share_bt3).setOnClickListener(this);
        closeTextView.setOnClickListener(this);

    }

    /**
     * Width is forced to the screen width with EXACTLY, while height may grow only up to the
     * screen height with AT_MOST. The final layout call applies the measured size, for example
     * 1080 wide and as tall as the content needs up to 2340.
     */
    private void layoutAndMeasure(View view,int widthHeight,int heightPixels) {
        view.layout(0, 0, widthHeight, heightPixels);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(widthHeight, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(heightPixels, View.MeasureSpec.AT_MOST);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Draws the view into a new bitmap of its current laid-out size, at 4 bytes per pixel, so a
     * 1080 by 1500 area takes about 6.5 MB. Bitmap.createBitmap throws if either dimension is
     * zero, so the view must be measured and laid out first.
     */
    private Bitmap captureView(View view){
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first gives transparent parts of the layout a white background in the
        // saved or shared image.
        canvas.drawColor(Color.WHITE);
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * 监听点击事件
     * @param v 被点击的控件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_share_bt1:         //保存分享图片到相册
                try {
                    Bitmap bitmap = shareBitmap;
                    // insertImage returns null when the media store rejects the image, and other
                    // failures are caught below; both cases show the same save error toast.
                    String savedUrl = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, "title", "description");
                    if (savedUrl == null) {
                        ToastUtils.showShort("保存异常");
                    } else {
                        ToastUtils.showShort("保存成功");
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("保存异常");
                }
                break;
            case R.id.pop_share_bt2:           //分享图片
                // The two share buttons pass the same bitmap and differ only in the string
                // argument handed to ShareHelper.
                ShareHelper.getInstance().shareBitmap(getActivity(),shareBitmap,"1");
                break;
            case R.id.pop_share_bt3:           //分享图片
                ShareHelper.getInstance().shareBitmap(getActivity(),shareBitmap,"2");
                break;
            case R.id.pop_share_close:
                // Uses the dialog created in onCreateDialog, so this relies on that method having
                // run first.
                dialog.dismiss();
                break;
        }
    }
}
