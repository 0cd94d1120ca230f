/*
 * Static schema description of LTDiscussUser for ObjectBox. Its Property fields give each field's
 * position, schema id, type and name, and LTDiscussUserCursor reads its ids from them. The
 * discussEntity RelationInfo links the discussEntityId property to LTDiscuss_ and to the entity's
 * ToOne field, so the to-one link can be followed.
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
 * Properties for entity "LTDiscussUser".
 */
public final class LTDiscussUser_ implements EntityInfo<LTDiscussUser> {

    public static final String __ENTITY_NAME = "LTDiscussUser";

    public static final String __DB_NAME = "LTDiscussUser";

    /**
     * Identifies this entity in the store's model and must match it.
     */
    public static final int __ENTITY_ID = 4;

    public static final Class<LTDiscussUser> __ENTITY_CLASS = LTDiscussUser.class;

    public static final CursorFactory<LTDiscussUser> __CURSOR_FACTORY = new LTDiscussUserCursor.Factory();

    @Internal
    static final LTDiscussUserIdGetter __ID_GETTER = new LTDiscussUserIdGetter();

    /**
     * This must come before the Property fields and the RelationInfo, which all receive __INSTANCE
     * when they are created.
     */
    public final static LTDiscussUser_ __INSTANCE = new LTDiscussUser_();

    public final static Property<LTDiscussUser> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<LTDiscussUser> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    public final static Property<LTDiscussUser> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    /**
     * Schema ids do not follow array order: nickName is at index 3 with id 5, while
     * discussEntityId at index 9 has id 4.
     */
    public final static Property<LTDiscussUser> nickName = new Property<>(__INSTANCE, 3, 5, String.class, "nickName");

    public final static Property<LTDiscussUser> afp = new Property<>(__INSTANCE, 4, 6, String.class, "afp");

    public final static Property<LTDiscussUser> fp = new Property<>(__INSTANCE, 5, 7, String.class, "fp");

    public final static Property<LTDiscussUser> np = new Property<>(__INSTANCE, 6, 8, String.class, "np");

    public final static Property<LTDiscussUser> whoAdd = new Property<>(__INSTANCE, 7, 9, String.class, "whoAdd");

    public final static Property<LTDiscussUser> johnTime = new Property<>(__INSTANCE, 8, 10, long.class, "johnTime");

    /**
     * The trailing true marks a property with no Java field of its own; the cursor takes its value
     * from discussEntity.getTargetId().
     */
    public final static Property<LTDiscussUser> discussEntityId = new Property<>(__INSTANCE, 9, 4, long.class, "discussEntityId", true);

    @SuppressWarnings("unchecked")
    public final static Property<LTDiscussUser>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            name,
            nickName,
            afp,
            fp,
            np,
            whoAdd,
            johnTime,
            discussEntityId
    };

    public final static Property<LTDiscussUser> __ID_PROPERTY = id;

    @Override
    public Property<LTDiscussUser>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LTDiscussUser> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Links LTDiscussUser to LTDiscuss through discussEntityId. It is declared after __INSTANCE
     * and discussEntityId, so both are already set when it is initialised. The getter returns the
     * entity's ToOne field, which the cursor also uses when writing.
     */
    public final static RelationInfo<LTDiscussUser, LTDiscuss> discussEntity = new RelationInfo<>(__INSTANCE, LTDiscuss_.__INSTANCE, discussEntityId,
    new ToOneGetter<LTDiscussUser>() {
                @Override
                public ToOne<LTDiscuss> getToOne(LTDiscussUser entity) {
                    return entity.discussEntity;
                }
            });

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<LTDiscussUser> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<LTDiscussUser> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<LTDiscussUser> getIdGetter() {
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
    static final class LTDiscussUserIdGetter implements IdGetter<LTDiscussUser> {
        @Override
        public long getId(LTDiscussUser object) {
            // Reads the id field directly; 0 means the object has not been stored yet.
            return object.id;
        }
    }

}
