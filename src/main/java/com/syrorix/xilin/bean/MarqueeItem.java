/*
 * An immutable holder for one marquee line: the constructor fixes the three strings and the
 * getters only read them back.
 */
package com.syrorix.xilin.bean;


/**
 * One line of the home notice marquee.
 */
public class MarqueeItem {
    private String title;
    private String content;
    private String time;

    public MarqueeItem(String title, String content, String time) {
        this.title = title;
        this.content = content;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
