/*
 * Orders TagImageSpans by their start offset in the given Editable, so sorting lists them in text
 * order. Offsets are read at each comparison, so a sort reflects the text as it is at that moment.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;

import java.util.Comparator;

final class SpanStartComparator implements Comparator<TagsInputActivity.TagImageSpan> {

    final Editable editable;

    SpanStartComparator(Editable editable) {
        this.editable = editable;
    }

    @Override
    public int compare(TagsInputActivity.TagImageSpan o1, TagsInputActivity.TagImageSpan o2) {
        // getSpanStart returns -1 for a span not attached to this Editable, so such spans sort
        // before every attached one.
        int start1 = editable.getSpanStart(o1);
        int start2 = editable.getSpanStart(o2);
        // Only the sign is returned. For example, starts 5 and 2 give 1, and equal starts give 0.
        if (start1 > start2) {
            return 1;
        } else if (start1 < start2) {
            return -1;
        }
        return 0;
    }
}
