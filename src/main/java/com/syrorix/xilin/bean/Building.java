/*
 * Plain mutable holder for one building row, filled entirely through setters; nothing here parses
 * JSON or checks values. The display flags (expanded, loaded, checked, refreshing) sit beside the
 * data, so one object carries both a row's content and its picker state. A new instance starts
 * with id 0, null strings, all flags false and both lists null.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;

/**
 * A building in a member picker: its id and name, whether its people are loaded and shown, and the people (neighbors) or member rows under it.
 */
public class Building implements Serializable {
    private int id;
    private String name;
    private String description;
    private String buildingNo;
    private String number;
    private int type;
    private int selectedIndex;
    private boolean expanded;
    private boolean loaded;
    private boolean checked;
    private boolean wholeBuilding;
    /**
     * Both lists stay null until set, so callers must null-check before iterating them. Because
     * the class is Serializable, serializing it with a non-empty list succeeds only if
     * Community.Neighbor or MemberItem is Serializable too; otherwise NotSerializableException is
     * thrown.
     */
    private java.util.List<Community.Neighbor> neighbors;
    private java.util.List<MemberItem> members;
    /** How many people live in the building (the list's "userNum"). */
    private int memberNum;

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isWholeBuilding() {
        return wholeBuilding;
    }

    public void setWholeBuilding(boolean wholeBuilding) {
        this.wholeBuilding = wholeBuilding;
    }

    public java.util.List<Community.Neighbor> getNeighbors() {
        return neighbors;
    }

    public void setNeighbors(java.util.List<Community.Neighbor> neighbors) {
        this.neighbors = neighbors;
    }

    public java.util.List<MemberItem> getMembers() {
        return members;
    }

    public void setMembers(java.util.List<MemberItem> members) {
        this.members = members;
    }

    /**
     * Declared apart from the other fields but works the same way: false until setRefreshing(true)
     * is called.
     */
    private boolean refreshing;

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /** The neighbours of the building, as the share picker names them. */
    public void setItems(java.util.List<Community.Neighbor> items) {
        // Writes the same field as setNeighbors, so whichever of the two is called last decides
        // the list.
        this.neighbors = items;
    }
}
