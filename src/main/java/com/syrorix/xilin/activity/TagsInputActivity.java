/*
 * Lets the user edit tags in one EditText, where each tag is drawn as an image span over its own
 * characters. Tags from the intent's "tags" extra are joined into the text with one TagImageSpan
 * each. fillGapsWithTags later wraps stretches of typed text that no span covers, and collectTags
 * reads the spans back, left to right, into tags. trimAtCursor keeps the uncovered run around the
 * cursor at a weight of 1000 or less. Separate listener classes handle the key listener, text
 * watcher and title buttons, and call back into these methods.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TagsInputActivity extends AuthBaseActivity {

    CustTitle title;
    /**
     * Not set by the view binding; onCreate sets it with findViewById before any method reads it.
     */
    EditText input;
    /**
     * Holds the intent's tags until renderTags runs, then the tag texts rebuilt by collectTags.
     */
    List<String> tags = new ArrayList<>();

    /**
     * Separate span types let getSpans pick out tag spans without picking up the hint span.
     */
    static class TagImageSpan extends ImageSpan {
        public TagImageSpan(Context context, Bitmap bitmap) {
            super(context, bitmap);
        }
    }

    static class HintImageSpan extends ImageSpan {
        public HintImageSpan(Context context, Bitmap bitmap) {
            super(context, bitmap);
        }
    }

    /**
     * Copies csq into a new array of the same length, calling charAt once per index.
     */
    static char[] toCharArray(CharSequence csq) {
        if (csq instanceof SpannableStringBuilder) {
            csq.length();
        }
        char[] result = new char[csq.length()];
        for (int i = 0; i < csq.length(); i++) {
            result[i] = csq.charAt(i);
        }
        return result;
    }

    // Latin-1 characters count as 1, all others as 2
    public int measureWeight(CharSequence charSequence) {
        // Each char adds 0.5 or 1.0, and the sum is doubled and rounded. So "ab中" gives
        // (0.5+0.5+1.0)*2 = 4. A character outside the basic plane is two chars and weighs 4.
        double weight = 0.0;
        for (int j = 0; j < charSequence.length(); j++) {
            final int unicodeValue = charSequence.charAt(j);
            if ((unicodeValue & 0xffff) <= 0x00ff) {
                weight += 0.5;
            } else {
                weight += 1.0;
            }
        }
        return (int) Math.round(weight * 2);
    }

    public static void installListeners(EditText editText) {
        new TagsInputFilter();
        new SurrogateCharFilter();
    }

    /**
     * Sorted with SpanStartComparator over the same Editable. fillGapsWithTags, collectTags and
     * trimAtCursor all walk the result as left to right.
     */
    private static TagImageSpan[] getTagSpans(Editable et) {
        TagImageSpan[] tagImageSpans = et.getSpans(0, et.length(), TagImageSpan.class);
        Arrays.sort(tagImageSpans, new SpanStartComparator(et));
        return tagImageSpans;
    }

    /**
     * Gaps must be wrapped first, because collectTags reads only text under spans and would miss
     * typed text that no span covers.
     */
    final void normalizeTags() {
        fillGapsWithTags();
        collectTags();
    }

    /**
     * Rebuilds tags from the text under each tag span. A span is skipped if it is empty or ends
     * where the previous one ended. For example, spans [0,3) and [3,5) over "abcde" give ["abc",
     * "de"].
     */
    private void collectTags() {
        Editable et = input.getText();
        TagImageSpan[] tagImageSpans = getTagSpans(et);
        tags.clear();
        int pos = 0;
        for (TagImageSpan tagImageSpan : tagImageSpans) {
            int start = et.getSpanStart(tagImageSpan);
            int end = et.getSpanEnd(tagImageSpan);
            if (pos != end && start != end) {
                String content = et.toString().substring(start, end);
                tags.add(content);
            }
            pos = end;
        }
        tags = tags;
    }

    /**
     * Wraps each stretch of text not covered by a tag span, whether before, between or after the
     * spans, in a new tag span. With text "abXYcd" and spans [0,2) and [4,6), the gap [2,4) "XY"
     * becomes a tag.
     */
    final void fillGapsWithTags() {

        Editable et = input.getText();
        int pos = 0;
        TagImageSpan[] tagImageSpans = getTagSpans(et);
        for (TagImageSpan tagImageSpan : tagImageSpans) {
            int start = et.getSpanStart(tagImageSpan);
            int end = et.getSpanEnd(tagImageSpan);
            if (pos < start) {
                replaceWithTagSpan(et, pos, start);
            }
            // Taking the max stops pos from moving back when spans overlap or nest.
            pos = Math.max(end, pos);
        }
        // Text after the last span becomes one tag. With no spans at all, the whole text does.
        if (pos != et.length()) {
            replaceWithTagSpan(et, pos, et.length());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_taginput);
        // Binds title, which the following lines use at once.
        ButterKnife.bind(this);
        title.setCenterText(getIntent().getStringExtra("title"));
        title.setOnClickLeftListener(new TagsInputBackListener(TagsInputActivity.this));
        title.setOnClickRightListener(new TagsDoneClickListener(TagsInputActivity.this));
        // A missing or empty extra keeps the empty list set at construction.
        if(getIntent().getStringArrayListExtra("tags")!=null&&getIntent().getStringArrayListExtra("tags").size()!=0){
            tags = getIntent().getStringArrayListExtra("tags");
        }
        title.setRightText("确定");
        input = (EditText) findViewById(R.id.input);
        findViewById(R.id.main).setOnClickListener(new TagsInputClickListener(TagsInputActivity.this));

        setHintWithIcon();
        renderTags();

        // Listeners are attached after renderTags, so its setText does not reach the key listener
        // or the text watcher.
        input.setOnKeyListener(new TagsInputKeyListener(TagsInputActivity.this));
        input.addTextChangedListener(new TagsInputWatcher(TagsInputActivity.this));
        installListeners(input);
    }

    /**
     * Runs trimOverflow on each uncovered run, both those between spans and the one after the last
     * span. Returns how many chars were cut left of the cursor, or 0 if none were. Runs that do
     * not contain the cursor are turned into tags along the way.
     */
    final int trimAtCursor() {
        Editable et = input.getText();
        int pos = Selection.getSelectionEnd(et);
        TagImageSpan[] list = getTagSpans(et);
        int p = 0;
        for (TagImageSpan tagImageSpan : list) {
            int s1 = et.getSpanStart(tagImageSpan);
            int r = trimOverflow(et, pos, p, s1);
            if(r>0){
                return r;
            }
            // p moves to the furthest span end seen so far, as in fillGapsWithTags.
            p = Math.max(et.getSpanEnd(tagImageSpan), p);
        }
        int r = trimOverflow(et, pos, p, et.length());
        if(r>0){
            return r;
        }
        return 0;
    }

    // Removes characters left of the cursor until the untagged text [p, s1) weighs at most 1000;
    // text not containing the cursor is turned into a tag instead.
    private int trimOverflow(Editable et, int pos, int p, int s1) {
        // An empty run (p >= s1) needs no work and returns 0.
        if(p<s1) {
            // A cursor exactly at p or s1 counts as inside the run.
            if (pos < p || pos > s1) {
                replaceWithTagSpan(et, p, s1);
                return 0;
            } else {
                if (measureWeight(et.subSequence(p, s1).toString()) > 1000) {
                    String rightTag = et.subSequence(pos, s1).toString();
                    String leftTag = et.subSequence(p, pos).toString();
                    int right = measureWeight(rightTag);
                    int left = measureWeight(leftTag);
                    char[] leftChars = toCharArray(leftTag);
                    int r = 0;
                    int tmpPos = pos;
                    final int rGoal = 1000;
                    // Chars are dropped from the cursor leftward until the left weight minus the
                    // removed weight fits in 1000 minus the right weight. With right = 200 and
                    // left = 850, removal stops once r reaches 50, which is 50 Latin-1 chars or 25
                    // others. If the right side alone is over 1000, every char left of the cursor
                    // in the run is removed.
                    for (int i = leftChars.length - 1; i >= 0; --i) {
                        final int unicodeValue = leftChars[i];
                        if ((unicodeValue & 0xffff) <= 0x00ff) {
                            ++r;
                        } else {
                            r += 2;
                        }
                        --tmpPos;
                        if (left - r <= rGoal - right) {
                            break;
                        }
                    }
                    // Deletes [tmpPos, pos), so text right of the cursor stays, and returns the
                    // number of chars deleted.
                    et.replace(tmpPos, pos, "");
                    return pos - tmpPos;
                }
            }
        }
        return 0;
    }

    /**
     * Shows the tags as one string with no separators and gives each tag its own span, so the tags
     * stay apart on screen without delimiters in the text. Both loops must clean tags the same way
     * for the offsets to line up. For example, [" a b", "cd"] gives text "abcd" with spans [0,2)
     * and [2,4).
     */
    private void renderTags() {
        StringBuilder sb = new StringBuilder();
        for (String tag : tags) {
            String clean = tag.trim().replaceAll(",", "").replaceAll("\n", "")
                    .replaceAll("\r", "").replaceAll("\t", "").replaceAll(" ", "");
            if (clean.length() != 0) {
                sb.append(clean);
            }
        }
        input.setText(sb.toString());
        // The cursor goes to the end, so typing continues after the last tag.
        input.setSelection(input.length());
        int pos = 0;
        Editable et = input.getText();
        for (String tag : tags) {
            String clean = tag.trim().replaceAll(",", "").replaceAll("\n", "")
                    .replaceAll("\r", "").replaceAll("\t", "").replaceAll(" ", "");
            if (clean.length() == 0) {
                continue;
            }
            int len = clean.length();
            Bitmap bt = createTagBitmap(clean);
            TagImageSpan tis = new TagImageSpan(this, bt);
            et.setSpan(tis, pos, pos + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pos += len;
        }
    }

    /**
     * The hint is drawn as a grey bitmap that covers the whole hint string, using createTextBitmap
     * with hint set to true.
     */
    private void setHintWithIcon() {
        String content = "多个标签用 逗号 空格 或 回车 分割";
        SpannableString emotionContent = new SpannableString(content);
        Bitmap bt = createTextBitmap(content, true);
        HintImageSpan tis = new HintImageSpan(this, bt);
        emotionContent.setSpan(tis, 0, emotionContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        input.setHint(emotionContent);
    }

    /**
     * Returns null for null input, or when nothing is left after removing full-width commas, ASCII
     * commas and spaces. The width is the text width plus 16dp: 4dp of frame padding and 4dp of
     * text padding on each side. At density 2.0, text 60px wide gives a 92 by 64 pixel bitmap.
     */
    private Bitmap createTagBitmap(String tag) {
        if (tag == null) {
            return null;
        }
        tag = tag.replaceAll("，", "").replaceAll(",", "").replaceAll(" ", "");
        if (tag.length() == 0) {
            return null;
        }

        FrameLayout frame = new FrameLayout(this);
        frame.setPadding(dpToPx(4), dpToPx(2), dpToPx(4), dpToPx(2));
        TextView innerTextView = new TextView(this);
        innerTextView.setPadding(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4));
        innerTextView.setMaxLines(1);
        innerTextView.setLines(1);
        innerTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        innerTextView.setText(tag);
        innerTextView.setTextColor(0xffffffff);
        innerTextView.setBackgroundResource(R.drawable.bg_tag);
        frame.addView(innerTextView);
        int width = (int) measureTextWidth(innerTextView, tag) + dpToPx(16);
        int height = dpToPx(32);
        return viewToBitmap(frame, width, height);
    }

    /**
     * Covers [p, s1) with a tag bitmap made from that text, after removing any HintImageSpans in
     * the editable. EXCLUSIVE_EXCLUSIVE keeps text typed later at either edge outside the span, so
     * fillGapsWithTags can wrap it.
     */
    private void replaceWithTagSpan(Editable et, int p, int s1) {
        String content = et.subSequence(p, s1).toString();
        Bitmap bt = createTagBitmap(content);
        HintImageSpan[] hintImageSpans = et.getSpans(0, input.length(),
                HintImageSpan.class);
        for(HintImageSpan hintImageSpan : hintImageSpans){
            et.removeSpan(hintImageSpan);
        }
        TagImageSpan tis = new TagImageSpan(this, bt);
        et.setSpan(tis, p, s1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Unlike tag bitmaps, the width is exactly the measured text width with no side padding. The
     * height is 32dp, with 6dp of padding above and below.
     */
    Bitmap createTextBitmap(String content, boolean hint) {
        if (content == null) {
            return null;
        }

        FrameLayout frame = new FrameLayout(this);
        frame.setPadding(0, dpToPx(6), 0, dpToPx(6));
        TextView innerTextView = new TextView(this);
        innerTextView.setMaxLines(1);
        innerTextView.setLines(1);
        innerTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        innerTextView.setText(content);
        innerTextView.setTextColor(hint ? 0xff888888 : 0xff444444);
        frame.addView(innerTextView);
        int width = (int) (measureTextWidth(innerTextView, content));
        int height = dpToPx(32);
        return viewToBitmap(frame, width, height);
    }

    /**
     * Uses the TextView's own paint, so the text size set on the view before the call decides the
     * result. Null text measures 0.
     */
    static public float measureTextWidth(final TextView text, final String testString) {
        if (testString == null) return 0.0f;
        final TextPaint paint = text.getPaint();
        return paint.measureText(testString);
    }

    /**
     * Measures the view at exactly width pixels. The height is exact when positive and
     * unconstrained otherwise. It then lays the view out at its measured size and returns its
     * drawing cache, without needing a window. Returns null if reading the cache throws.
     */
    public static Bitmap viewToBitmap(View view, int width, int height) {
        view.setDrawingCacheEnabled(true);
        if (height <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        } else if (height > 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        }
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = null;
        try {
            bitmap = view.getDrawingCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * With isOpen, shows the keyboard for view using SHOW_FORCED; otherwise hides it using the
     * view's window token.
     */
    public void toggleSoftInput(View view, boolean isOpen) {
        InputMethodManager inputManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isOpen) {
            inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        } else {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Multiplies by screen density and truncates, so 3dp at density 1.5 is 4.5 and becomes 4px.
     */
    public int dpToPx(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        int pixel = (int) (dp * scale);
        return pixel;
    }
}
