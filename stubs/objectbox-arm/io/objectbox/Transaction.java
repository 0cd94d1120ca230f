/* Part of a pure-Java in-memory stand-in for ObjectBox, used on machines for which no native ObjectBox library is served (Arm):
 * one transaction: reads see its data, a write changes its own copy, which the store keeps on commit. */
package io.objectbox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import io.objectbox.relation.RelationInfo;

public class Transaction {
    final BoxStore store;
    final boolean write;
    final BoxStore.Data data;
    boolean dirty;
    private final Set<Integer> copiedTables = new HashSet<>();
    private final Set<Integer> copiedLinks = new HashSet<>();

    Transaction(BoxStore store, boolean write, BoxStore.Data committed) {
        this.store = store;
        this.write = write;
        this.data = write ? committed.copy() : committed;
    }

    <T> Cursor<T> createCursor(EntityInfo<T> info) {
        return info.getCursorFactory().createCursor(this, Cursor.nextHandle(), store);
    }

    Map<Long, HashMap<Integer, Object>> table(int entityId) {
        TreeMap<Long, HashMap<Integer, Object>> table = data.tables.get(entityId);
        return table == null ? Collections.emptyMap() : table;
    }

    private TreeMap<Long, HashMap<Integer, Object>> writableTable(int entityId) {
        if (!write) {
            throw new IllegalStateException("Cannot write in a read transaction");
        }
        dirty = true;
        TreeMap<Long, HashMap<Integer, Object>> table = data.tables.get(entityId);
        if (copiedTables.add(entityId)) {
            table = table == null ? new TreeMap<>() : new TreeMap<>(table);
            data.tables.put(entityId, table);
        }
        return table;
    }

    /** Stores a row under id, or under a new id when id is 0, and returns the id. */
    long put(int entityId, int idPropertyId, long id, HashMap<Integer, Object> row) {
        TreeMap<Long, HashMap<Integer, Object>> table = writableTable(entityId);
        long last = data.lastIds.getOrDefault(entityId, 0L);
        if (id == 0) {
            id = last + 1;
        }
        // A non-zero id is stored as given, even one above the highest used so far, which then
        // becomes the base for new ids; ObjectBox refuses such an id unless the @Id is assignable.
        if (id > last) {
            data.lastIds.put(entityId, id);
        }
        row.put(idPropertyId, id);
        table.put(id, row);
        return id;
    }

    boolean remove(int entityId, long id) {
        if (!table(entityId).containsKey(id)) {
            return false;
        }
        writableTable(entityId).remove(id);
        for (RelationInfo<?, ?> relation : RelationInfo.all()) {
            HashMap<Long, ArrayList<Long>> links = data.links.get(relation.relationId);
            if (!BoxStore.linksEntity(relation, entityId) || links == null) {
                continue;
            }
            if (relation.sourceInfo.getEntityId() == entityId && links.containsKey(id)) {
                setLinks(relation.relationId, id, Collections.emptyList());
            }
            if (relation.targetInfo.getEntityId() == entityId) {
                for (Map.Entry<Long, ArrayList<Long>> e : new ArrayList<>(links.entrySet())) {
                    if (e.getValue().contains(id)) {
                        List<Long> rest = new ArrayList<>(e.getValue());
                        rest.remove(Long.valueOf(id));
                        setLinks(relation.relationId, e.getKey(), rest);
                    }
                }
            }
        }
        return true;
    }

    List<Long> links(int relationId, long sourceId) {
        HashMap<Long, ArrayList<Long>> links = data.links.get(relationId);
        List<Long> targets = links == null ? null : links.get(sourceId);
        return targets == null ? Collections.emptyList() : targets;
    }

    void setLinks(int relationId, long sourceId, List<Long> targetIds) {
        if (!write) {
            throw new IllegalStateException("Cannot write in a read transaction");
        }
        dirty = true;
        HashMap<Long, ArrayList<Long>> links = data.links.get(relationId);
        if (copiedLinks.add(relationId)) {
            links = links == null ? new HashMap<>() : new HashMap<>(links);
            data.links.put(relationId, links);
        }
        if (targetIds.isEmpty()) {
            links.remove(sourceId);
        } else {
            links.put(sourceId, new ArrayList<>(targetIds));
        }
    }
}
