/* Part of a pure-Java in-memory stand-in for ObjectBox, used on machines for which no native ObjectBox library is served (Arm):
 * a built query, run against the box's stored values each time it is asked. */
package io.objectbox.query;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import io.objectbox.Box;

public class Query<T> {
    private final Box<T> box;
    private final Predicate<Map<Integer, Object>> match;
    private final Comparator<Map<Integer, Object>> order;

    Query(Box<T> box, Predicate<Map<Integer, Object>> match, Comparator<Map<Integer, Object>> order) {
        this.box = box;
        this.match = match;
        this.order = order;
    }

    public List<T> find() {
        return box.internalFind(match, order, 0, 0);
    }

    /** From offset, at most limit objects; a limit of 0 takes all. */
    public List<T> find(long offset, long limit) {
        return box.internalFind(match, order, offset, limit);
    }

    public T findFirst() {
        List<T> found = box.internalFind(match, order, 0, 1);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The one match, null when there is none; more than one is an error. */
    public T findUnique() {
        List<T> found = box.internalFind(match, order, 0, 2);
        if (found.size() > 1) {
            // Throws IllegalStateException where ObjectBox throws its NonUniqueResultException.
            throw new IllegalStateException("Query does not have a unique result");
        }
        return found.isEmpty() ? null : found.get(0);
    }

    /** Removes the matching objects and returns how many. */
    public long remove() {
        return box.internalRemove(match);
    }
}
