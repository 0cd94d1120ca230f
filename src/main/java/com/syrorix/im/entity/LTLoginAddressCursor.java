/*
 * Writes LTLoginAddress objects into the store. put packs ip, port and main into a single native
 * collect call, keyed by property ids taken from LTLoginAddress_, then copies the returned key
 * back into the entity.
 */
package com.syrorix.im.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "LTLoginAddress".
 */
public final class  LTLoginAddressCursor extends Cursor<LTLoginAddress> {


    private final static LTLoginAddress_.LTLoginAddressIdGetter ID_GETTER = LTLoginAddress_.__ID_GETTER;


    /**
     * Property ids are read once from LTLoginAddress_, so put does not look them up on every
     * write.
     */
    private final static int __ID_ip = LTLoginAddress_.ip.id;
    private final static int __ID_port = LTLoginAddress_.port.id;
    private final static int __ID_main = LTLoginAddress_.main.id;

    public LTLoginAddressCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LTLoginAddress_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LTLoginAddress entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LTLoginAddress entity) {
        String ip = entity.getIp();
        // A null ip gets property id 0, the same marker the unused slots below carry, so no value
        // is written for that column.
        int __id = ip != null ? __ID_ip : 0;

        // main is stored as a long, 1 for true and 0 for false. The returned key becomes the
        // entity's id, so a later put of the same object targets the same record.
        long __key = Cursor.collect313311(cursor, entity.getId(), 3, __id, ip, 0, null, 0, null, 0, null, __ID_port, entity.getPort(), __ID_main, entity.isMain() ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__key);
        return __key;
    }


    @Internal
    static final class Factory implements CursorFactory<LTLoginAddress> {
        @Override
        public Cursor<LTLoginAddress> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LTLoginAddressCursor(tx, cursor, boxStore);
        }
    }




}
