/*
 * ObjectBox entity for a stored discussion group, with its members linked back to it.
 */
package com.syrorix.im.entity;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

/**
 * A discussion group: its id on the server, name, creator, creation time and version, and its
 * members.
 */
@Entity
public class LTDiscuss {
    /**
     * The local ObjectBox key, not the server's discussId.
     */
    @Id
    public long id;
    public String discussId;
    public String name;
    public String creator;
    public long time;
    public int version;
    public String afp;
    public String fp;
    public String np;
    public int syncState;

    /**
     * Filled from the LTDiscussUser rows whose discussEntity points at this group; the relation is
     * owned on that side.
     */
    @Backlink(to = "discussEntity")
    public ToMany<LTDiscussUser> userEntities = new ToMany<>(this, LTDiscuss_.userEntities);

    /**
     * ObjectBox uses this field to resolve relations on instances it loads.
     */
    transient BoxStore __boxStore;
}
