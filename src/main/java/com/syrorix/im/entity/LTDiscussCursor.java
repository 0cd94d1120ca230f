/*
 * Writes LTDiscuss objects into ObjectBox by reading their fields directly. put sends discussId,
 * name, creator and afp in a first collect call. A second call carries fp, np, time, version,
 * syncState and the id, and returns the stored id. After that, the store is attached to the object
 * and pending changes to its userEntities list of LTDiscussUser are written.
 */
package com.syrorix.im.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for {@link LTDiscuss}.
 */
@SuppressWarnings("unused")
public final class LTDiscussCursor extends Cursor<LTDiscuss> {

    public LTDiscussCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LTDiscuss_.__INSTANCE, boxStore);
    }

    private void attachEntity(LTDiscuss entity) {
        // Gives the entity the store it came from, which its relation fields use to load and save
        // linked objects.
        entity.__boxStore = boxStoreForEntities;
    }

    private static final LTDiscuss_.LTDiscussIdGetter ID_GETTER = LTDiscuss_.__ID_GETTER;

    private static final int __ID_discussId = LTDiscuss_.discussId.id;
    private static final int __ID_name = LTDiscuss_.name.id;
    private static final int __ID_creator = LTDiscuss_.creator.id;
    private static final int __ID_afp = LTDiscuss_.afp.id;
    private static final int __ID_fp = LTDiscuss_.fp.id;
    private static final int __ID_np = LTDiscuss_.np.id;
    private static final int __ID_time = LTDiscuss_.time.id;
    private static final int __ID_version = LTDiscuss_.version.id;
    private static final int __ID_syncState = LTDiscuss_.syncState.id;

    @Override
    public long getId(LTDiscuss entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(LTDiscuss entity) {
        String discussId = entity.discussId;
        // As in the other cursors, a null string gets property id 0 and is left out.
        int __id1 = discussId != null ? __ID_discussId : 0;
        String name = entity.name;
        int __id2 = name != null ? __ID_name : 0;
        String creator = entity.creator;
        int __id3 = creator != null ? __ID_creator : 0;
        String afp = entity.afp;
        int __id4 = afp != null ? __ID_afp : 0;

        collect400000(cursor, 0, 1,
                __id1, discussId, __id2, name, __id3, creator, __id4, afp);

        String fp = entity.fp;
        int __id5 = fp != null ? __ID_fp : 0;
        String np = entity.np;
        int __id6 = np != null ? __ID_np : 0;

        // The unused string slots and all int, float and double slots get id 0. time, version and
        // syncState fill the three long slots, and the returned id is assigned straight to the
        // entity.
        entity.id = collect313311(cursor, entity.id, 2,
                __id5, fp, __id6, np, 0, null, 0, null,
                __ID_time, entity.time, __ID_version, entity.version, __ID_syncState, entity.syncState, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // This runs only after the id has been assigned, so userEntities changes can be applied
        // against this object's stored id.
        attachEntity(entity);
        checkApplyToManyToDb(entity.userEntities, LTDiscussUser.class);
        return entity.id;
    }

    /**
     * @internal
     */
    @Internal
    static final class Factory implements CursorFactory<LTDiscuss> {
        @Override
        public Cursor<LTDiscuss> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LTDiscussCursor(tx, cursor, boxStore);
        }
    }
}
