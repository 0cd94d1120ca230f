/*
 * Describes the LTDiscuss entity to the ObjectBox store: its names and entity id, one Property per
 * stored column, the to-many link to LTDiscussUser, the cursor factory and the id getter. The
 * interface methods just return these static fields, so every caller shares one set of
 * descriptors. Static fields are set up in declaration order, and the later fields depend on the
 * earlier ones.
 */
package com.syrorix.im.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity "LTDiscuss". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LTDiscuss_ implements EntityInfo<LTDiscuss> {

    public static final String __DB_NAME = "LTDiscuss";
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "LTDiscuss";
    public static final Class<LTDiscuss> __ENTITY_CLASS = LTDiscuss.class;
    /**
     * The factory builds LTDiscussCursor instances, which do the actual writes for this entity.
     */
    public static final CursorFactory<LTDiscuss> __CURSOR_FACTORY = new LTDiscussCursor.Factory();

    @Internal
    static final LTDiscussIdGetter __ID_GETTER = new LTDiscussIdGetter();

    /**
     * Declared before the Property fields because each of them is constructed with this instance.
     * Placed after them, they would all receive null as their owner.
     */
    public final static LTDiscuss_ __INSTANCE = new LTDiscuss_();

    /**
     * Arguments are the owning info, the ordinal (position in __ALL_PROPERTIES), the property id,
     * the Java type and the name. The true flag marks this as the ID column, which __ID_PROPERTY
     * repeats.
     */
    public final static Property<LTDiscuss> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<LTDiscuss> discussId = new Property<>(__INSTANCE, 1, 2, String.class, "discussId");

    public final static Property<LTDiscuss> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public final static Property<LTDiscuss> creator = new Property<>(__INSTANCE, 3, 4, String.class, "creator");

    public final static Property<LTDiscuss> time = new Property<>(__INSTANCE, 4, 5, long.class, "time");

    public final static Property<LTDiscuss> version = new Property<>(__INSTANCE, 5, 6, int.class, "version");

    /**
     * From here the property id (11) no longer tracks the ordinal (6), so columns must be looked
     * up through the id field, not by position.
     */
    public final static Property<LTDiscuss> afp = new Property<>(__INSTANCE, 6, 11, String.class, "afp");

    public final static Property<LTDiscuss> fp = new Property<>(__INSTANCE, 7, 12, String.class, "fp");

    public final static Property<LTDiscuss> np = new Property<>(__INSTANCE, 8, 13, String.class, "np");

    public final static Property<LTDiscuss> syncState = new Property<>(__INSTANCE, 9, 14, int.class, "syncState");

    /**
     * Must come after the individual properties or it would hold nulls. Entries follow ordinal
     * order, so index 6 is afp.
     */
    public final static Property<LTDiscuss>[] __ALL_PROPERTIES = new Property[]{
        id,
        discussId,
        name,
        creator,
        time,
        version,
        afp,
        fp,
        np,
        syncState
    };

    public final static Property<LTDiscuss> __ID_PROPERTY = id;

    /**
     * The getter hands the store the entity's own userEntities list, so the relation is read from
     * that field.
     */
    public final static RelationInfo<LTDiscuss, LTDiscussUser> userEntities = new RelationInfo<LTDiscuss, LTDiscussUser>(__INSTANCE, LTDiscussUser_.__INSTANCE,
            new ToManyGetter<LTDiscuss>() {
                @Override
                public List<LTDiscussUser> getToMany(LTDiscuss entity) {
                    return entity.userEntities;
                }
            }, 2);

    @SuppressWarnings("unchecked")
    @Override
    public Property<LTDiscuss>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Internal
    @Override
    public CursorFactory<LTDiscuss> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    @Override
    public IdGetter<LTDiscuss> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<LTDiscuss> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<LTDiscuss> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class LTDiscussIdGetter implements IdGetter<LTDiscuss> {
        @Override
        public long getId(LTDiscuss object) {
            return object.id;
        }
    }

}
