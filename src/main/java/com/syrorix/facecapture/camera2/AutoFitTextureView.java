/*
 * A TextureView that, once given an aspect ratio, shrinks its measured size to fit inside the
 * space offered while keeping that ratio. With no ratio set, it takes the full offered size.
 * setAspectRatio stores the ratio and requests a new layout only when the ratio changes.
 */
package com.syrorix.facecapture.camera2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link TextureView} that can be adjusted to a specified aspect ratio.
 */
public class AutoFitTextureView extends TextureView {

    /**
     * Zero in either field means no ratio, and onMeasure then uses the raw spec sizes.
     */
    private int aspectWidth = 0;
    private int aspectHeight = 0;

    public AutoFitTextureView(@NonNull Context context) {
        this(context, null);
    }

    public AutoFitTextureView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AutoFitTextureView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (aspectWidth == 0 || aspectHeight == 0) {
            setMeasuredDimension(measureWidth, measureHeight);
        } else {
            // Example: a ratio of 4:3 in a 1080x1920 spec gives 1080 < 1920*4/3 = 2560, so the
            // width stays 1080 and the height becomes 1080*3/4 = 810; integer division rounds
            // down.
            if (measureWidth < measureHeight * aspectWidth / aspectHeight) {
                setMeasuredDimension(measureWidth, measureWidth * aspectHeight / aspectWidth);
            } else {
                setMeasuredDimension(measureHeight * aspectWidth / aspectHeight, measureHeight);
            }
        }
    }

    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        // Returning early on an unchanged ratio avoids a needless layout pass.
        if (width == aspectWidth && height == aspectHeight) {
            return;
        }
        aspectWidth = width;
        aspectHeight = height;
        requestLayout();
    }
}
