/*
 * Writes LTSilenceConfig objects into ObjectBox. put hands the uid, type and key strings to one
 * native collect call, which stores the row and returns its id. That id is then assigned straight
 * to the entity's id field. The entity has no relations, so unlike LTServerProfileCursor it
 * attaches no box store.
 */
package com.syrorix.im.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class LTSilenceConfigCursor extends Cursor<LTSilenceConfig> {

    private final static LTSilenceConfig_.LTSilenceConfigIdGetter ID_GETTER = LTSilenceConfig_.__ID_GETTER;


    /**
     * Property ids are read once from LTSilenceConfig_ for use in every put.
     */
    private final static int __ID_uid = LTSilenceConfig_.uid.id;
    private final static int __ID_type = LTSilenceConfig_.type.id;
    private final static int __ID_key = LTSilenceConfig_.key.id;

    public LTSilenceConfigCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, LTSilenceConfig_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LTSilenceConfig entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LTSilenceConfig entity) {
        String uid = entity.getUid();
        // Slot id 0 for a null string means collect leaves that property out.
        int __id1 = uid != null ? __ID_uid : 0;
        String type = entity.getType();
        int __id2 = type != null ? __ID_type : 0;
        String key = entity.getKey();
        int __id3 = key != null ? __ID_key : 0;

        // Only three string slots are used; the rest pass id 0 and are ignored. An id of 0 on
        // entry means a new row, and the assigned id is written back.
        entity.id = collect313311(cursor, entity.id, 3,
            __id1, uid,
            __id2, type,
            __id3, key,
            0, null,
            0, 0L, 0, 0L, 0, 0L,
            0, 0, 0, 0, 0, 0,
            0, 0.0F, 0, 0.0);
        return entity.id;
    }

    @Internal
    static final class Factory implements CursorFactory<LTSilenceConfig> {
        @Override
        public Cursor<LTSilenceConfig> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LTSilenceConfigCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
