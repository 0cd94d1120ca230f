/* Part of a pure-Java in-memory stand-in for ObjectBox, used on machines for which no native ObjectBox library is served (Arm):
 * collects the model and entities and where the store lives (a directory named after the store under the app's files). */
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    final byte[] model;
    final List<EntityInfo<?>> entities = new ArrayList<>();
    private String name = "objectbox";
    private File baseDirectory;

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    public BoxStoreBuilder name(String name) {
        this.name = name;
        return this;
    }

    public BoxStoreBuilder androidContext(Object context) {
        baseDirectory = new File(((Context) context).getFilesDir(), "objectbox");
        return this;
    }

    File directory() {
        return new File(baseDirectory, name);
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
