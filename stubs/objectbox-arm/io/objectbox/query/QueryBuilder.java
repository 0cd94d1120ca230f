/* Part of a pure-Java in-memory stand-in for ObjectBox, used on machines for which no native ObjectBox library is served (Arm):
 * builds a query from conditions on stored values. Conditions hold together (AND) unless or() joins the last one with
 * the next; strings match ignoring ASCII case; order() sorts, ties and unordered results following the id. */
package io.objectbox.query;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import io.objectbox.Box;
import io.objectbox.Property;

public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();
    private Comparator<Map<Integer, Object>> order;
    private boolean orNext;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    private QueryBuilder<T> add(Predicate<Map<Integer, Object>> condition) {
        if (orNext) {
            if (conditions.isEmpty()) {
                throw new IllegalStateException("or() needs a condition before it");
            }
            condition = conditions.remove(conditions.size() - 1).or(condition);
            orNext = false;
        }
        conditions.add(condition);
        return this;
    }

    private static Long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        return add(values -> values.get(property.id) instanceof String && ((String) values.get(property.id)).equalsIgnoreCase(value));
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return add(values -> number(values.get(property.id)) != null && number(values.get(property.id)) == value);
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return equal(property, value ? 1L : 0L);
    }

    public QueryBuilder<T> notEqual(Property<T> property, long value) {
        return add(values -> number(values.get(property.id)) == null || number(values.get(property.id)) != value);
    }

    public QueryBuilder<T> less(Property<T> property, long value) {
        return add(values -> number(values.get(property.id)) != null && number(values.get(property.id)) < value);
    }

    public QueryBuilder<T> greater(Property<T> property, long value) {
        return add(values -> number(values.get(property.id)) != null && number(values.get(property.id)) > value);
    }

    public QueryBuilder<T> contains(Property<T> property, String value) {
        String part = value.toLowerCase(java.util.Locale.ROOT);
        return add(values -> values.get(property.id) instanceof String
                && ((String) values.get(property.id)).toLowerCase(java.util.Locale.ROOT).contains(part));
    }

    public QueryBuilder<T> and() {
        orNext = false;
        return this;
    }

    public QueryBuilder<T> or() {
        orNext = true;
        return this;
    }

    public QueryBuilder<T> order(Property<T> property) {
        return addOrder(property, false);
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        return addOrder(property, true);
    }

    /** Null values come first; strings compare ignoring case. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private QueryBuilder<T> addOrder(Property<T> property, boolean descending) {
        Comparator<Map<Integer, Object>> by = (a, b) -> {
            Object x = a.get(property.id);
            Object y = b.get(property.id);
            if (x == null || y == null) {
                return x == y ? 0 : x == null ? -1 : 1;
            }
            if (x instanceof String) {
                return String.CASE_INSENSITIVE_ORDER.compare((String) x, (String) y);
            }
            return ((Comparable) x).compareTo(y);
        };
        if (descending) {
            by = by.reversed();
        }
        order = order == null ? by : order.thenComparing(by);
        return this;
    }

    public Query<T> build() {
        // The builder stays usable after build(), and conditions added later do not reach this
        // query; ObjectBox closes the builder on build().
        List<Predicate<Map<Integer, Object>>> all = new ArrayList<>(conditions);
        Predicate<Map<Integer, Object>> match = values -> {
            for (Predicate<Map<Integer, Object>> condition : all) {
                if (!condition.test(values)) {
                    return false;
                }
            }
            return true;
        };
        return new Query<>(box, match, order);
    }
}
