/*
 * Mutable row for a selection list, holding title, value, selected and enabled flags and a
 * position index. The index starts at 1 and is changed through setIndex or through
 * setSelectedIndex, which only delegates to it.
 */
package com.syrorix.xilin.bean;

public class SelectItem {
    public boolean enabled;
    public int index = 1;
    public boolean selected;
    public String title;
    public String value;

    public SelectItem() {
    }

    public SelectItem(String title, String value, boolean selected, boolean enabled) {
        this.title = title;
        this.value = value;
        this.selected = selected;
        this.enabled = enabled;
    }

    public String getTitle() {
        return this.title;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelectedIndex(int selectedIndex) {
        setIndex(selectedIndex);
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
