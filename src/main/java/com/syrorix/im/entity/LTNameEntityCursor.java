/*
 * Writes LTNameEntity objects into the store with one call per object. put reads each field,
 * converts the type to its code and passes the values with their property ids, then stores the
 * returned id on the entity. The Factory builds these cursors for the library from a transaction
 * and a cursor handle.
 */
package com.syrorix.im.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class LTNameEntityCursor extends Cursor<LTNameEntity> {
    /**
     * One converter per cursor, used only by put.
     */
    private final LTNameEntity.LTNameTypeConverter typeConverter = new LTNameEntity.LTNameTypeConverter();

    private static final LTNameEntity_.LTNameEntityIdGetter ID_GETTER = LTNameEntity_.__ID_GETTER;

    /**
     * Property ids are copied once from LTNameEntity_: uid is 2, name 3 and type 4.
     */
    private static final int __ID_uid = LTNameEntity_.uid.id;
    private static final int __ID_name = LTNameEntity_.name.id;
    private static final int __ID_type = LTNameEntity_.type.id;


    @Internal
    static final class Factory implements CursorFactory<LTNameEntity> {
        @Override
        public Cursor<LTNameEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LTNameEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public LTNameEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LTNameEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LTNameEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LTNameEntity entity) {
        String uid = entity.getUid();
        // An id of 0 marks a slot as unused, so a null field is skipped rather than written.
        int __id2 = uid != null ? __ID_uid : 0;
        String name = entity.getName();
        int __id3 = name != null ? __ID_name : 0;
        LTNameEntity.LTNameType type = entity.getType();
        int __id4 = type != null ? __ID_type : 0;
        // Converted only when not null; for example, GROUP becomes "g" and is sent in the third
        // string slot with id 4.
        String type__contentValues = type != null ? typeConverter.convertToDatabaseValue(type) : null;

        // Only the three string slots carry data and every other slot has id 0. The two flags mark
        // this call as both the first and the complete part of the object, so one call writes it
        // whole. The entity's current id is passed, so an id of 0 gets a new id and a set id
        // updates that object.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id2, uid,
                __id3, name, __id4, type__contentValues, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0,
                0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Written back so that a later put of the same object updates it instead of adding a new
        // one.
        entity.setId(__assignedId);


        return __assignedId;
    }

}
