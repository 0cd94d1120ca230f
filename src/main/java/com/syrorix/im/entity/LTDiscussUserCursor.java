/*
 * Writes LTDiscussUser objects into ObjectBox. put first stores the LTDiscuss linked through the
 * discussEntity relation if the relation reports that its target still needs to be stored, so the
 * target has an id. It then writes seven strings, johnTime and that target id across two native
 * collect calls. Finally it attaches the store to the entity and returns the assigned id.
 */
package com.syrorix.im.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor implementation for {@link LTDiscussUser}.
 */
@SuppressWarnings("unused")
public final class LTDiscussUserCursor extends Cursor<LTDiscussUser> {

    public LTDiscussUserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LTDiscussUser_.__INSTANCE, boxStore);
    }

    private void attachEntity(LTDiscussUser entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    private static final LTDiscussUser_.LTDiscussUserIdGetter ID_GETTER = LTDiscussUser_.__ID_GETTER;

    private static final int __ID_uid = LTDiscussUser_.uid.id;
    private static final int __ID_name = LTDiscussUser_.name.id;
    private static final int __ID_nickName = LTDiscussUser_.nickName.id;
    private static final int __ID_afp = LTDiscussUser_.afp.id;
    private static final int __ID_fp = LTDiscussUser_.fp.id;
    private static final int __ID_np = LTDiscussUser_.np.id;
    private static final int __ID_whoAdd = LTDiscussUser_.whoAdd.id;
    private static final int __ID_johnTime = LTDiscussUser_.johnTime.id;
    private static final int __ID_discussEntityId = LTDiscussUser_.discussEntityId.id;

    @Override
    public long getId(LTDiscussUser entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(LTDiscussUser entity) {
        {
            // The target must be stored before this record, because discussEntityId is taken from
            // the target's id below; a new, unsaved LTDiscuss would still have id 0.
            ToOne<LTDiscuss> rel = entity.discussEntity;
            if (rel != null && rel.internalRequiresPutTarget()) {
                // A cursor for LTDiscuss within the same transaction; it is closed in finally even
                // if putting the target throws.
                Cursor<LTDiscuss> targetCursor = getRelationTargetCursor(LTDiscuss.class);
                try {
                    rel.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        String uid = entity.uid;
        int __id1 = uid != null ? __ID_uid : 0;
        String name = entity.name;
        int __id2 = name != null ? __ID_name : 0;
        String nickName = entity.nickName;
        int __id3 = nickName != null ? __ID_nickName : 0;
        String afp = entity.afp;
        int __id4 = afp != null ? __ID_afp : 0;
        String fp = entity.fp;
        int __id5 = fp != null ? __ID_fp : 0;
        String np = entity.np;
        int __id6 = np != null ? __ID_np : 0;
        String whoAdd = entity.whoAdd;
        int __id7 = whoAdd != null ? __ID_whoAdd : 0;

        // uid, name, nickName and afp go in this opening call; fp, np and whoAdd follow in the
        // second call, which has three string slots.
        collect400000(cursor, 0, 1,
                __id1, uid, __id2, name, __id3, nickName, __id4, afp);

        // johnTime and the relation's target id fill the two used long slots. The target id is
        // stored as discussEntityId, and the returned id is written into the entity.
        entity.id = collect313311(cursor, entity.id, 2,
                __id5, fp, __id6, np, __id7, whoAdd, 0, null,
                __ID_johnTime, entity.johnTime, __ID_discussEntityId, entity.discussEntity.getTargetId(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Attaching the store lets the discussEntity relation resolve its target later from this
        // entity.
        attachEntity(entity);
        return entity.id;
    }

    /**
     * @internal
     */
    @Internal
    static final class Factory implements CursorFactory<LTDiscussUser> {
        @Override
        public Cursor<LTDiscussUser> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LTDiscussUserCursor(tx, cursor, boxStore);
        }
    }
}
