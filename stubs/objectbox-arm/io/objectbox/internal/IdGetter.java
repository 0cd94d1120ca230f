/* Part of a pure-Java in-memory stand-in for ObjectBox, used on machines for which no native ObjectBox library is served (Arm): reads an entity's id. */
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T entity);
}
