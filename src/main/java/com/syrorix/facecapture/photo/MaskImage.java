/*
 * An image view that draws an oval face-guide outline as its own bitmap, sized from the camera
 * preview proportions. drawMask builds the mask once, as soon as the preview size is known through
 * setPreviewSize and the view has been laid out through onLayout, whichever happens second. After
 * that maskRect is non-null and later calls do nothing. The oval keeps a 90:126 width-to-height
 * shape taken from a 180x240 reference frame, with its top 46 units down.
 */
package com.syrorix.facecapture.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import app.resource.DimenResIds;

public class MaskImage extends AppCompatImageView {

    public MaskImage(Context context) {
        super(context);
    }

    public MaskImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics dm = getResources().getDisplayMetrics();

        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
    }

    public MaskImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int previewWidth;
    private int previewHeight;
    private RectF maskRect;
    /**
     * Set on the first layout, so setPreviewSize knows that getWidth and getHeight already hold
     * real sizes.
     */
    private boolean laidOut;


    private void drawMask() {
        if (maskRect == null) {
            int w = getWidth();
            int h = getHeight();
            int pw, ph;
            // pw and ph are the preview scaled to fill the view's width when it is portrait or its
            // height otherwise, the region the oval is centred in horizontally.
            if (previewHeight > previewWidth) {
                pw = w;
                ph = previewHeight * pw / previewWidth;
            } else {
                ph = h;
                pw = previewWidth * ph / previewHeight;
            }
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);

            Canvas canvas = new Canvas(b);
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#ffbbbbbb"));

            // The preview aspect is compared with the 180:240 reference: a preview wider than that
            // sizes the oval from its height, otherwise from its width.
            float ovalWidth, ovalHeight, ovalTop, ovalLeft;

            // 根据预览比例选择条形或方形两种方案计算椭圆大小
            if (ph * 180 / 240 < pw) {    //条形
                //盖到能盖住的就行
                ovalHeight = ph * 126 / 240;
                ovalWidth = 90 * ovalHeight / 126;
                ovalLeft = (pw - ovalWidth) / 2;

                // 垂直位置要大致对上
                ovalTop = ph * 46 / 240 + 0;

            } else {
                // 方形

                ovalWidth = pw * 90 / 180;
                ovalHeight = 126 * ovalWidth / 90;
                // Example: a 1080x1920 view and preview give width 540, height 756, left 270 and
                // top (1920 - 1440)/2 + 276 = 516, which centres the 240-unit frame vertically.
                ovalTop = (ph - (pw * 240 / 180)) / 2 + pw * 46 / 180;
                ovalLeft = (pw - ovalWidth) / 2;
            }
            RectF rectf = new RectF(ovalLeft, ovalTop, ovalLeft + ovalWidth, ovalTop + ovalHeight);
            canvas.drawOval(rectf, paint);
            // 内椭圆按线宽内缩，XOR 绘制后只留下椭圆边框
            float buffer = getResources().getDimension(DimenResIds.line_width);
            maskRect = new RectF(ovalLeft + buffer, ovalTop + buffer, ovalLeft + ovalWidth - buffer, ovalTop + ovalHeight - buffer);
            // XOR with the same colour clears the pixels where the inner oval overlaps the filled
            // one, leaving only a ring as wide as line_width.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
            canvas.drawOval(maskRect, paint);
            setImageBitmap(b);
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        laidOut = true;
        // A previewHeight of 0 means setPreviewSize has not run yet, and drawMask divides by the
        // preview sizes.
        if (maskRect == null && previewHeight != 0) {
            drawMask();
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setPreviewSize(int previewWidth, int previewHeight) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        Log.i("MaskImage", "-------setPreviewSize-------" + previewWidth + ":" + previewHeight);

        if (maskRect == null && laidOut) {
            drawMask();
        }
    }
}
