package com.syrorix.im.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Describes the LTSilenceConfig entity to ObjectBox. It holds a shared singleton, a Property for
 * the long id and for each of three string fields, and an id reader that reads the id field
 * directly. It also holds the factory for LTSilenceConfigCursor. The class, name, id and factory
 * constants at the end are reached through the interface getters.
 */
public final class LTSilenceConfig_ implements EntityInfo<LTSilenceConfig> {

    // Must be initialized before the properties that reference it
    public static final LTSilenceConfig_ __INSTANCE = new LTSilenceConfig_();

    /**
     * Arguments give the ordinal, the property id in the model, the type and the name; only id is
     * flagged as the id property, stored under "id".
     */
    public static final Property<LTSilenceConfig> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<LTSilenceConfig> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");
    public static final Property<LTSilenceConfig> type = new Property<>(__INSTANCE, 2, 3, String.class, "type");
    public static final Property<LTSilenceConfig> key = new Property<>(__INSTANCE, 3, 4, String.class, "key");

    /**
     * Entries follow the ordinals, which also serve as array indexes.
     */
    public static final Property<LTSilenceConfig>[] __ALL_PROPERTIES = new Property[]{
        id,
        uid,
        type,
        key
    };

    public static final Property<LTSilenceConfig> __ID_PROPERTY = id;

    @Internal
    static final class LTSilenceConfigIdGetter implements IdGetter<LTSilenceConfig> {
        @Override
        public long getId(LTSilenceConfig object) {
            // Reads the field directly rather than through a getter, as LTSilenceConfigCursor does
            // when assigning it.
            return object.id;
        }
    }

    @Internal
    static final LTSilenceConfigIdGetter __ID_GETTER = new LTSilenceConfigIdGetter();

    @Override
    public Property<LTSilenceConfig>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<LTSilenceConfig> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<LTSilenceConfig> getEntityClass() {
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
    public IdGetter<LTSilenceConfig> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<LTSilenceConfig> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return "LTSilenceConfig";
    }

    ;
    public static final String __DB_NAME = "LTSilenceConfig";

    public static final Class<LTSilenceConfig> __ENTITY_CLASS = LTSilenceConfig.class;

    /**
     * Not a compile-time constant, so it is still null while __INSTANCE is built; getCursorFactory
     * reads it later.
     */
    public static final CursorFactory<LTSilenceConfig> __CURSOR_FACTORY = new LTSilenceConfigCursor.Factory();

    /**
     * Model entity id, distinct from the 10 and 12 used by the other info classes.
     */
    public static final int __ENTITY_ID = 11;

    public static final String __ENTITY_NAME = "LTSilenceConfig";
}
