/* Part of a pure-Java in-memory stand-in for ObjectBox, used on machines for which no native ObjectBox library is served (Arm):
 * a to-one relation field: holds the target id, and the target, which it reads from the entity's store on first use. */
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

public class ToOne<TARGET> {
    private final Object entity;
    private final RelationInfo<?, TARGET> relationInfo;
    private TARGET target;
    private long targetId;

    public ToOne(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = relationInfo;
    }

    private long idOf(TARGET object) {
        return relationInfo.targetInfo.getIdGetter().getId(object);
    }

    public TARGET getTarget() {
        long id = getTargetId();
        if (target == null && id != 0) {
            BoxStore store = RelationInfo.storeOf(entity);
            if (store == null) {
                // Throws IllegalStateException where ObjectBox throws its DbDetachedException.
                throw new IllegalStateException("Cannot resolve the relation of an entity that is not in a store");
            }
            target = store.boxFor(relationInfo.targetInfo.getEntityClass()).get(id);
        }
        return target;
    }

    public void setTarget(TARGET target) {
        this.target = target;
        targetId = target == null ? 0 : idOf(target);
    }

    /** The target's id: that of the target set, once it has one. */
    public long getTargetId() {
        if (target != null && idOf(target) != 0) {
            targetId = idOf(target);
        }
        return targetId;
    }

    public void setTargetId(long targetId) {
        if (target != null && idOf(target) != targetId) {
            target = null;
        }
        this.targetId = targetId;
    }

    public boolean isNull() {
        return getTargetId() == 0 && target == null;
    }

    /** True when the target set has not been put yet, so the owner's put must put it first. */
    public boolean internalRequiresPutTarget() {
        return target != null && idOf(target) == 0;
    }

    public void internalPutTarget(Cursor<TARGET> targetCursor) {
        targetId = targetCursor.put(target);
    }
}
