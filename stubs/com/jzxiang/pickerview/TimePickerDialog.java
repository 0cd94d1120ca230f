/*
 * Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview:TimePickerDialog), which no registry
 * here serves. A DialogFragment with one NumberPicker per field of its Type (year, month, day, hour,
 * minute), kept inside the minimum and maximum times; the sure button hands the chosen time to the
 * OnDateSetListener. Only the members the app calls.
 */
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder config;
    private final NumberPicker[] pickers = new NumberPicker[5];
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(requireContext());
        Button cancel = new Button(requireContext());
        cancel.setText(config.cancel);
        cancel.setTextColor(config.themeColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(requireContext());
        title.setText(config.title);
        title.setGravity(Gravity.CENTER);
        Button sure = new Button(requireContext());
        sure.setText(config.sure);
        sure.setTextColor(config.themeColor);
        sure.setOnClickListener(v -> {
            if (config.callback != null) {
                config.callback.onDateSet(this, getSelectedMillis());
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(requireContext());
        // Any Type other than ALL and YEAR_MONTH_DAY shows just the year and month wheels here,
        // while the library shows the fields its type names.
        int shown = config.type == Type.ALL ? 5 : config.type == Type.YEAR_MONTH_DAY ? 3 : 2;
        String[] units = {config.year, config.month, config.day, config.hour, config.minute};
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(clamp(config.current));
        for (int i = 0; i < shown; i++) {
            NumberPicker picker = new NumberPicker(requireContext());
            picker.setMinValue(0);
            picker.setMaxValue(9999);
            picker.setValue(current.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            picker.setWrapSelectorWheel(config.cyclic);
            // Before API 29 NumberPicker has no setTextColor, so the selector color is dropped
            // there, whereas the library's wheels use it on every version.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                picker.setTextColor(config.selectorColor);
            }
            picker.setOnValueChangedListener((p, oldValue, newValue) -> updateRanges());
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            TextView unit = new TextView(requireContext());
            unit.setText(units[i]);
            // The wheel text size and normal color style only the unit labels here, and the
            // NumberPicker items keep their default look, whereas the library applies both to its
            // wheel items.
            unit.setTextSize(config.textSize);
            unit.setTextColor(config.normalColor);
            wheels.addView(unit);
        }
        root.addView(wheels);
        updateRanges();
        dialog.setContentView(root);
        return dialog;
    }

    /** Sets each wheel's range from the fields before it, the limits and the month's length. */
    private void updateRanges() {
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(config.min);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(config.maxOrDefault());
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(min.get(Calendar.YEAR), 0, 1);
        boolean atMin = true;
        boolean atMax = true;
        for (int i = 0; i < pickers.length && pickers[i] != null; i++) {
            int offset = i == 1 ? 1 : 0;
            int low = atMin ? min.get(FIELDS[i]) + offset : chosen.getActualMinimum(FIELDS[i]) + offset;
            int high = atMax ? max.get(FIELDS[i]) + offset : chosen.getActualMaximum(FIELDS[i]) + offset;
            if (i == 2) {
                high = Math.min(high, chosen.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            int value = Math.max(low, Math.min(high, pickers[i].getValue()));
            pickers[i].setMinValue(low);
            pickers[i].setMaxValue(high);
            pickers[i].setValue(value);
            chosen.set(FIELDS[i], value - offset);
            atMin &= value == low;
            atMax &= value == high;
        }
    }

    private long getSelectedMillis() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < pickers.length && pickers[i] != null; i++) {
            chosen.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
        }
        return clamp(chosen.getTimeInMillis());
    }

    private long clamp(long millis) {
        return Math.max(config.min, Math.min(config.maxOrDefault(), millis));
    }

    public static class Builder {
        private OnDateSetListener callback;
        private String cancel = "Cancel";
        private String sure = "Sure";
        private String title = "";
        private String year = "";
        private String month = "";
        private String day = "";
        private String hour = "";
        private String minute = "";
        private boolean cyclic = true;
        private long min;
        private long max;
        private long current = System.currentTimeMillis();
        private int themeColor = 0xFFE60012;
        private Type type = Type.ALL;
        private int normalColor = 0xFF999999;
        private int selectorColor = 0xFF404040;
        private int textSize = 12;

        private long maxOrDefault() {
            return max > 0 ? max : Math.max(min, System.currentTimeMillis()) + 10 * 365L * 24 * 3600 * 1000;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            callback = listener;
            return this;
        }

        public Builder setCancelStringId(String text) {
            cancel = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            sure = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            title = text;
            return this;
        }

        public Builder setYearText(String text) {
            year = text;
            return this;
        }

        public Builder setMonthText(String text) {
            month = text;
            return this;
        }

        public Builder setDayText(String text) {
            day = text;
            return this;
        }

        public Builder setHourText(String text) {
            hour = text;
            return this;
        }

        public Builder setMinuteText(String text) {
            minute = text;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millis) {
            min = millis;
            return this;
        }

        public Builder setMaxMillseconds(long millis) {
            max = millis;
            return this;
        }

        public Builder setCurrentMillseconds(long millis) {
            current = millis;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            normalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            selectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            textSize = size;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}
