/* Part of a pure-Java in-memory stand-in for ObjectBox, used on machines for which no native ObjectBox library is served (Arm):
 * the box of one entity: put (a new object gets the next id), get, remove and queries. */
package io.objectbox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.query.QueryBuilder;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    private <R> R withCursor(boolean write, Function<Cursor<T>, R> work) {
        return store.internalCallInTx(write, tx -> {
            Cursor<T> cursor = tx.createCursor(entityInfo);
            try {
                return work.apply(cursor);
            } finally {
                cursor.close();
            }
        });
    }

    public long put(T entity) {
        return withCursor(true, cursor -> cursor.put(entity));
    }

    public void put(Collection<T> entities) {
        withCursor(true, cursor -> {
            for (T entity : entities) {
                cursor.put(entity);
            }
            return null;
        });
    }

    public T get(long id) {
        return withCursor(false, cursor -> cursor.get(id));
    }

    public List<T> getAll() {
        return internalFind(values -> true, null, 0, 0);
    }

    public boolean remove(long id) {
        return store.internalCallInTx(true, tx -> tx.remove(entityInfo.getEntityId(), id));
    }

    public void remove(T entity) {
        remove(entityInfo.getIdGetter().getId(entity));
    }

    public void removeAll() {
        internalRemove(values -> true);
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** The objects whose stored values match, in id order or by order, from offset, at most limit of them (0: all). */
    @Internal
    public List<T> internalFind(Predicate<Map<Integer, Object>> match, Comparator<Map<Integer, Object>> order,
                                long offset, long limit) {
        return withCursor(false, cursor -> {
            List<Map<Integer, Object>> rows = new ArrayList<>();
            for (HashMap<Integer, Object> values : cursor.tx.table(entityInfo.getEntityId()).values()) {
                if (match.test(values)) {
                    rows.add(values);
                }
            }
            if (order != null) {
                rows.sort(order);
            }
            List<T> result = new ArrayList<>();
            for (int i = (int) Math.min(offset, rows.size()); i < rows.size() && (limit <= 0 || result.size() < limit); i++) {
                result.add(cursor.build(rows.get(i)));
            }
            return result;
        });
    }

    /** The targets linked from sourceId in the to-many relation relationId, in link order. */
    @Internal
    public List<T> internalLinked(int relationId, long sourceId) {
        return withCursor(false, cursor -> {
            List<T> result = new ArrayList<>();
            for (long id : cursor.tx.links(relationId, sourceId)) {
                T target = cursor.get(id);
                if (target != null) {
                    result.add(target);
                }
            }
            return result;
        });
    }

    @Internal
    public void internalSetLinks(int relationId, long sourceId, List<Long> targetIds) {
        store.internalCallInTx(true, tx -> {
            tx.setLinks(relationId, sourceId, targetIds);
            return null;
        });
    }

    @Internal
    public long internalRemove(Predicate<Map<Integer, Object>> match) {
        int idProperty = entityInfo.getIdProperty().id;
        return store.internalCallInTx(true, tx -> {
            List<Long> ids = new ArrayList<>();
            for (HashMap<Integer, Object> values : tx.table(entityInfo.getEntityId()).values()) {
                if (match.test(values)) {
                    ids.add((Long) values.get(idProperty));
                }
            }
            for (long id : ids) {
                tx.remove(entityInfo.getEntityId(), id);
            }
            return (long) ids.size();
        });
    }
}
