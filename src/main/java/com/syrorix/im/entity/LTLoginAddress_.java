/*
 * Describes LTLoginAddress to the store with four properties: id, ip, port and main. It also hands
 * out the shared cursor factory and id getter that LTLoginAddressCursor uses. Each interface
 * method returns one static field.
 */
package com.syrorix.im.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LTLoginAddress". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LTLoginAddress_ implements EntityInfo<LTLoginAddress> {

    public static final String __DB_NAME = "LTLoginAddress";
    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = "LTLoginAddress";
    public static final Class<LTLoginAddress> __ENTITY_CLASS = LTLoginAddress.class;
    /**
     * Factory for LTLoginAddressCursor, whose put method writes this entity.
     */
    public static final CursorFactory<LTLoginAddress> __CURSOR_FACTORY = new LTLoginAddressCursor.Factory();

    @Internal
    static final LTLoginAddressIdGetter __ID_GETTER = new LTLoginAddressIdGetter();

    /**
     * Must precede the properties, which are built with it; otherwise they would hold a null
     * owner.
     */
    public final static LTLoginAddress_ __INSTANCE = new LTLoginAddress_();

    /**
     * The property id is one more than the ordinal for every column here. LTLoginAddressCursor
     * reads the ids, so for example ip.id is 2, not 1.
     */
    public final static Property<LTLoginAddress> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<LTLoginAddress> ip = new Property<>(__INSTANCE, 1, 2, String.class, "ip");

    public final static Property<LTLoginAddress> port = new Property<>(__INSTANCE, 2, 3, int.class, "port");

    /**
     * A boolean column; LTLoginAddressCursor encodes it as 1 or 0.
     */
    public final static Property<LTLoginAddress> main = new Property<>(__INSTANCE, 3, 4, boolean.class, "main");

    /**
     * Built after the properties it lists, in ordinal order.
     */
    public final static Property<LTLoginAddress>[] __ALL_PROPERTIES = new Property[]{
        id,
        ip,
        port,
        main
    };

    public final static Property<LTLoginAddress> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<LTLoginAddress>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Internal
    @Override
    public CursorFactory<LTLoginAddress> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    @Override
    public IdGetter<LTLoginAddress> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<LTLoginAddress> getIdProperty() {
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
    public Class<LTLoginAddress> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class LTLoginAddressIdGetter implements IdGetter<LTLoginAddress> {
        @Override
        public long getId(LTLoginAddress object) {
            // Goes through getId(), the counterpart of the setId call in LTLoginAddressCursor.put.
            return object.getId();
        }
    }

}
