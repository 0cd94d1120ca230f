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

    /** A list row: its type is the int value, its data the object value. */
    public int getType() {
        return intValue;
    }

    public void setType(int type) {
        this.intValue = type;
    }

    public Object getData() {
        return objectValue;
    }

    public void setData(Object data) {
        this.objectValue = data;
    }

}
