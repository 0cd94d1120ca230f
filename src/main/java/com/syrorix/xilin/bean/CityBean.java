/*
 * Holds one city picker row set up once through the constructor; name and code can be changed
 * later but type has no setter, so whether a row is a city or a section row is fixed when it is
 * created.
 */
package com.syrorix.xilin.bean;


/**
 * A row of the city picker: a city (its name and code) or a section row, told apart by type.
 */
public class CityBean {
    private String name;
    private String code;
    private int type;

    public CityBean(String name, String code, int type) {
        this.name = name;
        this.code = code;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }
}
