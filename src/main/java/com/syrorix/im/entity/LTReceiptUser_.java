/*
 * Describes the LTReceiptUser entity to ObjectBox through a shared singleton. It holds one
 * Property per stored field, the to-one link to LTMessage, an id reader and the cursor factory.
 * Queries use the Property constants, and the store reads the interface getters. The trailing
 * class, name, id and factory constants are read only through those getters.
 */
package com.syrorix.im.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "LTReceiptUser". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LTReceiptUser_ implements EntityInfo<LTReceiptUser> {

    // Must be initialized before the properties that reference it
    public static final LTReceiptUser_ __INSTANCE = new LTReceiptUser_();

    /**
     * In each Property the first number is the ordinal, matching the index in __ALL_PROPERTIES,
     * and the second is the property id in the model; id is flagged as the id property.
     */
    public static final Property<LTReceiptUser> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<LTReceiptUser> userId = new Property<>(__INSTANCE, 1, 2, String.class, "userId");
    public static final Property<LTReceiptUser> imId = new Property<>(__INSTANCE, 2, 3, String.class, "imId");
    public static final Property<LTReceiptUser> uuid = new Property<>(__INSTANCE, 3, 4, String.class, "uuid");
    public static final Property<LTReceiptUser> read = new Property<>(__INSTANCE, 4, 5, boolean.class, "read");
    /**
     * messageId holds the target id for the message relation below; it passes a trailing true but
     * no db name, unlike id.
     */
    public static final Property<LTReceiptUser> messageId = new Property<>(__INSTANCE, 5, 6, long.class, "messageId", true);

    public static final Property<LTReceiptUser>[] __ALL_PROPERTIES = new Property[]{
        id,
        userId,
        imId,
        uuid,
        read,
        messageId
    };

    public static final Property<LTReceiptUser> __ID_PROPERTY = id;

    /**
     * Links LTReceiptUser to LTMessage through messageId; the getter returns the entity's own
     * ToOne field so the store can read or set the target.
     */
    public static final RelationInfo<LTReceiptUser, LTMessage> message = new RelationInfo<>(__INSTANCE, LTMessage_.__INSTANCE,
        messageId, new ToOneGetter<LTReceiptUser>() {
        @Override
        public ToOne<LTMessage> getToOne(LTReceiptUser entity) {
            return entity.message;
        }
    });

    @Internal
    static final class LTReceiptUserIdGetter implements IdGetter<LTReceiptUser> {
        @Override
        public long getId(LTReceiptUser object) {
            return object.getId();
        }
    }

    @Internal
    static final LTReceiptUserIdGetter __ID_GETTER = new LTReceiptUserIdGetter();

    @Override
    public Property<LTReceiptUser>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<LTReceiptUser> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<LTReceiptUser> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<LTReceiptUser> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<LTReceiptUser> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return "LTReceiptUser";
    }

    ;
    public static final String __DB_NAME = "LTReceiptUser";

    public static final Class<LTReceiptUser> __ENTITY_CLASS = LTReceiptUser.class;

    /**
     * Not a compile-time constant, so it is still null while __INSTANCE is built; getCursorFactory
     * reads it after class setup ends.
     */
    public static final CursorFactory<LTReceiptUser> __CURSOR_FACTORY = new LTReceiptUserCursor.Factory();

    /**
     * Entity id in the model; LTServerProfile_ uses 10 and LTSilenceConfig_ 11, so each must stay
     * distinct.
     */
    public static final int __ENTITY_ID = 12;

    public static final String __ENTITY_NAME = "LTReceiptUser";
}
