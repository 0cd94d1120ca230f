/*
 * Mutable holder for one finance filter option, with an id, a display name, a type and a checked
 * flag, all set through setters. A new item starts with id 0, type 0, a null name and checked
 * false.
 */
package com.syrorix.xilin.bean;


/**
 * One choice in the finance list filter.
 */
public class CaiwuFilterItem {
    private int id;
    private String name;
    private int type;
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
