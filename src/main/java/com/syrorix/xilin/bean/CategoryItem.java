/*
 * Holds one row of the category grid with setters for every field and no parsing; the type field
 * tells a group title row from a category row, and id, title and imageUrl fill that row.
 */
package com.syrorix.xilin.bean;


/**
 * A row of the recommendation category grid: a group title or one category.
 */
public class CategoryItem {
    private int type;
    private int id;
    private String title;
    private String imageUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
