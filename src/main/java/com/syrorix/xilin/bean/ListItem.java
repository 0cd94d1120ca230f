/*
 * Holds the row type that a detail-list adapter reads back to choose each row's view.
 */
package com.syrorix.xilin.bean;

/**
 * One row of a detail list (header, comment, reply, record …). The type tells the adapter which
 * view the row needs.
 */
public class ListItem {
    int type;

    public ListItem(int type) {
        this.type = type;
    }

    public int getItemType() {
        return type;
    }
}
