/*
 * Writes LTMAttachment objects into the store in three chained collect calls. The first passes the
 * four string columns and starts the write, the second passes numeric columns, and the third adds
 * the rest and finishes it, returning the object's key. The transfer state enum is turned into an
 * int through its converter before storage.
 */
package com.syrorix.im.entity;

import com.syrorix.im.chat.LTMTransferState;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "LTMAttachment".
 */
public final class LTMAttachmentCursor extends Cursor<LTMAttachment> {


    private final static LTMAttachment_.LTMAttachmentIdGetter ID_GETTER = LTMAttachment_.__ID_GETTER;


    private final static int __ID_guid = LTMAttachment_.guid.id;
    private final static int __ID_format = LTMAttachment_.format.id;
    private final static int __ID_name = LTMAttachment_.name.id;
    private final static int __ID_savePath = LTMAttachment_.savePath.id;
    private final static int __ID_size = LTMAttachment_.size.id;
    private final static int __ID_duration = LTMAttachment_.duration.id;
    private final static int __ID_picWidth = LTMAttachment_.picWidth.id;
    private final static int __ID_picHeight = LTMAttachment_.picHeight.id;
    private final static int __ID_transSize = LTMAttachment_.transSize.id;
    private final static int __ID_percent = LTMAttachment_.percent.id;
    private final static int __ID_transferState = LTMAttachment_.transferState.id;

    /**
     * One converter per cursor, used only by put to turn the enum into its stored int.
     */
    private final LTMTransferState.LTMTransferStateConverter transferStateConverter = new LTMTransferState.LTMTransferStateConverter();

    public LTMAttachmentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LTMAttachment_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LTMAttachment entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LTMAttachment entity) {
        // Each nullable column gets property id 0 when its value is null, which leaves that column
        // out of the write.
        int __id = entity.getGuid() != null ? __ID_guid : 0;
        int __id1 = entity.getFormat() != null ? __ID_format : 0;
        int __id2 = entity.getName() != null ? __ID_name : 0;
        int __id3 = entity.getSavePath() != null ? __ID_savePath : 0;
        LTMTransferState transferState = entity.getTransferState();
        int __id6 = transferState != null ? __ID_transferState : 0;

        // Starts the multi-call write with key 0; the real key is passed only in the final call.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST, __id, entity.getGuid(), __id1, entity.getFormat(), __id2, entity.getName(), __id3, entity.getSavePath());
        // This middle call carries no flag, so it only adds values to the write started above.
        collect004000(cursor, 0, 0, __ID_size, entity.getSize(), __ID_transSize, entity.getTransSize(), __ID_duration, entity.getDuration(), __ID_picWidth, entity.getPicWidth());
        // Closes the write with the entity's current id. A null transferState gives id 0 and value
        // 0, so the converter is never called with null. The trailing 0, 0 fills an unused slot.
        long __key = collect004000(cursor, entity.id, Cursor.PUT_FLAG_COMPLETE, __ID_picHeight, entity.getPicHeight(), __ID_percent, entity.getPercent(), __id6, __id6 != 0 ? transferStateConverter.convertToDatabaseValue(transferState) : 0, 0, 0);
        // Storing the key back lets a later put of the same object update its record.
        entity.id = __key;
        return __key;
    }


    @Internal
    static final class Factory implements CursorFactory<LTMAttachment> {
        @Override
        public Cursor<LTMAttachment> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LTMAttachmentCursor(tx, cursor, boxStore);
        }
    }




}
