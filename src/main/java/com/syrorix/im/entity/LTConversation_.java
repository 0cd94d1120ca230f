/*
 * Static schema description of LTConversation that ObjectBox uses for cursors, queries and ids.
 * Each Property records its position in __ALL_PROPERTIES, its schema property id, its Java type
 * and its name. LTConversationCursor reads its property ids from these fields. The EntityInfo
 * methods only return the static fields.
 */
package com.syrorix.im.entity;

import com.syrorix.im.chat.LTMExtra;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LTConversation".
 */
public final class LTConversation_ implements EntityInfo<LTConversation> {

    public static final String __ENTITY_NAME = "LTConversation";

    public static final String __DB_NAME = "LTConversation";

    /**
     * Identifies this entity in the store's model and must match it.
     */
    public static final int __ENTITY_ID = 7;

    public static final Class<LTConversation> __ENTITY_CLASS = LTConversation.class;

    public static final CursorFactory<LTConversation> __CURSOR_FACTORY = new LTConversationCursor.Factory();

    @Internal
    static final LTConversationIdGetter __ID_GETTER = new LTConversationIdGetter();

    /**
     * This must be initialised before the Property fields below, because each of them is built
     * with __INSTANCE; if it came later, they would receive null.
     */
    public final static LTConversation_ __INSTANCE = new LTConversation_();

    /**
     * The second argument is the index in __ALL_PROPERTIES and the third is the schema id; the
     * trailing true and name mark the id property. For example, top is at index 4 but has id 6,
     * because ids need not be contiguous.
     */
    public final static Property<LTConversation> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<LTConversation> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public final static Property<LTConversation> uid = new Property<>(__INSTANCE, 2, 3, String.class, "uid");

    public final static Property<LTConversation> type = new Property<>(__INSTANCE, 3, 4, String.class, "type");

    public final static Property<LTConversation> top = new Property<>(__INSTANCE, 4, 6, boolean.class, "top");

    /**
     * Stored as String, but LTMExtraConverter turns it into an LTMExtra on the Java side.
     */
    public final static Property<LTConversation> extra = new Property<>(__INSTANCE, 5, 7, String.class, "extra", false, "extra", LTMExtra.LTMExtraConverter.class, LTMExtra.class);

    @SuppressWarnings("unchecked")
    public final static Property<LTConversation>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            uid,
            type,
            top,
            extra
    };

    /**
     * Used by getIdProperty; this is the same object as id.
     */
    public final static Property<LTConversation> __ID_PROPERTY = id;

    @Override
    public Property<LTConversation>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LTConversation> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<LTConversation> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<LTConversation> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<LTConversation> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * @internal
     */
    @Internal
    static final class LTConversationIdGetter implements IdGetter<LTConversation> {
        @Override
        public long getId(LTConversation object) {
            return object.getId();
        }
    }

}
