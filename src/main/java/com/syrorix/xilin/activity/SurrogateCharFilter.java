/*
 * An input filter that rejects any inserted text containing a UTF-16 surrogate character.
 */
package com.syrorix.xilin.activity;

import android.text.InputFilter;
import android.text.Spanned;

final class SurrogateCharFilter implements InputFilter {

    //过滤掉代理对字符（如表情符号）
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            // 19 is Character.SURROGATE. A single surrogate rejects the whole inserted chunk, so
            // pasting "ab" plus an emoji adds nothing.
            if (Character.getType(source.charAt(i)) == 19) {
                return "";
            }
        }
        // Returning null tells the InputFilter framework to accept the source unchanged.
        return null;
    }
}
