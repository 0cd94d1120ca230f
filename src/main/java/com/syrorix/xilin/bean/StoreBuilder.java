/*
 * Creates the ObjectBox store builder from a model assembled in code and registers ImUserBean_ as
 * its only entity. getModel declares that entity and its five properties, each with a local id and
 * a uid. It also records the highest entity and property ids in use.
 */
package com.syrorix.xilin.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Builds the ObjectBox model of the app's own store, which holds ImUserBean only. Ids and uids
 * must not change once a store has been written with them.
 */
public class StoreBuilder {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(ImUserBean_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This pair equals the one given to ImUserBean below, just as lastPropertyId equals the
        // xilinUserId pair. Both must stay the highest declared ids whenever an entity or property
        // is added.
        modelBuilder.lastEntityId(1, 5147406283931357473L);
        // Index and relation ids are zero because the model declares no index or relation.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ImUserBean");
        entityBuilder.id(1, 5147406283931357473L).lastPropertyId(5, 3760285183621104402L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6942174413215406117L).flags(1);
        entityBuilder.property("name", 9).id(2, 1289330621934717051L);
        entityBuilder.property("avator", 9).id(3, 8423506371194640316L);
        entityBuilder.property("imUserId", 9).id(4, 2615049386071358872L);
        entityBuilder.property("xilinUserId", 9).id(5, 3760285183621104402L);
        entityBuilder.entityDone();

        return modelBuilder.build();
    }
}
