/*
 * Writes LTServerProfile objects into ObjectBox. put reads the three string fields and stores them
 * with one native collect call, which returns the row id. It then writes the id back, attaches the
 * store and applies the loginAddresses changes. The nested Factory lets the store open this cursor
 * inside a transaction.
 */
package com.syrorix.im.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for com.syrorix.im.entity.LTServerProfile
 */
public final class LTServerProfileCursor extends Cursor<LTServerProfile> {


    private final static LTServerProfile_.LTServerProfileIdGetter ID_GETTER = LTServerProfile_.__ID_GETTER;


    private final static int __ID_webUrl = LTServerProfile_.webUrl.id;
    private final static int __ID_fileIp = LTServerProfile_.fileIp.id;
    private final static int __ID_filePort = LTServerProfile_.filePort.id;

    public LTServerProfileCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, LTServerProfile_.__INSTANCE, boxStore);
    }

    private void attachEntity(LTServerProfile entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(LTServerProfile entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LTServerProfile entity) {
        String webUrl = entity.getWebUrl();
        // A null string gets slot id 0, which tells collect to skip that property, so null fields
        // stay unset.
        int __id1 = webUrl != null ? __ID_webUrl : 0;
        String fileIp = entity.getFileIp();
        int __id2 = fileIp != null ? __ID_fileIp : 0;
        String filePort = entity.getFilePort();
        int __id3 = filePort != null ? __ID_filePort : 0;

        // Only the three string slots carry data; every other slot has id 0 and is ignored. An
        // entity id of 0 makes the store assign a new id.
        long id = collect313311(cursor, entity.getId(), 3,
            __id1, webUrl,
            __id2, fileIp,
            __id3, filePort,
            0, null,
            0, 0L, 0, 0L, 0, 0L,
            0, 0, 0, 0, 0, 0,
            0, 0.0F, 0, 0.0);



        // The id is written back before the to-many is applied, since relation rows need the
        // owner's id; a new profile would otherwise still report 0.
        entity.setId(id);
        attachEntity(entity);
        // Saves pending changes made to the loginAddresses list within this cursor's transaction.
        checkApplyToManyToDb(entity.getLoginAddresses(), LTLoginAddress.class);
        return id;
    }

    @Internal
    static final class Factory implements CursorFactory<LTServerProfile> {
        @Override
        public Cursor<LTServerProfile> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LTServerProfileCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

}
