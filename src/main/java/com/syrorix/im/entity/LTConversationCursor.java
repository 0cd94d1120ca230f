/*
 * Writes LTConversation objects into ObjectBox's native store. put reads the persisted fields
 * through the getters and sends them in two native collect calls on the same cursor. The first
 * call carries name, uid, type and the converted extra. The second carries the id and the top flag
 * and returns the stored id, which is written back into the entity.
 */
package com.syrorix.im.entity;

import com.syrorix.im.chat.LTMExtra;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for {@link LTConversation}.
 */
@SuppressWarnings("unused")
public final class LTConversationCursor extends Cursor<LTConversation> {

    /**
     * One converter per cursor turns the LTMExtra into the String value that is stored.
     */
    private final LTMExtra.LTMExtraConverter extraConverter = new LTMExtra.LTMExtraConverter();

    public LTConversationCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LTConversation_.__INSTANCE, boxStore);
    }

    private static final LTConversation_.LTConversationIdGetter ID_GETTER = LTConversation_.__ID_GETTER;

    /**
     * Property ids come from LTConversation_, so they always match the schema: name 2, uid 3, type
     * 4, top 6, extra 7.
     */
    private static final int __ID_name = LTConversation_.name.id;
    private static final int __ID_uid = LTConversation_.uid.id;
    private static final int __ID_type = LTConversation_.type.id;
    private static final int __ID_top = LTConversation_.top.id;
    private static final int __ID_extra = LTConversation_.extra.id;

    @Override
    public long getId(LTConversation entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(LTConversation entity) {
        String name = entity.getName();
        // A property id of 0 marks an unused slot, so a null string is left out of the record
        // instead of being written.
        int __id1 = name != null ? __ID_name : 0;
        String uid = entity.getUid();
        int __id2 = uid != null ? __ID_uid : 0;
        String type = entity.getType();
        int __id3 = type != null ? __ID_type : 0;
        LTMExtra extra = entity.getExtra();
        int __id6 = extra != null ? __ID_extra : 0;

        // The flag 1 opens the record, and the flag 2 in the next collect call completes it; the
        // two calls must stay in this order.
        collect400000(cursor, 0, 1,
                __id1, name, __id2, uid, __id3, type, __id6, __id6 != 0 ? extraConverter.convertToDatabaseValue(extra) : null);

        // top is written as a long, 1 or 0; the other slots get id 0 and are ignored. The returned
        // id is set on the entity, so a later put of the same object updates that row instead of
        // adding another.
        long __assignedId = collect004000(cursor, entity.getId(), 2, __ID_top, entity.isTop() ? 1 : 0, 0, 0, 0, 0L, 0, 0L);
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * @internal
     */
    @Internal
    static final class Factory implements CursorFactory<LTConversation> {
        @Override
        public Cursor<LTConversation> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LTConversationCursor(tx, cursor, boxStore);
        }
    }
}
