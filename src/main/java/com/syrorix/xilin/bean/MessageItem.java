/*
 * Represents one entry of a message list, read from JSON either as text or as an already parsed
 * object. The isInit flag decides whether the title comes from "simpleTitle" or from
 * "latestMessage", and whether the unread count comes from the reply. Icon, label, subtitle, level
 * and the community object are never read from JSON and are only set through setters.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageItem {
    private String icon;
    private String label;
    private String title;
    private String simpleTitle;
    /**
     * Defaults to 1, and a constructor keeps that value only when isInit is true. With isInit
     * false it is overwritten, so a missing "unreadCount" then gives 0.
     */
    private int unreadCount = 1;
    private String simpleContent;
    private int informationType;
    private String communityId;
    private User.CommunityGroupBean community;
    private String content;
    private int type;
    private boolean offline;
    private boolean fetchUser;
    private String subtitle;
    private int level;
    private int id;

    /**
     * Throws JSONException when info is not JSON object text. For example,
     * {"simpleTitle":"A","latestMessage":"B"} gives simpleTitle "A" and unreadCount 1 with isInit
     * true, but "B" and 0 with isInit false.
     */
    public MessageItem(String info, boolean isInit) throws JSONException {

        final JSONObject js = new JSONObject(info);
        type = js.optInt("type");
        simpleTitle = js.optString("simpleTitle");
        title = js.optString("title");
        offline = js.optBoolean("offline");
        simpleContent = js.optString("simpleContent");
        content = js.optString("content");
        fetchUser = js.optBoolean("fetchUser");
        communityId = js.optString("communityId");
        informationType = js.optInt("informationType");
        id = js.optInt("id");
        if (!isInit) {
            unreadCount = js.optInt("unreadCount");
            simpleTitle = js.optString("latestMessage");
        }
    }

    public User.CommunityGroupBean getCommunity() {
        return community;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getIcon() {
        return icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getInformationType() {
        return informationType;
    }

    public String getSimpleContent() {
        return simpleContent;
    }

    public String getSimpleTitle() {
        return simpleTitle;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isFetchUser() {
        return fetchUser;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setCommunity(User.CommunityGroupBean community) {
        this.community = community;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSimpleTitle(String simpleTitle) {
        this.simpleTitle = simpleTitle;
    }

    public int getId() {
        return id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getContent() {

        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Reads fewer keys than the text constructor, so offline, fetchUser, informationType and id
     * stay false or 0 here. The object must be non-null.
     */
    public MessageItem(JSONObject js, boolean isInit) {
        type = js.optInt("type");
        simpleTitle = js.optString("simpleTitle");
        title = js.optString("title");
        simpleContent = js.optString("simpleContent");
        content = js.optString("content");
        communityId = js.optString("communityId");
        if (!isInit) {
            unreadCount = js.optInt("unreadCount");
            simpleTitle = js.optString("latestMessage");
        }
    }

    /**
     * Leaves every field null, zero or false, except unreadCount, which starts at 1.
     */
    public MessageItem() {
    }
}
