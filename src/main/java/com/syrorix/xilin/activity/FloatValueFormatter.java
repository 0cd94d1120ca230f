/*
 * Chart value formatter that shows each value with two decimals, so 3.14159 becomes "3.14".
 * String.format uses the default locale, so the decimal separator follows the device setting.
 */
package com.syrorix.xilin.activity;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

class FloatValueFormatter implements IValueFormatter {

    FloatValueFormatter(StatsResponseHandler statsResponseHandler) {
        this.owner = statsResponseHandler;
    }
    private final StatsResponseHandler owner;

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return String.format("%.2f", value);
    }
}
