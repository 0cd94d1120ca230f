/*
 * Defines the stored chat message record and the Builder that assembles a complete outgoing or
 * incoming message before it is saved. The Builder copies its fields onto a new instance and fills
 * in anything left out: uuid, time, seq and ts. It then derives the summary and the session key
 * from the finished message. Both are computed at the end of build(), after every field they could
 * read has been set. The ToOne attachment and the ToMany receipt users are relation holders bound
 * to this instance. The companion cursor reads them when the message is put.
 */
package com.syrorix.im.entity;

import android.text.TextUtils;

import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.chat.LTMAt;
import com.syrorix.im.chat.LTMDirection;
import com.syrorix.im.chat.LTMExtra;
import com.syrorix.im.chat.LTMLocation;
import com.syrorix.im.chat.LTMState;
import com.syrorix.im.chat.LTMType;
import com.syrorix.im.logic.LTChatManager;
import com.syrorix.im.logic.LTRef;
import com.syrorix.im.util.LTNumberUtils;
import com.syrorix.im.util.LTStringUtils;
import com.syrorix.im.util.LTTimeHelper;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.util.UUID;

import org.apache.commons.lang.StringUtils;

/**
 * A persisted message; direction defaults to IN and state to NONE, so these two are non-null
 * unless a setter or the Builder passes null.
 */
@Entity
public class LTMessage {

    // Store the entity is attached to, set by the cursor on put
    transient BoxStore __boxStore;

    /**
     * Zero until the message is first put; the cursor writes the assigned id back through setId.
     */
    @Id
    private long id;

    private String content;

    private String summary;

    /**
     * Indexed string form of the timestamp; setTs keeps tsDigital in step with it.
     */
    @Index
    private String ts;

    private String subject;

    private String seq;

    private String uuid;

    /**
     * Each converter maps the field to the dbType named here, so messageType, direction and state
     * are stored as integers and the others as strings.
     */
    @Convert(converter = LTMType.LTMTypeConverter.class, dbType = Integer.class)
    private LTMType messageType;

    @Convert(converter = LTChatType.LTChatTypeConverter.class, dbType = String.class)
    private LTChatType chatType;

    /**
     * Decides which of from/toUid and senderName/toName identify the other side in a one-to-one
     * chat.
     */
    @Convert(converter = LTMDirection.LTMDirectionConverter.class, dbType = Integer.class)
    private LTMDirection direction = LTMDirection.IN;

    private String toUid;

    private String toName;

    private String senderName;

    private long time;

    private boolean read;

    private int unloadCount;

    private String from;

    private String fromClient;

    private String extShareUrl;

    private String sessionKey;

    /**
     * Numeric copy of ts, written only by setTs and by the package-private setTsDigital.
     */
    private long tsDigital;

    /**
     * Bound to this instance at construction; the cursor stores only the target's id, and if the
     * target still needs saving it puts the target first.
     */
    private ToOne<LTMAttachment> attachment = new ToOne<>(this, LTMessage_.attachment);

    @Convert(converter = LTMState.LTMStateConverter.class, dbType = Integer.class)
    private LTMState state = LTMState.NONE;

    @Convert(converter = LTMAt.LTMAtConverter.class, dbType = String.class)
    private LTMAt ltmAt;

    //聊天内容扩展属性
    @Convert(converter = LTMExtra.LTMExtraConverter.class, dbType = String.class)
    private LTMExtra extra;

    @Convert(converter = LTMLocation.LTMLocationConverter.class, dbType = String.class)
    private LTMLocation location;

    //是否是阅后即焚消息
    private boolean fireMsg;
    // 是否是自毁消息（这种消息用于服务器需求）
    private boolean destroy;
    // 收到阅后即焚消息后，是否发送回执
    private boolean sendFireAck;

    // 是否需要自动回复
    private boolean autoReply;
    // 是否是外部分享
    private boolean extShare;
    // 是否需要回执
    private boolean receipt;
    // 是否需要已读未读统计
    private boolean receiptQuery;
    // 已读未读生命周期是否结束（即统计数字的生命周期）
    private boolean receiptLifecycleEnd;

    /**
     * Filled from the receipt users whose message relation points at this message, not from a
     * column of its own.
     */
    @Backlink(to = "message")
    private ToMany<LTReceiptUser> receiptUsers = new ToMany<>(this, LTMessage_.receiptUsers);

