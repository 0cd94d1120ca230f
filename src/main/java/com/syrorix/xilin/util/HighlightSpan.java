/*
 * Applied to a Spannable, it sets the paint's colours and synthetic bold each time the text draws;
 * as an UpdateAppearance span it changes only how the text looks, never the layout.
 */
package com.syrorix.xilin.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Marks part of a text, as the category in front of a recommended neighbour's name: the text is
 * drawn in textColor and bold; linkColor colours any link inside it.
 */
public class HighlightSpan extends CharacterStyle implements UpdateAppearance {
    private final int textColor;
    private final int linkColor;

    public HighlightSpan(Context context, int textColor, int linkColor) {
        this.textColor = textColor;
        this.linkColor = linkColor;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(textColor);
        tp.linkColor = linkColor;
        // Fake bold thickens the strokes of the current typeface instead of loading a bold one.
        tp.setFakeBoldText(true);
    }
}
