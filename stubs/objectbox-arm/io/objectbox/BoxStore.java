/* Part of a pure-Java in-memory stand-in for ObjectBox, used on machines for which no native ObjectBox library is served (Arm):
 * the store. It keeps each entity's rows (values by property id) and the links of to-many relations in memory, writes
 * them to a file in the store's directory on every commit and reads that file on open, so a reopened store sees what
 * was stored before. Writes run one at a time; a read sees the last commit, or the open write of its own thread. */
package io.objectbox;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.relation.RelationInfo;

public class BoxStore implements Closeable {
    private final File file;
    private final byte[] model;
    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new ConcurrentHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final ThreadLocal<Transaction> activeTx = new ThreadLocal<>();
    private volatile Data committed;
    private volatile boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        File directory = builder.directory();
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IllegalStateException("Could not create directory: " + directory.getAbsolutePath());
        }
        file = new File(directory, "data.standin");
        model = builder.model;
        for (EntityInfo<?> info : builder.entities) {
            entities.put(info.getEntityClass(), info);
        }
        committed = file.exists() ? load(file) : new Data();
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        return (Box<T>) boxes.computeIfAbsent(entityClass, c -> new Box<>(this, entityInfo(entityClass)));
    }

    public void close() {
        closed = true;
    }

    @SuppressWarnings("unchecked")
    <T> EntityInfo<T> entityInfo(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
        if (info == null) {
            throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        }
        return info;
    }

    /**
     * Runs work in a transaction: the open one of this thread when there is one, else a new one, which a write commits
     * when work returns and drops when it throws.
     */
    @Internal
    public <R> R internalCallInTx(boolean write, Function<Transaction, R> work) {
        Transaction outer = activeTx.get();
        if (outer != null) {
            if (write && !outer.write) {
                throw new IllegalStateException("Cannot write inside a read transaction");
            }
            return work.apply(outer);
        }
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
        if (write) {
            writeLock.lock();
        }
        try {
            Transaction tx = new Transaction(this, write, committed);
            activeTx.set(tx);
            R result = work.apply(tx);
            if (write && tx.dirty) {
                save(tx.data);
                committed = tx.data;
            }
            return result;
        } finally {
            activeTx.remove();
            if (write) {
                writeLock.unlock();
            }
        }
    }

    private void save(Data data) {
        File tmp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            out.writeObject(model);
            out.writeObject(data);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + tmp, e);
        }
        try {
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }

    private static Data load(File file) {
        try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            in.readObject();
            return (Data) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
    }

    /** All the store holds. A transaction that writes works on a copy, copying each table the first time it changes it. */
    static final class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        /** entity id -> object id -> property id -> value (String, Long, Float, Double or byte[]). */
        final HashMap<Integer, TreeMap<Long, HashMap<Integer, Object>>> tables = new HashMap<>();
        /** entity id -> highest id given out. */
        final HashMap<Integer, Long> lastIds = new HashMap<>();
        /** relation id -> source object id -> target object ids, for to-many relations of their own. */
        final HashMap<Integer, HashMap<Long, ArrayList<Long>>> links = new HashMap<>();

        Data copy() {
            Data copy = new Data();
            copy.tables.putAll(tables);
            copy.lastIds.putAll(lastIds);
            copy.links.putAll(links);
            return copy;
        }
    }

    /** The to-many relations of their own (not backlinks) whose source or target is the given entity. */
    static boolean linksEntity(RelationInfo<?, ?> relation, int entityId) {
        return relation.relationId != 0
                && (relation.sourceInfo.getEntityId() == entityId || relation.targetInfo.getEntityId() == entityId);
    }
}
