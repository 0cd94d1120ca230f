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
}
