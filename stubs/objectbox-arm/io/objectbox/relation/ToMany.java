/* Part of a pure-Java in-memory stand-in for ObjectBox, used on machines for which no native ObjectBox library is served (Arm):
 * a to-many relation list. It reads its targets from the store on first use, notes what is added and removed, and
 * applyChangesToDb (or the owner's put) stores that: links of its own, or the targets' to-one for a backlink. */
package io.objectbox.relation;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import io.objectbox.Box;
import io.objectbox.BoxStore;

public class ToMany<TARGET> extends AbstractList<TARGET> {
    private final Object entity;
    private final RelationInfo<Object, TARGET> relationInfo;
    private final Set<TARGET> added = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<TARGET> removed = Collections.newSetFromMap(new IdentityHashMap<>());
    private List<TARGET> list;
    private BoxStore store;

    @SuppressWarnings("unchecked")
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = (RelationInfo<Object, TARGET>) relationInfo;
    }

    private BoxStore store() {
        return store != null ? store : RelationInfo.storeOf(entity);
    }

    private long sourceId() {
        return relationInfo.sourceInfo.getIdGetter().getId(entity);
    }

    private synchronized List<TARGET> list() {
        if (list == null) {
            list = new ArrayList<>();
            BoxStore s = store();
            long id = sourceId();
            if (s != null && id != 0) {
                Box<TARGET> box = s.boxFor(relationInfo.targetInfo.getEntityClass());
                if (relationInfo.relationId != 0) {
                    list.addAll(box.internalLinked(relationInfo.relationId, id));
                } else {
                    int property = relationInfo.targetIdProperty.id;
                    list.addAll(box.internalFind(values -> values.get(property) instanceof Number
                            && ((Number) values.get(property)).longValue() == id, null, 0, 0));
                }
            }
        }
        return list;
    }

    @Override
    public TARGET get(int index) {
        return list().get(index);
    }

    @Override
    public int size() {
        return list().size();
    }

    @Override
    public synchronized void add(int index, TARGET object) {
        list().add(index, object);
        if (!removed.remove(object)) {
            added.add(object);
        }
        modCount++;
    }

    @Override
    public synchronized TARGET remove(int index) {
        TARGET object = list().remove(index);
        if (!added.remove(object)) {
            removed.add(object);
        }
        modCount++;
        return object;
    }

    @Override
    public synchronized TARGET set(int index, TARGET object) {
        TARGET old = remove(index);
        add(index, object);
        return old;
    }

    public void applyChangesToDb() {
        BoxStore s = store();
        if (s == null) {
            throw new IllegalStateException("Cannot apply the relation of an entity that is not in a store");
        }
        internalApplyToDb(s);
    }

    /** Stores the changes since the last apply; the owner must have its id by now. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized void internalApplyToDb(BoxStore boxStore) {
        store = boxStore;
        if (added.isEmpty() && removed.isEmpty()) {
            return;
        }
        long sourceId = sourceId();
        if (sourceId == 0) {
            throw new IllegalStateException("The relation's owner has no id yet: put it first");
        }
        Box<TARGET> box = boxStore.boxFor(relationInfo.targetInfo.getEntityClass());
        boxStore.internalCallInTx(true, tx -> {
            if (relationInfo.relationId != 0) {
                List<Long> ids = new ArrayList<>();
                for (TARGET target : list) {
                    long id = relationInfo.targetInfo.getIdGetter().getId(target);
                    ids.add(id != 0 ? id : box.put(target));
                }
                box.internalSetLinks(relationInfo.relationId, sourceId, ids);
            } else {
                for (TARGET target : added) {
                    ((ToOne) relationInfo.backlinkToOneGetter.getToOne(target)).setTarget(entity);
                    box.put(target);
                }
                for (TARGET target : removed) {
                    ((ToOne) relationInfo.backlinkToOneGetter.getToOne(target)).setTarget(null);
                    if (relationInfo.targetInfo.getIdGetter().getId(target) != 0) {
                        box.put(target);
                    }
                }
            }
            return null;
        });
        added.clear();
        removed.clear();
    }
}
