/*
 * A Robolectric shadow of ARouter's ClassUtils that replaces the package listing. It finds every
 * classpath folder for the package and walks it for .class files. Each file becomes a fully
 * qualified class name, with the subfolders turned into package parts. Jar entries are skipped,
 * and a package found in no folder yields an empty set.
 */
package com.syrorix.xilin;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

/**
 * The host's part of ARouter's start: on a device ARouter lists the classes of its routes package
 * (the ones its annotation processor made) by reading the installed APK's dex files; Robolectric has
 * no APK, so this lists them from the build's class folders, as the dex files would hold them.
 * Registered for every test in robolectric.properties.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException, URISyntaxException {
        Set<String> classNames = new HashSet<>();
        String folder = packageName.replace('.', '/');
        // getResources returns every classpath root that holds the folder, so classes split across
        // several output folders are all collected.
        for (URL url : Collections.list(ShadowClassUtils.class.getClassLoader().getResources(folder))) {
            // Only folder URLs can be walked as paths; other URLs such as jar entries are skipped.
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            Path root = Paths.get(url.toURI());
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(f -> f.toString().endsWith(".class")).forEach(f -> {
                    // A file at a/B.class under root becomes a.B, and then packageName + ".a.B"
                    // once the ".class" suffix is cut. Nested classes keep their '$' names.
                    String name = root.relativize(f).toString().replace('/', '.');
                    classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
                });
            }
        }
        return classNames;
    }
}
