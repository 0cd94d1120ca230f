/*
 * ObjectBox entity for one conversation. Only id, name, uid, type, top and extra are stored.
 * content, time, atMe, sending and unReadCount are @Transient, so a loaded object starts with
 * null, 0 or false in them until the caller fills them in. extra is stored as a String through
 * LTMExtraConverter.
 */
package com.syrorix.im.entity;

import com.syrorix.im.chat.LTMExtra;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

@Entity
public class LTConversation {
    /**
     * An id of 0 marks an object that is not stored yet; LTConversationCursor.put writes the
     * assigned id back through setId.
     */
    @Id
    private long id;
    private String name;
    private String uid; // 联系人ID
    private String type; // 消息类型
    private boolean top; // 是否置顶
    @Transient
    private String content;
    @Convert(converter = LTMExtra.LTMExtraConverter.class, dbType = String.class)
    private LTMExtra extra = new LTMExtra();
    @Transient
    private long time;
    @Transient
    private boolean atMe = false;
    @Transient
    private boolean sending = false;
    @Transient
    private int unReadCount = 0;

    @Override
    public String toString() {
        // extra is left out of this text.
        return "LTConversation{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", uid='" + uid + '\'' +
                ", type='" + type + '\'' +
                ", time=" + time +
                ", top=" + top +
                ", content='" + content + '\'' +
                ", atMe=" + atMe +
                ", sending=" + sending +
                ", unReadCount=" + unReadCount +
                '}';
    }

    public String getContent() {
        return content;
    }

    public LTMExtra getExtra() {
        return extra;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public boolean isAtMe() {
        return atMe;
    }

    public boolean isSending() {
        return sending;
    }

    public boolean isTop() {
        return top;
    }

    public void setAtMe(boolean atMe) {
        this.atMe = atMe;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(LTMExtra extra) {
        this.extra = extra;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSending(boolean sending) {
        this.sending = sending;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