    /**
     * Not public, so code outside the package and its subclasses goes through the Builder, which
     * also fills in the derived fields.
     */
    protected LTMessage() {
    }

    /**
     * Identity is the database id alone, so two messages that have not yet been put both have id 0
     * and compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LTMessage.class != o.getClass()) return false;
        LTMessage ltmMessage = (LTMessage) o;
        return id == ltmMessage.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its halves; for example, id 5 gives 5, and id
        // 4294967297 (high half 1, low half 1) gives 0.
        return (int) (id ^ (id >>> 32));
    }

    public ToOne<LTMAttachment> getAttachment() {
        return attachment;
    }

    public LTChatType getChatType() {
        return chatType;
    }

    /**
     * 返回消息体的接收方ID
     * 如果是群聊则为群ID，点对点则为对方的用户ID
     *
     * @return sessionID
     */
    public String getChatWithId() {
        // In a USER chat the other party is the sender of an incoming message and the recipient of
        // an outgoing one; for any other chat type toUid is the group. Example: USER, IN, from
        // "u1", toUid "me" gives "u1"; the same message as OUT gives "me".
        if (chatType == LTChatType.USER) {
            return direction == LTMDirection.IN ? from : toUid;
        } else {
            return toUid;
        }
    }

    public String getChatWithName() {
        // Mirrors getChatWithId for display names: senderName for an incoming USER message,
        // otherwise toName.
        if (chatType == LTChatType.USER) {
            return direction == LTMDirection.IN ? senderName : toName;
        } else {
            return toName;
        }
    }

    public String getContent() {
        return content;
    }

    public LTMDirection getDirection() {
        return direction;
    }

    public String getExtShareUrl() {
        return extShareUrl;
    }

    public LTMExtra getExtra() {
        // Created lazily on first read, so this getter never returns null, and the cursor
        // therefore always writes an extra value.
        if (extra == null)
            extra = new LTMExtra();
        return extra;
    }

    public String getFrom() {
        return from;
    }

    public String getFromClient() {
        return fromClient;
    }

    public long getId() {
        return id;
    }

    public LTMLocation getLocation() {
        return location;
    }

    public LTMAt getLtmAt() {
        return ltmAt;
    }

    public LTMType getMessageType() {
        return messageType;
    }

