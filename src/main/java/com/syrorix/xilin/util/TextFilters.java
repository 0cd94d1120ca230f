/*
 * Holds the chat text-length limit and a length filter that tells the user with a toast whenever
 * input is cut at that limit.
 */
package com.syrorix.xilin.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * Input filters for chat text.
 */
public class TextFilters {

    /** Most characters a chat text message may hold. */
    public static final int MAX_TEXT_LENGTH = 1000;

    /**
     * Caps chat text at MAX_TEXT_LENGTH characters; when typed or pasted text is cut, the user is
     * told so.
     */
    public static class TextLengthFilter extends InputFilter.LengthFilter {
        private final Context context;

        public TextLengthFilter(Context context) {
            // The inherited LengthFilter does the counting against MAX_TEXT_LENGTH; this subclass
            // adds only the toast.
            super(MAX_TEXT_LENGTH);
            this.context = context;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // LengthFilter returns null when the whole insertion fits, and a shorter sequence when
            // it must cut. Pasting 5 characters into 998 keeps 2 and shows the toast.
            CharSequence result = super.filter(source, start, end, dest, dstart, dend);
            // Without a context the cut still happens, silently.
            if (result != null && context != null) {
                Toast.makeText(context, "最多输入" + MAX_TEXT_LENGTH + "字", Toast.LENGTH_SHORT).show();
            }
            return result;
        }
    }
}
