/*
 * Stores one title string for a section row; getTitle and getText, and setTitle and setText, are
 * two names for the same field, so either setter changes what both getters return.
 */
package com.syrorix.xilin.bean;


/**
 * A list row that shows a section title. The type is passed to ListItem unchanged.
 */
public class HeaderItem extends ListItem {
    private String title;

    public HeaderItem(int type, String title) {
        super(type);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // The names the interaction detail screen reads the title by.
    public String getText() {
        return title;
    }

    public void setText(String text) {
        this.title = text;
    }
}
