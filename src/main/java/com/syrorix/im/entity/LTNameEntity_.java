/*
 * Store metadata for LTNameEntity: its name, its model id 8, four properties with their ids, the
 * cursor factory and the id getter, all exposed through EntityInfo. Static fields initialize in
 * order, so __INSTANCE comes before the properties that reference it and __ALL_PROPERTIES comes
 * after them. LTNameEntityCursor reads its property ids from the fields here.
 */
package com.syrorix.im.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class LTNameEntity_ implements EntityInfo<LTNameEntity> {

    public static final String __DB_NAME = "LTNameEntity";

    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "LTNameEntity";

    public static final Class<LTNameEntity> __ENTITY_CLASS = LTNameEntity.class;

    public static final CursorFactory<LTNameEntity> __CURSOR_FACTORY = new LTNameEntityCursor.Factory();

    @Internal
    static final LTNameEntityIdGetter __ID_GETTER = new LTNameEntityIdGetter();

    public static final LTNameEntity_ __INSTANCE = new LTNameEntity_();

    /**
     * Position 0 and id 1; the true marks it as the id property.
     */
    public static final Property<LTNameEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<LTNameEntity> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    public static final Property<LTNameEntity> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    /**
     * Declared as String because the column holds the converter's code, while the entity field
     * itself is the LTNameType named by the last argument.
     */
    public static final Property<LTNameEntity> type = new Property<>(__INSTANCE, 3, 4, String.class, "type", false, "type", LTNameEntity.LTNameTypeConverter.class, LTNameEntity.LTNameType.class);

    /**
     * Index n holds the Property whose position argument is n, here 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public static final Property<LTNameEntity>[] __ALL_PROPERTIES = new Property[] {
            id,
            uid,
            name,
            type
    };

    public static final Property<LTNameEntity> __ID_PROPERTY = id;

    /**
     * Returns the shared array, not a copy.
     */
    @Override
    public Property<LTNameEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LTNameEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<LTNameEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<LTNameEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<LTNameEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Used by LTNameEntityCursor.getId to read the key through LTNameEntity.getId.
     */
    @Internal
    static final class LTNameEntityIdGetter implements IdGetter<LTNameEntity> {
        @Override
        public long getId(LTNameEntity object) {
            return object.getId();
        }
    }

}
