/* Part of a pure-Java in-memory stand-in for ObjectBox, used on machines for which no native ObjectBox library is served (Arm): hands out an entity's to-one relation field. */
package io.objectbox.internal;

import java.io.Serializable;

import io.objectbox.relation.ToOne;

public interface ToOneGetter<SOURCE> extends Serializable {
    ToOne<?> getToOne(SOURCE entity);
}
