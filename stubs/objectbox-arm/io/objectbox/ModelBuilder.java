/* Part of a pure-Java in-memory stand-in for ObjectBox, used on machines for which no native ObjectBox library is served (Arm):
 * records the model (entities, their properties and relations, with ids) as text that BoxStoreBuilder takes. */
package io.objectbox;

import java.nio.charset.StandardCharsets;

public class ModelBuilder {
    private final StringBuilder text = new StringBuilder();

    public EntityBuilder entity(String name) {
        text.append("entity ").append(name);
        return new EntityBuilder();
    }

    public ModelBuilder lastEntityId(int id, long uid) {
        text.append("lastEntityId ").append(id).append(':').append(uid).append('\n');
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        text.append("lastIndexId ").append(id).append(':').append(uid).append('\n');
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        text.append("lastRelationId ").append(id).append(':').append(uid).append('\n');
        return this;
    }

    /**
     * Gives UTF-8 text, where the library's ModelBuilder gives a FlatBuffers model.
     */
    public byte[] build() {
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        public EntityBuilder id(int id, long uid) {
            text.append(" id ").append(id).append(':').append(uid);
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            text.append(" lastPropertyId ").append(id).append(':').append(uid);
            return this;
        }

        public EntityBuilder flags(int flags) {
            text.append(" flags ").append(flags);
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            text.append("\n  property ").append(name).append(" type ").append(type);
            return new PropertyBuilder();
        }

        /** A to-one relation's target id property, stored under name, linking to targetEntity through the field toOneName. */
        public PropertyBuilder property(String name, String targetEntity, String toOneName, int type) {
            text.append("\n  property ").append(name).append(" type ").append(type)
                    .append(" target ").append(targetEntity).append(" via ").append(toOneName);
            return new PropertyBuilder();
        }

        public EntityBuilder relation(String name, int id, long uid, int targetEntityId, long targetEntityUid) {
            text.append("\n  relation ").append(name).append(' ').append(id).append(':').append(uid)
                    .append(" target ").append(targetEntityId).append(':').append(targetEntityUid);
            return this;
        }

        public ModelBuilder entityDone() {
            text.append('\n');
            return ModelBuilder.this;
        }
    }

    public class PropertyBuilder {
        public PropertyBuilder id(int id, long uid) {
            text.append(" id ").append(id).append(':').append(uid);
            return this;
        }

        public PropertyBuilder flags(int flags) {
            text.append(" flags ").append(flags);
            return this;
        }

        public PropertyBuilder indexId(int id, long uid) {
            text.append(" index ").append(id).append(':').append(uid);
            return this;
        }
    }
}
