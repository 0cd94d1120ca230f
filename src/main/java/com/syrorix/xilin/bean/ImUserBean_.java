/*
 * Describes the ImUserBean entity to the ObjectBox runtime: its names, its entity id, its cursor
 * factory, how to read an object's id, and its five properties. Static fields initialise in
 * declaration order, so __INSTANCE must exist before the Property fields that pass it in, and
 * __ALL_PROPERTIES must come after them. The interface methods just return these constants.
 */
package com.syrorix.xilin.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Metadata for ImUserBean. The entity id, property ids and names must agree with the model that
 * StoreBuilder builds.
 */
public final class ImUserBean_ implements EntityInfo<ImUserBean> {

    public static final String __DB_NAME = "ImUserBean";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "ImUserBean";

    public static final Class<ImUserBean> __ENTITY_CLASS = ImUserBean.class;

    public static final CursorFactory<ImUserBean> __CURSOR_FACTORY = new ImUserBeanCursor.Factory();

    @Internal
    static final ImUserBeanIdGetter __ID_GETTER = new ImUserBeanIdGetter();

    public static final ImUserBean_ __INSTANCE = new ImUserBean_();

    /**
     * The arguments are the owning EntityInfo, the property's position in __ALL_PROPERTIES, its
     * model id, its Java type and its name; the trailing true marks id as the primary key, and
     * "id" is its database name.
     */
    public static final Property<ImUserBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<ImUserBean> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public static final Property<ImUserBean> avator = new Property<>(__INSTANCE, 2, 3, String.class, "avator");

    public static final Property<ImUserBean> imUserId = new Property<>(__INSTANCE, 3, 4, String.class, "imUserId");

    public static final Property<ImUserBean> xilinUserId = new Property<>(__INSTANCE, 4, 5, String.class, "xilinUserId");

    /**
     * The order here must match each property's position argument, 0 to 4.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ImUserBean>[] __ALL_PROPERTIES = new Property[] {
            id,
            name,
            avator,
            imUserId,
            xilinUserId
    };

    public static final Property<ImUserBean> __ID_PROPERTY = id;

    @Override
    public Property<ImUserBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ImUserBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<ImUserBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<ImUserBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<ImUserBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class ImUserBeanIdGetter implements IdGetter<ImUserBean> {
        @Override
        public long getId(ImUserBean object) {
            // Reads the id field directly, so ImUserBean must keep id as a non-private field
            // visible in this package.
            return object.id;
        }
    }
}
