/*
 * Describes LTMAttachment to the store: twelve properties, including a transferState column kept
 * as an int and mapped to LTMTransferState through a converter, plus the cursor factory and id
 * getter. The interface methods return these static fields. Field order matters because the
 * properties need __INSTANCE and the array needs the properties.
 */
package com.syrorix.im.entity;

import com.syrorix.im.chat.LTMTransferState;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LTMAttachment". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LTMAttachment_ implements EntityInfo<LTMAttachment> {

    public static final String __DB_NAME = "LTMAttachment";
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "LTMAttachment";
    public static final Class<LTMAttachment> __ENTITY_CLASS = LTMAttachment.class;
    /**
     * Builds LTMAttachmentCursor, which writes these columns by their property ids.
     */
    public static final CursorFactory<LTMAttachment> __CURSOR_FACTORY = new LTMAttachmentCursor.Factory();

    @Internal
    static final LTMAttachmentIdGetter __ID_GETTER = new LTMAttachmentIdGetter();

    /**
     * Created before the properties that take it as their owner.
     */
    public final static LTMAttachment_ __INSTANCE = new LTMAttachment_();

    public final static Property<LTMAttachment> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<LTMAttachment> guid = new Property<>(__INSTANCE, 1, 2, String.class, "guid");

    public final static Property<LTMAttachment> format = new Property<>(__INSTANCE, 2, 3, String.class, "format");

    public final static Property<LTMAttachment> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");

    public final static Property<LTMAttachment> savePath = new Property<>(__INSTANCE, 4, 5, String.class, "savePath");

    public final static Property<LTMAttachment> size = new Property<>(__INSTANCE, 5, 6, long.class, "size");

    public final static Property<LTMAttachment> duration = new Property<>(__INSTANCE, 6, 7, int.class, "duration");

    /**
     * From here ordinal and property id part ways: picWidth is ordinal 7 but id 12, and transSize
     * is ordinal 9 but id 8. LTMAttachmentCursor addresses columns by id, never by position.
     */
    public final static Property<LTMAttachment> picWidth = new Property<>(__INSTANCE, 7, 12, int.class, "picWidth");

    public final static Property<LTMAttachment> picHeight = new Property<>(__INSTANCE, 8, 13, int.class, "picHeight");

    public final static Property<LTMAttachment> transSize = new Property<>(__INSTANCE, 9, 8, long.class, "transSize");

    public final static Property<LTMAttachment> percent = new Property<>(__INSTANCE, 10, 9, int.class, "percent");

    /**
     * Stored as an int. The converter class and LTMTransferState type let the library map between
     * the stored int and the enum, as LTMAttachmentCursor does in put.
     */
    public final static Property<LTMAttachment> transferState = new Property<>(__INSTANCE, 11, 10, int.class, "transferState", false, "transferState", LTMTransferState.LTMTransferStateConverter.class, LTMTransferState.class);

    /**
     * Array order follows ordinals, so index 9 is transSize even though its id is 8.
     */
    public final static Property<LTMAttachment>[] __ALL_PROPERTIES = new Property[]{
        id,
        guid,
        format,
        name,
        savePath,
        size,
        duration,
        picWidth,
        picHeight,
        transSize,
        percent,
        transferState
    };

    public final static Property<LTMAttachment> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<LTMAttachment>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Internal
    @Override
    public CursorFactory<LTMAttachment> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    @Override
    public IdGetter<LTMAttachment> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<LTMAttachment> getIdProperty() {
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
    public Class<LTMAttachment> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class LTMAttachmentIdGetter implements IdGetter<LTMAttachment> {
        @Override
        public long getId(LTMAttachment object) {
            // Reads the public id field, the same field LTMAttachmentCursor.put assigns.
            return object.id;
        }
    }

}
