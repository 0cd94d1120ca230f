/*
 * Writes LTReceiptUser objects. If the linked message's ToOne says its target still needs a put,
 * that message is saved first; then the user's fields and the message id are written in a single
 * call. The returned id goes back onto the entity, and the entity is given the store reference it
 * needs to resolve its relation later.
 */
package com.syrorix.im.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class LTReceiptUserCursor extends Cursor<LTReceiptUser> {


    private static final LTReceiptUser_.LTReceiptUserIdGetter ID_GETTER = LTReceiptUser_.__ID_GETTER;

    /**
     * Property ids are copied from LTReceiptUser_ once, so put does not look them up on each call.
     */
    private static final int __ID_userId = LTReceiptUser_.userId.id;
    private static final int __ID_imId = LTReceiptUser_.imId.id;
    private static final int __ID_uuid = LTReceiptUser_.uuid.id;
    private static final int __ID_read = LTReceiptUser_.read.id;

    private final static int __ID_messageId = LTReceiptUser_.messageId.id;

    @Internal
    static final class Factory implements CursorFactory<LTReceiptUser> {
        @Override
        public Cursor<LTReceiptUser> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LTReceiptUserCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public LTReceiptUserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LTReceiptUser_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LTReceiptUser entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LTReceiptUser entity) {
        ToOne<LTMessage> message = entity.message;
        // Skipped when the link holder is absent or its target needs no put; in that case only the
        // id the holder already has is written.
        if (message != null && message.internalRequiresPutTarget()) {
            // Store the related message first so its id can be referenced
            Cursor targetCursor = getRelationTargetCursor(LTMessage.class);
            try {

                message.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the extra cursor is released even when putting the message
                // throws.
                targetCursor.close();
            }
        }

        String userId = entity.getUserId();
        int __id1 = userId != null ? __ID_userId : 0;
        String imId = entity.getImId();
        int __id2 = imId != null ? __ID_imId : 0;
        String uuid = entity.getUuid();
        int __id3 = uuid != null ? __ID_uuid : 0;

        // userId, imId and uuid go in the string slots, and the message id and the read flag go in
        // long slots, with read sent as 1 or 0. The message id is read after the put above, so a
        // message saved there contributes its newly assigned id. Unused slots carry id 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, userId,
                __id2, imId, __id3, uuid, 0, null,
                __ID_messageId, entity.message.getTargetId(), __ID_read,entity.isRead()?1L:0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Written back so that a later put of this object updates it instead of adding a new one.
        entity.setId(__assignedId);

        // Lets the message ToOne load its target from this store later.
        entity.__boxStore = boxStoreForEntities;
        return __assignedId;
    }

}
