/*
 * Input filter that removes whitespace from each piece of inserted text before it reaches the
 * field. Returning null when the inserted text has none keeps the input as typed.
 */
package com.syrorix.xilin.activity;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

final class TagsInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // strips line breaks, tabs and spaces from the typed text
        String chartStr = "[" + "\r\n\t " + "]";

        if (Pattern.compile(chartStr).matcher(source.toString()).find()) {
            String str = source.toString();
            char[] array=TagsInputActivity.toCharArray("\r\n\t ");
            for(char c:array){
                // Each character is removed in its own pass, so a pasted "a b" is inserted as
                // "ab".
                str = str.replaceAll( new String(new char[]{c}),"");
            }
            return str;
        }
        return null;
    }

}
