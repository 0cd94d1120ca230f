/*
 * ObjectBox entity for one member of a stored discussion group.
 */
package com.syrorix.im.entity;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

/**
 * A member of a discussion group: user id, name and card name, who added the member and when.
 */
@Entity
public class LTDiscussUser {
    @Id
    public long id;
    public String uid;
    public String name;
    public String nickName;
    public String afp;
    public String fp;
    public String np;
    public String whoAdd;
    public long johnTime;

    /**
     * The owning side of the relation that LTDiscuss.userEntities reads back.
     */
    public ToOne<LTDiscuss> discussEntity = new ToOne<>(this, LTDiscussUser_.discussEntity);

    transient BoxStore __boxStore;
}
