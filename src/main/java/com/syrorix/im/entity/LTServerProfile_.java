/*
 * Describes the LTServerProfile entity to ObjectBox. It holds one Property per stored string and
 * long field, and the standalone to-many link to LTLoginAddress. It also holds the id reader and
 * the factory for LTServerProfileCursor. Queries use the Property constants, and the store reads
 * the interface getters.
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
 * Properties for entity "LTServerProfile". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LTServerProfile_ implements EntityInfo<LTServerProfile> {

    // Must be initialized before the properties that reference it
    public static final LTServerProfile_ __INSTANCE = new LTServerProfile_();

    /**
     * Each Property carries its ordinal, equal to its index in __ALL_PROPERTIES, then its property
     * id in the model; only id is marked as the id property.
     */
    public static final Property<LTServerProfile> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<LTServerProfile> webUrl = new Property<>(__INSTANCE, 1, 2, String.class, "webUrl");
    public static final Property<LTServerProfile> fileIp = new Property<>(__INSTANCE, 2, 3, String.class, "fileIp");
    public static final Property<LTServerProfile> filePort = new Property<>(__INSTANCE, 3, 4, String.class, "filePort");

    /**
     * Order must match the ordinals above, since the ordinal doubles as the array index.
     */
    public static final Property<LTServerProfile>[] __ALL_PROPERTIES = new Property[]{
            id,
            webUrl,
            fileIp,
            filePort
    };

    public static final Property<LTServerProfile> __ID_PROPERTY = id;

    /**
     * Gives the store the entity's ToMany list; the trailing 3 is this relation's id in the model.
     */
    public static final RelationInfo<LTServerProfile, LTLoginAddress> loginAddresses = new RelationInfo<>(__INSTANCE, LTLoginAddress_.__INSTANCE,
            new ToManyGetter<LTServerProfile>() {
                @Override
                public List<LTLoginAddress> getToMany(LTServerProfile entity) {
                    return entity.getLoginAddresses();
                }
            }, 3);

    @Internal
    static final class LTServerProfileIdGetter implements IdGetter<LTServerProfile> {
        @Override
        public long getId(LTServerProfile object) {
            // Reads through getId(), which is 0 for a profile not yet put.
            return object.getId();
        }
    }

    @Internal
    static final LTServerProfileIdGetter __ID_GETTER = new LTServerProfileIdGetter();

    @Override
    public Property<LTServerProfile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<LTServerProfile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<LTServerProfile> getEntityClass() {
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
    public IdGetter<LTServerProfile> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<LTServerProfile> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return "LTServerProfile";
    }

    ;
    public static final String __DB_NAME = "LTServerProfile";

    public static final Class<LTServerProfile> __ENTITY_CLASS = LTServerProfile.class;

    /**
     * Not a compile-time constant, so it is null while __INSTANCE is built; getCursorFactory only
     * reads it after class setup completes.
     */
    public static final CursorFactory<LTServerProfile> __CURSOR_FACTORY = new LTServerProfileCursor.Factory();

    public static final int __ENTITY_ID = 10;

    public static final String __ENTITY_NAME = "LTServerProfile";
}
