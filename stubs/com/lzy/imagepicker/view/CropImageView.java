/*
 * Stand-in for lzy ImagePicker's CropImageView (com.lzy.widget:imagepicker): shows the image being
 * cropped and cuts the focus box (a rectangle, or a circle) out of it at the output size.
 */
package com.lzy.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private Bitmap source;

    /**
     * No focus frame is drawn and touches are not handled, so the picture cannot be moved or
     * pinch-zoomed, unlike the library's view, where the user drags and zooms the image under a
     * shaded frame.
     */
    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    public void setImagePath(String path) {
        source = BitmapFactory.decodeFile(path);
        setImageBitmap(source);
    }

    /**
     * The largest centred box with the focus's proportions, scaled to outX x outY; a circle
     * leaves the corners transparent unless the rectangle is kept.
     */
    public Bitmap crop(int focusWidth, int focusHeight, int outX, int outY, Style style, boolean saveRectangle) {
        if (source == null) {
            return null;
        }
        float ratio = style == Style.CIRCLE ? 1f : (float) focusWidth / Math.max(1, focusHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        int boxWidth = Math.min(width, Math.round(height * ratio));
        int boxHeight = Math.min(height, Math.round(boxWidth / ratio));
        Rect box = new Rect((width - boxWidth) / 2, (height - boxHeight) / 2, (width + boxWidth) / 2, (height + boxHeight) / 2);
        if (style == Style.CIRCLE) {
            outY = outX = Math.min(outX, outY);
        }
        Bitmap out = Bitmap.createBitmap(Math.max(1, outX), Math.max(1, outY), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (style == Style.CIRCLE && !saveRectangle) {
            canvas.drawCircle(out.getWidth() / 2f, out.getHeight() / 2f, out.getWidth() / 2f, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(source, box, new Rect(0, 0, out.getWidth(), out.getHeight()), paint);
        return out;
    }
}
