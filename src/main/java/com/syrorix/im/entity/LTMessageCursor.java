/*
 * Writes one LTMessage into the object store in a single put. It first saves the attachment target
 * if needed, then sends the message's properties in batched collect calls. It gets the new id back
 * and then applies pending receipt-user changes. Each property is identified by its numeric id
 * from LTMessage_. A null value is skipped by passing 0 as its property id. Custom types pass
 * through their converters only when non-null.
 */
package com.syrorix.im.entity;

import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.chat.LTMAt;
import com.syrorix.im.chat.LTMDirection;
import com.syrorix.im.chat.LTMExtra;
import com.syrorix.im.chat.LTMLocation;
import com.syrorix.im.chat.LTMState;
import com.syrorix.im.chat.LTMType;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Bound to one transaction; the Factory is how the store obtains a cursor for LTMessage.
 */
public final class LTMessageCursor extends Cursor<LTMessage> {
    @Internal
    static final class Factory implements CursorFactory<LTMessage> {
        @Override
        public Cursor<LTMessage> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new LTMessageCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Reads the entity id without reflection, used by getId below.
     */
    private static final LTMessage_.LTMessageIdGetter ID_GETTER = LTMessage_.__ID_GETTER;

    /**
     * One converter instance per cursor, reused for every entity put through it.
     */
    private final LTMType.LTMTypeConverter messageTypeConverter = new LTMType.LTMTypeConverter();
    private final LTChatType.LTChatTypeConverter chatTypeConverter = new LTChatType.LTChatTypeConverter();
    private final LTMDirection.LTMDirectionConverter directionConverter = new LTMDirection.LTMDirectionConverter();
    private final LTMState.LTMStateConverter stateConverter = new LTMState.LTMStateConverter();
    private final LTMAt.LTMAtConverter ltmAtConverter = new LTMAt.LTMAtConverter();
    private final LTMExtra.LTMExtraConverter extraConverter = new LTMExtra.LTMExtraConverter();
    private final LTMLocation.LTMLocationConverter locationConverter = new LTMLocation.LTMLocationConverter();

    /**
     * Property ids looked up once; a 0 in a collect call's id slot means that property is not
     * written.
     */
    private static final int __ID_content = LTMessage_.content.id;
    private static final int __ID_summary = LTMessage_.summary.id;
    private static final int __ID_ts = LTMessage_.ts.id;
    private static final int __ID_subject = LTMessage_.subject.id;
    private static final int __ID_seq = LTMessage_.seq.id;
    private static final int __ID_uuid = LTMessage_.uuid.id;
    private static final int __ID_messageType = LTMessage_.messageType.id;
    private static final int __ID_chatType = LTMessage_.chatType.id;
    private static final int __ID_direction = LTMessage_.direction.id;
    private static final int __ID_toUid = LTMessage_.toUid.id;
    private static final int __ID_toName = LTMessage_.toName.id;
    private static final int __ID_senderName = LTMessage_.senderName.id;
    private static final int __ID_time = LTMessage_.time.id;
    private static final int __ID_read = LTMessage_.read.id;
    private static final int __ID_unloadCount = LTMessage_.unloadCount.id;
    private static final int __ID_from = LTMessage_.from.id;
    private static final int __ID_fromClient = LTMessage_.fromClient.id;
    private static final int __ID_extShareUrl = LTMessage_.extShareUrl.id;
    private static final int __ID_sessionKey = LTMessage_.sessionKey.id;
    private static final int __ID_tsDigital = LTMessage_.tsDigital.id;
    private static final int __ID_state = LTMessage_.state.id;
    private static final int __ID_ltmAt = LTMessage_.ltmAt.id;
    private static final int __ID_extra = LTMessage_.extra.id;
    private static final int __ID_location = LTMessage_.location.id;
    private static final int __ID_fireMsg = LTMessage_.fireMsg.id;
    private static final int __ID_destroy = LTMessage_.destroy.id;
    private static final int __ID_sendFireAck = LTMessage_.sendFireAck.id;
    private static final int __ID_autoReply = LTMessage_.autoReply.id;
    private static final int __ID_extShare = LTMessage_.extShare.id;
    private static final int __ID_receipt = LTMessage_.receipt.id;
    private static final int __ID_receiptQuery = LTMessage_.receiptQuery.id;
    private static final int __ID_receiptLifecycleEnd = LTMessage_.receiptLifecycleEnd.id;
    private static final int __ID_attachmentId = LTMessage_.attachmentId.id;

