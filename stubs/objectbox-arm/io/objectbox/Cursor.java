/* Part of a pure-Java in-memory stand-in for ObjectBox, used on machines for which no native ObjectBox library is served (Arm):
 * the cursor that the generated EntityCursor classes extend. Their put() hands the values over by property id in
 * collect calls (the first starts a row, the last completes it and returns the id); reading builds the entity back,
 * setting each property's field by its name (through the property's converter) or its relation's ToOne. */
package io.objectbox;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

/**
 * In this stub a cursor handle is only a key in a static map of open cursors. The collect methods
 * are plain Java: they gather a put's values by property id into a HashMap and hand the completed
 * row to Transaction.put. In ObjectBox they are native calls that write through the handle into
 * the native store.
 */
public abstract class Cursor<T> {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    private HashMap<Integer, Object> row;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        OPEN.put(cursor, this);
    }

    static long nextHandle() {
        return HANDLES.incrementAndGet();
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    /**
     * Here closing only drops the handle from that map, after which any collect on it throws
     * IllegalStateException; ObjectBox's close also frees the native cursor.
     */
    public void close() {
        OPEN.remove(cursor);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return open(cursor, flags).value(idStr1, valueStr1).value(idStr2, valueStr2).value(idStr3, valueStr3)
                .value(idStr4, valueStr4).complete(flags, keyIfComplete);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBytes, byte[] valueBytes,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
                                        int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat, float valueFloat, int idDouble, double valueDouble) {
        return open(cursor, flags).value(idStr1, valueStr1).value(idStr2, valueStr2).value(idStr3, valueStr3)
                .value(idBytes, valueBytes).value(idLong1, valueLong1).value(idLong2, valueLong2).value(idLong3, valueLong3)
                .value(idInt1, (long) valueInt1).value(idInt2, (long) valueInt2).value(idInt3, (long) valueInt3)
                .value(idFloat, valueFloat).value(idDouble, valueDouble).complete(flags, keyIfComplete);
    }

    protected static long collect004000(long cursor, long keyIfComplete, int flags,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idLong4, long valueLong4) {
        return open(cursor, flags).value(idLong1, valueLong1).value(idLong2, valueLong2).value(idLong3, valueLong3)
                .value(idLong4, valueLong4).complete(flags, keyIfComplete);
    }

    private static Cursor<?> open(long handle, int flags) {
        Cursor<?> c = OPEN.get(handle);
        if (c == null) {
            throw new IllegalStateException("Cursor is closed");
        }
        if ((flags & PUT_FLAG_FIRST) != 0 || c.row == null) {
            c.row = new HashMap<>();
        }
        return c;
    }

    /** A property id of 0 marks an unused slot or a null value: nothing is stored for it. */
    private Cursor<?> value(int propertyId, Object value) {
        if (propertyId != 0 && value != null) {
            row.put(propertyId, value);
        }
        return this;
    }

    private long complete(int flags, long key) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        HashMap<Integer, Object> done = row;
        row = null;
        return tx.put(entityInfo.getEntityId(), entityInfo.getIdProperty().id, key, done);
    }

    protected <TARGET> Cursor<TARGET> getRelationTargetCursor(Class<TARGET> targetClass) {
        return tx.createCursor(boxStoreForEntities.entityInfo(targetClass));
    }

    protected <TARGET> void checkApplyToManyToDb(List<TARGET> list, Class<TARGET> targetClass) {
        if (list instanceof ToMany) {
            ((ToMany<TARGET>) list).internalApplyToDb(boxStoreForEntities);
        }
    }

    T get(long id) {
        HashMap<Integer, Object> values = tx.table(entityInfo.getEntityId()).get(id);
        return values == null ? null : build(values);
    }

    /** Makes the entity of a stored row and attaches it to the store, so its relations resolve. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    T build(Map<Integer, Object> values) {
        Class<T> type = entityInfo.getEntityClass();
        Map<String, Field> fields = fields(type);
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Object value = values.get(property.id);
                if (property.isVirtual) {
                    for (RelationInfo<?, ?> relation : RelationInfo.all()) {
                        if (relation.targetIdProperty == property && relation.toOneGetter != null) {
                            ((ToOne<?>) ((io.objectbox.internal.ToOneGetter) relation.toOneGetter).getToOne(entity))
                                    .setTargetId(value == null ? 0 : ((Number) value).longValue());
                        }
                    }
                    continue;
                }
                Field field = fields.get(property.name);
                if (field == null) {
                    throw new IllegalStateException("No field for " + property + " in " + type.getName());
                }
                if (property.converter() != null) {
                    field.set(entity, property.converter().convertToEntityProperty(as(property.type, value)));
                } else if (value != null) {
                    field.set(entity, as(field.getType(), value));
                }
            }
            Field store = fields.get("__boxStore");
            if (store != null) {
                store.set(entity, boxStoreForEntities);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + type.getName(), e);
        }
    }

    private static Object as(Class<?> type, Object value) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number n = (Number) value;
        if (type == boolean.class || type == Boolean.class) return n.longValue() != 0;
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        if (type == char.class || type == Character.class) return (char) n.intValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        return value;
    }

    private static Map<String, Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            Map<String, Field> fields = new HashMap<>();
            for (Class<?> c = t; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!fields.containsKey(f.getName())) {
                        f.setAccessible(true);
                        fields.put(f.getName(), f);
                    }
                }
            }
            return fields;
        });
    }
}
