/*
 * Writes ImUserBean objects into an ObjectBox store. The Factory makes a cursor for each
 * transaction. put reads the entity's four string properties through its getters, hands them to
 * the native collect call and stores the returned id back in the entity. The property ids come
 * from ImUserBean_ once, when the class loads.
 */
package com.syrorix.xilin.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ImUserBeanCursor extends Cursor<ImUserBean> {

    @Internal
    static final class Factory implements CursorFactory<ImUserBean> {
        @Override
        public Cursor<ImUserBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ImUserBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final ImUserBean_.ImUserBeanIdGetter ID_GETTER = ImUserBean_.__ID_GETTER;

    private final static int __ID_name = ImUserBean_.name.id;
    private final static int __ID_avator = ImUserBean_.avator.id;
    private final static int __ID_imUserId = ImUserBean_.imUserId.id;
    private final static int __ID_xilinUserId = ImUserBean_.xilinUserId.id;

    public ImUserBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ImUserBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ImUserBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID.
     */
    @Override
    public final long put(ImUserBean entity) {
        String name = entity.getName();
        // A null value is paired with property id 0 rather than the property's own id. The same
        // pattern repeats for all four strings.
        int __id1 = name != null ? __ID_name : 0;
        String avator = entity.getAvator();
        int __id2 = avator != null ? __ID_avator : 0;
        String imUserId = entity.getImUserId();
        int __id3 = imUserId != null ? __ID_imUserId : 0;
        String xilinUserId = entity.getXilinUserId();
        int __id4 = xilinUserId != null ? __ID_xilinUserId : 0;

        long __entityId = collect400000(cursor, entity.id, 3,
                __id1, name, __id2, avator, __id3, imUserId, __id4, xilinUserId);
        // Writing the id back means a new entity (id 0) carries its assigned id after put, so a
        // later put of the same object updates that row.
        entity.id = __entityId;


        return __entityId;
    }
}
