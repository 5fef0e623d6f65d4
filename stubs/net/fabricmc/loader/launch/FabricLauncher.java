// Stand-in for the Fabric loader's launcher: reads fabric.mod.json, applies its mixins and runs its entrypoints.
package net.fabricmc.loader.launch;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;

/**
 * {@code datagen <outputFolder>} runs data generation into the folder; otherwise the mod starts
 * (main and client entrypoints), loading the tags of the mods' data and of an optional data folder, as a data pack.
 * With the system property {@code fabric.side=server} it starts as a dedicated server: no client entrypoints.
 */
public final class FabricLauncher {
    private static final String REGISTRY_DATA = "net.fabricmc.loader.impl.RegistryData";
    private static KnotClassLoader knot;
    private static JsonObject mod;
    private static boolean startedForTests;
    private static final boolean DEDICATED_SERVER = "server".equals(System.getProperty("fabric.side"));

    public static void main(String[] args) {
        Thread.currentThread().setContextClassLoader(knot());
        bootstrapGame();
        if (args.length == 2 && args[0].equals("datagen")) {
            run("main", "onInitialize");
            datagen(Path.of(args[1]));
        } else {
            run("main", "onInitialize");
            if (!DEDICATED_SERVER) run("client", "onInitializeClient");
            invoke(knotClass(REGISTRY_DATA), null, "loadTags", args.length == 1 ? Path.of(args[0]) : null);
        }
        knot.mixed.forEach(line -> log("mixin applied: " + line));
        log(invoke(knotClass(REGISTRY_DATA), null, "summary").toString());
    }

    /** The whole start for tests, once per JVM, on the loader the test session set up. */
    public static synchronized void startForTests(Path datagenOutput) {
        if (startedForTests) return;
        startedForTests = true;
        bootstrapGame();
        run("main", "onInitialize");
        if (!DEDICATED_SERVER) run("client", "onInitializeClient");
        datagen(datagenOutput);
        invoke(knotClass(REGISTRY_DATA), null, "loadTags", datagenOutput);
    }

    /** The game fills its registries with its own content before any mod starts. */
    private static void bootstrapGame() {
        invoke(knotClass("net.minecraft.server.Bootstrap"), null, "bootStrap");
    }

    /** The knot loader, made once: Mixin started with the mod's configs and brought to its default phase. */
    static synchronized KnotClassLoader knot() {
        if (knot == null) {
            knot = new KnotClassLoader(FabricLauncher.class.getClassLoader());
            MixinBootstrap.init();
            for (JsonElement config : mod().getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            knot.configs.addAll(Mixins.getConfigs());
            MixinServiceKnot.phases.accept(Phase.DEFAULT);
            knot.transformer = MixinServiceKnot.transformerFactory.createTransformer();
        }
        return knot;
    }

    private static JsonObject mod() {
        if (mod == null) {
            try (InputStream in = FabricLauncher.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
                if (in == null) throw new IllegalStateException("No fabric.mod.json on the classpath");
                mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return mod;
    }

    /** New instances of the entrypoint classes of one kind, loaded through the knot loader. */
    private static List<Object> entrypoints(String kind) {
        List<Object> instances = new ArrayList<>();
        JsonElement names = mod().getAsJsonObject("entrypoints").get(kind);
        if (names == null) return instances;
        for (JsonElement name : names.getAsJsonArray()) {
            try {
                instances.add(knotClass(name.getAsString()).getDeclaredConstructor().newInstance());
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + name, e);
            }
        }
        return instances;
    }

    private static void run(String kind, String method) {
        for (Object entrypoint : entrypoints(kind)) {
            invoke(entrypoint.getClass(), entrypoint, method);
            log("entrypoint " + kind + " ran: " + entrypoint.getClass().getName());
        }
    }

    /** Hands the fabric-datagen entrypoints to the datagen run (the main ones must have run). */
    private static void datagen(Path output) {
        List<Object> generators = entrypoints("fabric-datagen");
        invoke(knotClass("net.fabricmc.fabric.impl.datagen.DataGeneratorRunner"), null, "run", output, generators);
        log("datagen ran " + generators.size() + " entrypoint(s) into " + output);
    }

    private static Class<?> knotClass(String name) {
        try {
            return knot().loadClass(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Missing class " + name, e);
        }
    }

    /** Calls the method of that name and argument count (static when target is null). */
    private static Object invoke(Class<?> type, Object target, String method, Object... args) {
        try {
            for (Method candidate : type.getMethods()) {
                if (candidate.getName().equals(method) && candidate.getParameterCount() == args.length) return candidate.invoke(target, args);
            }
            throw new NoSuchMethodException(type.getName() + "." + method);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException runtime) throw runtime;
        if (cause instanceof Error error) throw error;
        return new IllegalStateException(cause);
    }

    private static void log(String line) {
        System.out.println("[launcher] " + line);
    }
}
