// Stand-in for BGAQRCode-Android's cn.bingoogolapple.qrcode.core.ScanBoxView: draws the square scan
// frame in the middle of the view.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * This stub draws only a white square outline, unlike the library, which also shades outside the
 * box and animates a scan line.
 */
public class ScanBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rectWidth = 200;

    public ScanBoxView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(0xffffffff);
    }

    public void setRectWidth(int rectWidth) {
        this.rectWidth = rectWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = (getWidth() - rectWidth) / 2f, top = (getHeight() - rectWidth) / 2f;
        canvas.drawRect(left, top, left + rectWidth, top + rectWidth, paint);
    }
}
