/*
 * Wraps the whole text in one AbsoluteSizeSpan whose pixel size comes from a dimension resource.
 */
package com.syrorix.xilin.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

/**
 * Text of emoji drawn at a given size.
 */
public class EmojiTextHelper {

    /**
     * The text with its characters sized to the dimension sizeRes (in pixels).
     */
    public static CharSequence format(Context context, String text, int sizeRes) {
        if (text == null) {
            // Null text gives an empty string, never null.
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        int size = context.getResources().getDimensionPixelSize(sizeRes);
        // With EXCLUSIVE_EXCLUSIVE, text later inserted at either end of the span is not resized.
        spannable.setSpan(new AbsoluteSizeSpan(size), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
