package com.syrorix.xilin.bean;

/**
 * Holds one int (default 0) and one object (default null). Each is set independently.
 */
public class ValueHolder {
    int intValue;
    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }
    Object objectValue;

    public Object getObjectValue() {
        return objectValue;
    }
    public void setObjectValue(Object objectValue) {
        this.objectValue = objectValue;
    }

}
