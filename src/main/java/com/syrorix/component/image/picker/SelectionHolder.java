/*
 * Process-wide holder of the currently selected paths, created lazily with a synchronized double
 * check.
 */
package com.syrorix.component.image.picker;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存选择状态
 */
public class SelectionHolder {
    private List<String> selected = new ArrayList<>();


    private SelectionHolder() {
    }

    private static SelectionHolder instance = null;

    public static SelectionHolder getInstance() {
        if (instance == null) {
            synchronized (SelectionHolder.class) {
                if (instance == null) {
                    instance = new SelectionHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes on either side are
     * shared; null is accepted.
     */
    public void setSelected(List<String> selected) {
        this.selected = selected;
    }

    public List<String> getSelected() {
        return selected;
    }

    /**
     * Empties the held list in place, which also empties any list a caller passed to setSelected.
     */
    public void clearSelected() {
        if (selected != null) {
            selected.clear();
        }
    }
}
