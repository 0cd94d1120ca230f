/*
 * Radio button that can be unchecked by tapping it again. toggle flips the checked state, and when
 * that leaves the button unchecked, a parent RadioGroup, if there is one, clears its selection.
 */
package com.syrorix.component.image.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

public class ToggleRadioButton extends AppCompatRadioButton {

    public ToggleRadioButton(Context context) {
        this(context, null);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs) {
        // Defaults to the theme's radioButtonStyle, like a standard radio button.
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
        if (!isChecked()) {
            View view = (View) getParent();
            if (view instanceof RadioGroup) {
                RadioGroup group = (RadioGroup) view;
                group.clearCheck();
            }
        }
    }
}