    public ToMany<LTReceiptUser> getReceiptUsers() {
        return receiptUsers;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSeq() {
        return seq;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public LTMState getState() {
        return state;
    }

    public String getSubject() {
        return subject;
    }

    public String getSummary() {
        return summary;
    }

    public long getTime() {
        return time;
    }

    public String getToName() {
        return toName;
    }

    public String getToUid() {
        return toUid;
    }

    public String getTs() {
        return ts;
    }

    public long getTsDigital() {
        return tsDigital;
    }

    public int getUnloadCount() {
        return unloadCount;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isAutoReply() {
        return autoReply;
    }

    public boolean isDestroy() {
        return destroy;
    }

    public boolean isExtShare() {
        return extShare;
    }

    public boolean isFireMsg() {
        return fireMsg;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isReceipt() {
        return receipt;
    }

    public boolean isReceiptLifecycleEnd() {
        return receiptLifecycleEnd;
    }

    public boolean isReceiptQuery() {
        return receiptQuery;
    }

    public boolean isSendFireAck() {
        return sendFireAck;
    }

    /**
     * 判断消息是否收到的消息
     * 该消息由当前登录用户在计算机发出
     */
    public boolean msgFromMyComputer() {
        // TextUtils.equals treats two nulls as equal. The result is true only when the sender id
        // matches the logged-in uid from LTRef and fromClient is exactly "computer".
        return TextUtils.equals(from, LTRef.getUid())
                && TextUtils.equals(fromClient, "computer");
    }

    /**
     * Replaces the relation holder itself rather than its target; the Builder uses
     * attachment.setTarget instead.
     */
    public void setAttachment(ToOne<LTMAttachment> ltmAttachment) {
        this.attachment = ltmAttachment;
    }

    public void setAutoReply(boolean autoReply) {
        this.autoReply = autoReply;
    }

    public void setChatType(LTChatType chatType) {
        this.chatType = chatType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDestroy(boolean destroy) {
        this.destroy = destroy;
    }

    public void setDirection(LTMDirection direction) {
        this.direction = direction;
    }

    public void setExtShare(boolean extShare) {
        this.extShare = extShare;
    }

    public void setExtShareUrl(String extShareUrl) {
        this.extShareUrl = extShareUrl;
    }

    public void setExtra(LTMExtra extra) {
        this.extra = extra;
    }

    public void setFireMsg(boolean fireMsg) {
        this.fireMsg = fireMsg;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromClient(String fromClient) {
        this.fromClient = fromClient;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocation(LTMLocation location) {
        this.location = location;
    }

    public void setLtmAt(LTMAt ltmAt) {
        this.ltmAt = ltmAt;
    }

    public void setMessageType(LTMType messageType) {
        this.messageType = messageType;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setReceipt(boolean receipt) {
        this.receipt = receipt;
    }

    public void setReceiptLifecycleEnd(boolean receiptLifecycleEnd) {
        this.receiptLifecycleEnd = receiptLifecycleEnd;
    }

    public void setReceiptQuery(boolean receiptQuery) {
        this.receiptQuery = receiptQuery;
    }

    public void setReceiptUsers(ToMany<LTReceiptUser> receiptUsers) {
        this.receiptUsers = receiptUsers;
    }

    public void setSendFireAck(boolean sendFireAck) {
        this.sendFireAck = sendFireAck;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    /**
     * 关于对话框的key
     * 具体详见{@link LTChatManager#generateSessionKey}
     */
    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setState(LTMState state) {
        this.state = state;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    /**
     * Parses ts into tsDigital with LTNumberUtils, passing 0L as the default, so the string and
     * numeric forms are always updated together by this setter.
     */
    public void setTs(String ts) {
        this.ts = ts;
        tsDigital = LTNumberUtils.convertTolong(ts, 0L);
    }

    /**
     * Package-private so the stored numeric value can be restored without going through the string
     * parse in setTs.
     */
    void setTsDigital(long tsDigital) {
        this.tsDigital = tsDigital;
    }

    public void setUnloadCount(int unloadCount) {
        this.unloadCount = unloadCount;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Collects values with chained setters; contactId and contactName become toUid and toName.
     * Nothing is validated until build().
     */
    public static class Builder {
        private LTChatType chatType;
        private String content;
        private String contactId;
        private String contactName;
        private LTMExtra extra;
        private boolean autoReply;
        private boolean destroy;
        private boolean fireMsg;
        private LTMDirection direction;
        private boolean extShare;
        private String extShareUrl;
        private String from;
        private String fromClient;
        private LTMAt ltmAt;
        private LTMLocation ltmLocation;
        private LTMType messageType;
        private boolean read;
        private String seq;
        private String senderName;
        private boolean sendFireAck;
        private String subject;
        private long time;
        private LTMAttachment attachment;
        private int unloadCount;
        private String summary;
        private LTMState state;
        private String ts;
        private String uuid;
        private boolean receipt;

        public Builder() {
        }

        /**
         * 创建{@link LTMessage}
         */
        public LTMessage build() {
            // Plain fields are copied first; the steps after that depend on them.
            LTMessage result = new LTMessage();
            result.setChatType(chatType);
            result.setContent(content);
            result.setToUid(contactId);
            result.setToName(contactName);
            result.setExtra(extra);
            result.setAutoReply(autoReply);
            result.setDestroy(destroy);
            result.setFireMsg(fireMsg);
            result.setDirection(direction);
            result.setExtShare(extShare);
            result.setExtShareUrl(extShareUrl);
            result.setFrom(from);
            result.setFromClient(fromClient);
            result.setLtmAt(ltmAt);
            result.setMessageType(messageType);
            result.setLocation(ltmLocation);
            result.setRead(read);
            result.setSeq(seq);
            result.setSenderName(senderName);
            result.setSendFireAck(sendFireAck);
            result.setSubject(subject);
            result.setTime(time);
            result.setUnloadCount(unloadCount);
            result.setReceipt(receipt);

            // A blank uuid is replaced with a random UUID string, so every built message carries a
            // uuid.
            if (LTStringUtils.isBlank(uuid))
                result.setUuid(UUID.randomUUID().toString());
            else
                result.setUuid(uuid);

            // Applied only when given, so a message built without a state keeps the entity default
            // NONE.
            if (state != null)
                result.setState(state);

            // Zero means unset: the time is taken from LTTimeHelper's synced clock. The value is
            // also stored back in the builder's own field.
            if (time == 0) {
                time = LTTimeHelper.getInstance().getSyncTime();
                result.setTime(time);
            }
            // An empty seq is replaced by one from the configured sequence generator. As with
            // time, the builder field is updated too.
            if (StringUtils.isEmpty(seq)) {
                seq = LTRef.getConfigure().getSeqGenerator().createSeq();
                result.setSeq(seq);
            }
            // An empty ts gets a fresh value from LTChatManager.generateTs; either way setTs also
            // fills tsDigital.
            if (StringUtils.isEmpty(ts))
                result.setTs(LTChatManager.generateTs());
            else
                result.setTs(ts);
            // 如果是图片类型，content不一定有占位标志，统一做一下处理
            if (result.getMessageType() == LTMType.PICTURE && attachment != null && !StringUtils.isEmpty(content))
                result.setContent(content.replace("{" + attachment.getGuid() + "}", ""));
            // Runs after any picture placeholder has been removed from content. For example, a
            // PICTURE with attachment guid "g1" and content "see{g1}" is stored as "see", so the
            // summary generator sees the final content and fields.
            result.setSummary(LTRef.getConfigure()
                    .getLtMsgSummaryGenerator()
                    .getSummary(result));
            // Sets the target on the relation holder that the constructor bound, so the cursor
            // puts the attachment before the message on save.
            result.attachment.setTarget(attachment);
            // Must come last among the derived fields because getChatWithId reads chatType,
            // direction, from and toUid, all set above.
            result.setSessionKey(LTChatManager.generateSessionKey(result.getChatWithId(), chatType));
            return result;
        }

        public Builder setAutoReply(boolean autoReply) {
            this.autoReply = autoReply;
            return this;
        }

        public Builder setChatType(LTChatType chatType) {
            this.chatType = chatType;
            return this;
        }

        public Builder setContactId(String contactId) {
            this.contactId = contactId;
            return this;
        }

        public Builder setContactName(String contactName) {
            this.contactName = contactName;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setDirection(LTMDirection direction) {
            this.direction = direction;
            return this;
        }

        public Builder setExtShare(boolean extShare) {
            this.extShare = extShare;
            return this;
        }

        public Builder setExtShareUrl(String extShareUrl) {
            this.extShareUrl = extShareUrl;
            return this;
        }

        public Builder setExtra(LTMExtra extra) {
            this.extra = extra;
            return this;
        }

        public Builder setFireMsg(boolean fireMsg) {
            this.fireMsg = fireMsg;
            return this;
        }

        public Builder setFrom(String from) {
            this.from = from;
            return this;
        }

        public Builder setFromClient(String fromClient) {
            this.fromClient = fromClient;
            return this;
        }

        public Builder setLAttachment(LTMAttachment attachment) {
            this.attachment = attachment;
            return this;
        }

        public Builder setLTMAt(LTMAt ltmAt) {
            this.ltmAt = ltmAt;
            return this;
        }

        public Builder setLocation(LTMLocation location) {
            this.ltmLocation = location;
            return this;
        }

        public Builder setMessageType(LTMType messageType) {
            this.messageType = messageType;
            return this;
        }

        public Builder setRead(boolean read) {
            this.read = read;
            return this;
        }

        public Builder setReceipt(boolean receipt) {
            this.receipt = receipt;
            return this;
        }

        public Builder setSenderName(String senderName) {
            this.senderName = senderName;
            return this;
        }

        public Builder setSeq(String seq) {
            this.seq = seq;
            return this;
        }

        public Builder setState(LTMState state) {
            this.state = state;
            return this;
        }

        public Builder setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder setTime(long time) {
            this.time = time;
            return this;
        }

        public Builder setTs(String ts) {
            this.ts = ts;
            return this;
        }

        public Builder setUUID(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setUnloadCount(int unloadCount) {
            this.unloadCount = unloadCount;
            return this;
        }

    }

}
