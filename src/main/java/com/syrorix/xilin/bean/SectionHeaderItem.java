/*
 * Plain mutable holder: every field starts at 0 or null and changes only through setters, with no
 * parsing or checks.
 */
package com.syrorix.xilin.bean;


/**
 * A section title on the home list, with its text size and paddings in dp.
 */
public class SectionHeaderItem {
    /**
     * Null until setTitle is called; nothing here supplies a default.
     */
    private String title;
    private int textSize;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    /**
     * The home list applies the bottom space as the title's bottom padding.
     */
    public void setBottomMargin(int bottomMargin) {
        // Writes the same field as setPaddingBottom, so whichever of the two is called last
        // decides the bottom space; for example setPaddingBottom(8) then setBottomMargin(16)
        // leaves getPaddingBottom() at 16.
        this.paddingBottom = bottomMargin;
    }
}
