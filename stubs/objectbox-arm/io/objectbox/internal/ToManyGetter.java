/* Part of a pure-Java in-memory stand-in for ObjectBox, used on machines for which no native ObjectBox library is served (Arm): hands out an entity's to-many relation list. */
package io.objectbox.internal;

import java.io.Serializable;
import java.util.List;

public interface ToManyGetter<SOURCE> extends Serializable {
    List<?> getToMany(SOURCE entity);
}
