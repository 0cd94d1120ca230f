/* Stand-in for jzxiang TimePickerDialog's Type (com.jzxiang.pickerview:TimePickerDialog): which fields the picker shows. */
package com.jzxiang.pickerview.data;

public enum Type {
    ALL, YEAR_MONTH_DAY, YEAR_MONTH
}
