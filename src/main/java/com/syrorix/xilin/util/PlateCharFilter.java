/*
 * Lets plate-number input through only as upper-case ASCII letters, digits and Han characters.
 * Each inserted chunk is rebuilt character by character, and the chunk is replaced only when
 * something actually changed.
 */
package com.syrorix.xilin.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for car plate numbers: keeps Chinese characters (province and suffix characters),
 * letters and digits; letters are turned to upper case, anything else is dropped.
 */
public class PlateCharFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Sized to the inserted range: the output is never longer than the input, because each
        // character is either kept once or dropped.
        StringBuilder out = new StringBuilder(end - start);
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c >= 'a' && c <= 'z') {
                out.append(Character.toUpperCase(c));
                changed = true;
            } else if ((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                out.append(c);
            } else {
                changed = true;
            }
        }
        // Null tells the framework to keep the source as typed, so spans survive whenever nothing
        // changed; otherwise a plain String replaces the range, e.g. "ab-1" becomes "AB1".
        return changed ? out.toString() : null;
    }
}
