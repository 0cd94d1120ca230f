/*
 * Describes how LTMessage objects map onto the store: the entity's database name and model id, one
 * Property per persisted field, the cursor factory that writes them, the id getter, and two
 * relations. Static fields initialize from top to bottom. So __INSTANCE must come before the
 * properties that take it, the properties before __ALL_PROPERTIES that lists them, and id before
 * __ID_PROPERTY; declared any earlier, they would see nulls. The EntityInfo methods at the end
 * only hand back these shared constants, while the two RelationInfo fields let links and queries
 * reach a message's attachment and its receipt users.
 */
package com.syrorix.im.entity;

import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.chat.LTMAt;
import com.syrorix.im.chat.LTMDirection;
import com.syrorix.im.chat.LTMExtra;
import com.syrorix.im.chat.LTMLocation;
import com.syrorix.im.chat.LTMState;
import com.syrorix.im.chat.LTMType;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class LTMessage_ implements EntityInfo<LTMessage> {
    public static final String __DB_NAME = "LTMessage";

    /**
     * Model id of LTMessage, returned by getEntityId; LTNameEntity_ uses 8, so each entity has its
     * own number.
     */
    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "LTMessage";

    public static final Class<LTMessage> __ENTITY_CLASS = LTMessage.class;

    /**
     * Returned by getCursorFactory; it creates the LTMessageCursor instances through which objects
     * of this entity are written and read.
     */
    public static final CursorFactory<LTMessage> __CURSOR_FACTORY = new LTMessageCursor.Factory();

    @Internal
    static final LTMessageIdGetter __ID_GETTER = new LTMessageIdGetter();

    /**
     * Must be built before any Property below, because each one is given this instance as its
     * owning entity; if it were declared later, they would receive null.
     */
    public static final LTMessage_ __INSTANCE = new LTMessage_();

    /**
     * In each Property the first number is its position in __ALL_PROPERTIES (0 to 33 here) and the
     * second is the property id used when writing, as LTNameEntityCursor does with
     * LTNameEntity_.uid.id. Ids need not follow positions: subject is at position 4 with id 21.
     * The true marks id as the id property.
     */
    public static final Property<LTMessage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<LTMessage> content = new Property<>(__INSTANCE, 1, 2, String.class, "content");

    public static final Property<LTMessage> summary = new Property<>(__INSTANCE, 2, 3, String.class, "summary");

    public static final Property<LTMessage> ts = new Property<>(__INSTANCE, 3, 4, String.class, "ts");

    public static final Property<LTMessage> subject = new Property<>(__INSTANCE, 4, 21, String.class, "subject");

    public static final Property<LTMessage> seq = new Property<>(__INSTANCE, 5, 22, String.class, "seq");

    public static final Property<LTMessage> uuid = new Property<>(__INSTANCE, 6, 36, String.class, "uuid");

    /**
     * Stored as an int: LTMTypeConverter turns the entity's LTMType into the stored int and back,
     * and the last two arguments name that converter and the field's own type.
     */
    public static final Property<LTMessage> messageType = new Property<>(__INSTANCE, 7, 5, int.class, "messageType", false, "messageType", LTMType.LTMTypeConverter.class, LTMType.class);

    /**
     * Unlike messageType, chatType goes through LTChatTypeConverter into a String column.
     */
    public static final Property<LTMessage> chatType = new Property<>(__INSTANCE, 8, 6, String.class, "chatType", false, "chatType", LTChatType.LTChatTypeConverter.class, LTChatType.class);

    public static final Property<LTMessage> direction = new Property<>(__INSTANCE, 9, 7, int.class, "direction", false, "direction", LTMDirection.LTMDirectionConverter.class, LTMDirection.class);

    public static final Property<LTMessage> toUid = new Property<>(__INSTANCE, 10, 31, String.class, "toUid");

    public static final Property<LTMessage> toName = new Property<>(__INSTANCE, 11, 32, String.class, "toName");

    public static final Property<LTMessage> senderName = new Property<>(__INSTANCE, 12, 27, String.class, "senderName");

    public static final Property<LTMessage> time = new Property<>(__INSTANCE, 13, 10, long.class, "time");

    public static final Property<LTMessage> read = new Property<>(__INSTANCE, 14, 11, boolean.class, "read");

    public static final Property<LTMessage> unloadCount = new Property<>(__INSTANCE, 15, 12, int.class, "unloadCount");

    public static final Property<LTMessage> from = new Property<>(__INSTANCE, 16, 13, String.class, "from");

    public static final Property<LTMessage> fromClient = new Property<>(__INSTANCE, 17, 14, String.class, "fromClient");

    public static final Property<LTMessage> extShareUrl = new Property<>(__INSTANCE, 18, 28, String.class, "extShareUrl");

    public static final Property<LTMessage> sessionKey = new Property<>(__INSTANCE, 19, 33, String.class, "sessionKey");

    public static final Property<LTMessage> tsDigital = new Property<>(__INSTANCE, 20, 34, long.class, "tsDigital");

    /**
     * state is converted to an int, while ltmAt, extra and location below are converted to String
     * columns by their own converters.
     */
    public static final Property<LTMessage> state = new Property<>(__INSTANCE, 21, 29, int.class, "state", false, "state", LTMState.LTMStateConverter.class, LTMState.class);

    public static final Property<LTMessage> ltmAt = new Property<>(__INSTANCE, 22, 15, String.class, "ltmAt", false, "ltmAt", LTMAt.LTMAtConverter.class, LTMAt.class);

    public static final Property<LTMessage> extra = new Property<>(__INSTANCE, 23, 16, String.class, "extra", false, "extra", LTMExtra.LTMExtraConverter.class, LTMExtra.class);

    public static final Property<LTMessage> location = new Property<>(__INSTANCE, 24, 35, String.class, "location", false, "location", LTMLocation.LTMLocationConverter.class, LTMLocation.class);

    public static final Property<LTMessage> fireMsg = new Property<>(__INSTANCE, 25, 17, boolean.class, "fireMsg");

    public static final Property<LTMessage> destroy = new Property<>(__INSTANCE, 26, 23, boolean.class, "destroy");

    public static final Property<LTMessage> sendFireAck = new Property<>(__INSTANCE, 27, 19, boolean.class, "sendFireAck");

    public static final Property<LTMessage> autoReply = new Property<>(__INSTANCE, 28, 24, boolean.class, "autoReply");

    public static final Property<LTMessage> extShare = new Property<>(__INSTANCE, 29, 30, boolean.class, "extShare");

    public static final Property<LTMessage> receipt = new Property<>(__INSTANCE, 30, 37, boolean.class, "receipt");

    public static final Property<LTMessage> receiptQuery = new Property<>(__INSTANCE, 31, 38, boolean.class, "receiptQuery");

    public static final Property<LTMessage> receiptLifecycleEnd = new Property<>(__INSTANCE, 32, 39, boolean.class, "receiptLifecycleEnd");

    /**
     * Holds the id of the linked LTMAttachment; the attachment relation below uses this property
     * as its target-id column.
     */
    public static final Property<LTMessage> attachmentId = new Property<>(__INSTANCE, 33, 20, long.class, "attachmentId", true);

    /**
     * Listed in position order, 0 to 33, so entry n is the Property whose position argument is n.
     * It is declared after all 34 properties so that no entry is null.
     */
    @SuppressWarnings("unchecked")
    public static final Property<LTMessage>[] __ALL_PROPERTIES = new Property[] {
        id,
        content,
        summary,
        ts,
        subject,
        seq,
        uuid,
        messageType,
        chatType,
        direction,
        toUid,
        toName,
        senderName,
        time,
        read,
        unloadCount,
        from,
        fromClient,
        extShareUrl,
        sessionKey,
        tsDigital,
        state,
        ltmAt,
        extra,
        location,
        fireMsg,
        destroy,
        sendFireAck,
        autoReply,
        extShare,
        receipt,
        receiptQuery,
        receiptLifecycleEnd,
        attachmentId
    };

    /**
     * The same object as id, so getIdProperty and direct uses of id always agree.
     */
    public static final Property<LTMessage> __ID_PROPERTY = id;

    /**
     * To-one link from a message to its LTMAttachment: attachmentId stores the target's id, and
     * the getter gives the library the message's own ToOne holder through getAttachment.
     */
    public static final RelationInfo<LTMessage, LTMAttachment> attachment = new RelationInfo<>(__INSTANCE, LTMAttachment_.__INSTANCE,
            attachmentId, new ToOneGetter<LTMessage>() {
        @Override
        public ToOne<LTMAttachment> getToOne(LTMessage entity) {
            return entity.getAttachment();
        }
    });

    /**
     * To-many link with no column on LTMessage: a message's receipt users are the LTReceiptUser
     * objects whose messageId points at it. The first getter returns the message's list, and the
     * second reaches each user's message ToOne, which is the side that holds the stored id.
     */
    public static final RelationInfo<LTMessage, LTReceiptUser> receiptUsers = new RelationInfo<>(__INSTANCE, LTReceiptUser_.__INSTANCE,
            new ToManyGetter<LTMessage>() {
        @Override
        public List<LTReceiptUser> getToMany(LTMessage entity) {
            return entity.getReceiptUsers();
        }
    }, LTReceiptUser_.messageId, new ToOneGetter<LTReceiptUser>() {
        @Override
        public ToOne<LTMessage> getToOne(LTReceiptUser entity) {
            return entity.message;
        }
    });

    @SuppressWarnings("unchecked")
    @Override
    public Property<LTMessage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LTMessage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<LTMessage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<LTMessage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<LTMessage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class LTMessageIdGetter implements IdGetter<LTMessage> {
        @Override
        public long getId(LTMessage object) {
            return object.getId();
        }
    }

}