    public LTMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LTMessage_.__INSTANCE, boxStore);
    }

    /**
     * Gives the entity its store so that its ToOne and ToMany relations can resolve and load
     * later.
     */
    private void attachEntity(LTMessage entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(LTMessage entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The first collect call carries PUT_FLAG_FIRST and the last carries PUT_FLAG_COMPLETE. They
     * must stay in that order, with the entity id passed only in the final call, which returns the
     * assigned id.
     */
    @Override
    public final long put(LTMessage entity) {
        // to-one relations must be put before this entity.
        ToOne<LTMAttachment> attachment = entity.getAttachment();
        // Saving the attachment first gives it an id, so attachmentId below refers to a stored
        // object; the target cursor is closed even if that put fails.
        if (attachment != null && attachment.internalRequiresPutTarget()) {
            Cursor<LTMAttachment> targetCursor = getRelationTargetCursor(LTMAttachment.class);
            try {
                attachment.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String content = entity.getContent();
        // Each string's id slot becomes 0 when the value is null, so a null string leaves that
        // property unwritten instead of storing null.
        int __id1 = content != null ? __ID_content : 0;
        String summary = entity.getSummary();
        int __id5 = summary != null ? __ID_summary : 0;
        String ts = entity.getTs();
        int __id8 = ts != null ? __ID_ts : 0;
        String subject = entity.getSubject();
        int __id9 = subject != null ? __ID_subject : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, content, __id5, summary, __id8, ts, __id9, subject);

        String seq = entity.getSeq();
        int __id7 = seq != null ? __ID_seq : 0;
        String uuid = entity.getUuid();
        int __id13 = uuid != null ? __ID_uuid : 0;
        LTChatType chatType = entity.getChatType();
        int __id6 = chatType != null ? __ID_chatType : 0;
        String toUid = entity.getToUid();
        int __id10 = toUid != null ? __ID_toUid : 0;
        // chatType is written in a string slot because its converter's dbType is String.
        collect400000(cursor, 0, 0,
                __id7, seq,
                __id13, uuid,
                __id6, __id6 != 0 ? chatTypeConverter.convertToDatabaseValue(chatType) : null,
                __id10, toUid);

        String toName = entity.getToName();
        int __id11 = toName != null ? __ID_toName : 0;
        String senderName = entity.getSenderName();
        int __id12 = senderName != null ? __ID_senderName : 0;
        String from = entity.getFrom();
        int __id17 = from != null ? __ID_from : 0;
        String fromClient = entity.getFromClient();
        int __id18 = fromClient != null ? __ID_fromClient : 0;
        collect400000(cursor, 0, 0,
                __id11, toName,
                __id12, senderName,
                __id17, from,
                __id18, fromClient);

        String extShareUrl = entity.getExtShareUrl();
        int __id20 = extShareUrl != null ? __ID_extShareUrl : 0;
        String sessionKey = entity.getSessionKey();
        int __id21 = sessionKey != null ? __ID_sessionKey : 0;
        LTMAt ltmAt = entity.getLtmAt();
        int __id27 = ltmAt != null ? __ID_ltmAt : 0;
        LTMExtra extra = entity.getExtra();
        int __id29 = extra != null ? __ID_extra : 0;
        // extra is always written because LTMessage.getExtra creates an empty LTMExtra when none
        // is set.
        collect400000(cursor, 0, 0,
                __id20, extShareUrl,
                __id21, sessionKey,
                __id27, __id27 != 0 ? ltmAtConverter.convertToDatabaseValue(ltmAt) : null,
                __id29, __id29 != 0 ? extraConverter.convertToDatabaseValue(extra) : null);

        LTMLocation location = entity.getLocation();
        int __id28 = location != null ? __ID_location : 0;
        LTMType messageType = entity.getMessageType();
        int __id4 = messageType != null ? __ID_messageType : 0;
        LTMDirection direction = entity.getDirection();
        int __id3 = direction != null ? __ID_direction : 0;
        // The first four slots take location (as a converted string) and three empty ones. Then
        // come time, tsDigital, the attachment's target id, the converted messageType and
        // direction, and unloadCount. The trailing zero ids write nothing.
        collect313311(cursor, 0, 0,
                __id28, __id28 != 0 ? locationConverter.convertToDatabaseValue(location) : null,
                0, null,
                0, null,
                0, null,
                __ID_time, entity.getTime(),
                __ID_tsDigital, entity.getTsDigital(),
                __ID_attachmentId, entity.getAttachment().getTargetId(),
                __id4, __id4 != 0 ? messageTypeConverter.convertToDatabaseValue(messageType) : 0,
                __id3, __id3 != 0 ? directionConverter.convertToDatabaseValue(direction) : 0,
                __ID_unloadCount, entity.getUnloadCount(),
                0, 0,
                0, 0);

        LTMState state = entity.getState();
        int __id30 = state != null ? __ID_state : 0;
        // Booleans are sent as 1 or 0; state passes through its integer converter, and a null
        // state writes nothing.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id30, __id30 != 0 ? stateConverter.convertToDatabaseValue(state) : 0,
                __ID_read, entity.isRead() ? 1 : 0,
                __ID_fireMsg, entity.isFireMsg() ? 1 : 0,
                __ID_destroy, entity.isDestroy() ? 1 : 0,
                __ID_sendFireAck, entity.isSendFireAck() ? 1 : 0,
                __ID_autoReply, entity.isAutoReply() ? 1 : 0,
                0, 0,
                0, 0);

        // Passing entity.getId() lets the store treat 0 as a new object and any other value as an
        // update of that id.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_extShare, entity.isExtShare() ? 1 : 0,
                __ID_receipt, entity.isReceipt() ? 1 : 0,
                __ID_receiptQuery, entity.isReceiptQuery() ? 1 : 0,
                __ID_receiptLifecycleEnd, entity.isReceiptLifecycleEnd() ? 1 : 0);
        // Writing the id back is what later equals/hashCode calls and relation updates depend on.
        entity.setId(__assignedId);

        attachEntity(entity);
        // Done after the id is known, so pending receipt-user links can point at this message.
        checkApplyToManyToDb(entity.getReceiptUsers(), LTReceiptUser.class);
        return __assignedId;
    }
}
