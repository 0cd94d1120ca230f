/*
 * Stand-in for EditTag (me.originqiu.library:EditTag), which no registry here serves: a wrapping
 * row of tag labels, with an input that adds a tag on enter while the view is editable.
 */
package me.originqiu.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EditTag extends FrameLayout {
    private final LinearLayout rows;
    private final EditText input;
    private final List<String> tags = new ArrayList<>();

    public EditTag(Context context) {
        this(context, null);
    }

    public EditTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
        input = new EditText(context);
        input.setSingleLine();
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                String text = input.getText().toString().trim();
                if (!text.isEmpty() && !tags.contains(text)) {
                    tags.add(text);
                    input.setText("");
                    layoutTags();
                }
                return true;
            }
            return false;
        });
        layoutTags();
    }

    public void setEditable(boolean editable) {
        input.setVisibility(editable ? VISIBLE : GONE);
    }

    public void setTagList(List<String> list) {
        tags.clear();
        if (list != null) {
            tags.addAll(list);
        }
        layoutTags();
    }

    public List<String> getTagList() {
        return tags;
    }

    /**
     * Tags are plain labels here: neither a tap nor backspace removes one, whereas EditTag lets
     * the user delete tags while it is editable.
     */
    private void layoutTags() {
        rows.removeAllViews();
        LinearLayout row = new LinearLayout(getContext());
        rows.addView(row);
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int used = 0;
        int pad = (int) (getResources().getDisplayMetrics().density * 6);
        for (String tag : tags) {
            TextView label = new TextView(getContext());
            label.setText(tag);
            label.setPadding(pad, pad / 2, pad, pad / 2);
            int w = (int) label.getPaint().measureText(tag) + pad * 3;
            if (used + w > width && used > 0) {
                row = new LinearLayout(getContext());
                rows.addView(row);
                used = 0;
            }
            row.addView(label);
            used += w;
        }
        if (input.getParent() != null) {
            ((LinearLayout) input.getParent()).removeView(input);
        }
        rows.addView(input);
    }
}
