/*
 * filter assembles the whole text this edit would produce and checks that, so pastes and inserts
 * in the middle are judged the same as single keystrokes.
 */
package com.syrorix.xilin.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for money amounts: digits and one decimal point, with at most two digits after
 * the point. An edit that would break this is refused as a whole.
 */
public class NumberInputFilter implements InputFilter {
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder result = new StringBuilder(dest.length() + end - start);
        // For example, dest "12.3" with "4" typed at the end gives "12.34", which is accepted;
        // typing "5" next gives "12.345", which is refused.
        result.append(dest, 0, dstart).append(source, start, end).append(dest, dend, dest.length());
        int point = -1;
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c == '.') {
                if (point >= 0) {
                    return "";
                }
                point = i;
            } else if (c < '0' || c > '9') {
                return "";
            }
        }
        if (point >= 0 && result.length() - point - 1 > DECIMAL_DIGITS) {
            return "";
        }
        // Returning null keeps the edit as typed; each "" returned above replaces the inserted
        // text with nothing.
        return null;
    }
}
