// Stand-in for the Fabric loader's Knot class loader: defines the game's and the mods' classes after Mixin's transformer.
package net.fabricmc.loader.launch;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class KnotClassLoader extends ClassLoader {
    /** Packages the parent loader keeps: the JDK, the libraries, Mixin itself and this launcher. */
    private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
            "org.objectweb.asm.", "org.slf4j.", "com.google.", "org.apache.commons.", "org.jspecify.", "org.tomlj.",
            "org.antlr.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "net.fabricmc.loader.launch."};

    static {
        registerAsParallelCapable();
    }

    /** The classes the mixins changed, as "class <- config". */
    final Set<String> mixed = new TreeSet<>();
    /** The mixin configs in use (Mixin forgets them once it has read them). */
    final List<Config> configs = new ArrayList<>();
    IMixinTransformer transformer;

    KnotClassLoader(ClassLoader parent) {
        super("knot", parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> type = findLoadedClass(name);
            if (type == null) {
                byte[] bytes = bytes(name);
                if (bytes == null) throw new ClassNotFoundException(name);
                byte[] transformed = transformer.transformClassBytes(name, name, bytes);
                if (transformed != bytes) {
                    for (Config config : configs) {
                        if (config.getConfig().getTargets().contains(name)) mixed.add(name + " <- " + config.getName());
                    }
                }
                type = defineClass(name, transformed, 0, transformed.length);
            }
            if (resolve) resolveClass(type);
            return type;
        }
    }

    /** The class file as the parent loader holds it, or null. */
    byte[] bytes(String name) {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
