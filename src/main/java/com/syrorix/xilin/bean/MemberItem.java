/*
 * Mutable row state for member and building pickers, filled entirely through setters; nothing here
 * parses or checks input. Several setters and getters are alias names over one field: setPhone
 * writes phoneNumber, setHouseNumber and getHouseNumber use houseNo, setGender writes sex,
 * getBuildingId reads buildingIndex, and getXinlinUserId reads id. A screen that sets a value
 * under one name and reads it under another therefore sees the same data. The flags such as
 * selected, checked and expanded all start false and change only when a screen sets them.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;

/**
 * One row of a member or building picker: a header (type 3), a building (type 0), a person (type 1) or an empty placeholder (type 2). Plain state, filled by the screens.
 */
public class MemberItem implements Serializable {
    /**
     * Picks which picker row is drawn. It is independent of itemType below, and setting one never
     * changes the other.
     */
    private int type;
    /**
     * Returned by getId and also by getXinlinUserId; userId is a separate field with its own
     * setter.
     */
    private int id;
    private int userId;
    private String name;
    private String nickname;
    private String avatar;
    /**
     * Written by both setPhoneNumber and setPhone, and whichever call came last wins.
     */
    private String phoneNumber;
    private String title;
    private String subtitle;
    private String detail;
    private String description;
    /**
     * A string label unrelated to buildingIndex; getBuildingId does not read it.
     */
    private String buildingNo;
    /**
     * Written by setHouseNo and setHouseNumber alike.
     */
    private String houseNo;
    /**
     * Read back by both getBuildingIndex and getBuildingId.
     */
    private int buildingIndex;
    private int memberIndex;
    private int neighborId;
    /**
     * Written by both setSex and setGender.
     */
    private int sex;
    private String relationName;
    private int identity;
    private String number;
    private String labels;
    private String skills;
    /**
     * Starts null, not empty, until setRoles is called.
     */
    private java.util.List<User.RolesBean> roles;
    private String confirmState;
    private String remarks;
    /**
     * Stored as given, but getNamePrefix turns null into "", so callers can join it to other text
     * without a null check.
     */
    private String namePrefix;
    private int tagLabel;
    private int memberNum;
    private String imUserName;
    /**
     * Plain view state toggled by the screens; each of these flags defaults to false.
     */
    private boolean expanded;
    private boolean expandable;
    /**
     * selected and preSelected are separate fields, so setting one leaves the other as it was.
     */
    private boolean selected;
    private boolean preSelected;
    private boolean checked;
    private boolean invited;
    private boolean enabled;
    private boolean checkable;
    /**
     * Defaults to 0, which a caller cannot tell apart from an explicit first index.
     */
    private int selectedIndex;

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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public int getBuildingIndex() {
        return buildingIndex;
    }

    public void setBuildingIndex(int buildingIndex) {
        this.buildingIndex = buildingIndex;
    }

    public int getMemberIndex() {
        return memberIndex;
    }

    public void setMemberIndex(int memberIndex) {
        this.memberIndex = memberIndex;
    }

    public int getNeighborId() {
        return neighborId;
    }

    public void setNeighborId(int neighborId) {
        this.neighborId = neighborId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getSkills() {
        return skills;
    }

    public void setSkills(String skills) {
        this.skills = skills;
    }

    public java.util.List<User.RolesBean> getRoles() {
        return roles;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up through
     * getRoles too.
     */
    public void setRoles(java.util.List<User.RolesBean> roles) {
        this.roles = roles;
    }

    public String getConfirmState() {
        return confirmState;
    }

    public void setConfirmState(String confirmState) {
        this.confirmState = confirmState;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getNamePrefix() {
        // For example, after setNamePrefix(null) this returns "", and after setNamePrefix("A") it
        // returns "A".
        return namePrefix == null ? "" : namePrefix;
    }

    public void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    public int getTagLabel() {
        return tagLabel;
    }

    public void setTagLabel(int tagLabel) {
        this.tagLabel = tagLabel;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public String getImUserName() {
        return imUserName;
    }

    public void setImUserName(String imUserName) {
        this.imUserName = imUserName;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPreSelected() {
        return preSelected;
    }

    public void setPreSelected(boolean preSelected) {
        this.preSelected = preSelected;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    /** The phone number, as the member pickers set it. */
    public void setPhone(String phone) {
        // This is the same field that setPhoneNumber writes, so getPhoneNumber returns what was
        // set here.
        this.phoneNumber = phone;
    }

    /** The house number, as the member pickers set it. */
    public void setHouseNumber(String houseNumber) {
        // Shares houseNo with setHouseNo, and both getHouseNo and getHouseNumber return it.
        this.houseNo = houseNumber;
    }

    public String getHouseNumber() {
        return houseNo;
    }

    /** The sex, as the member pickers set it. */
    public void setGender(int gender) {
        // Overwrites sex, so getSex returns this value.
        this.sex = gender;
    }

    /** The building index, as the vote member picker names it. */
    public int getBuildingId() {
        // No separate building id is stored; this returns whatever setBuildingIndex last set.
        return buildingIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /** The app's own user id of the member (the id its rows are built with). */
    public int getXinlinUserId() {
        // Returns id, not userId, so a row whose id was never set reports 0.
        return id;
    }

    /** The neighbor's verification state, kept apart from the row type. */
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    /**
     * Does not touch type, so the row kind the picker draws stays as it was.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
