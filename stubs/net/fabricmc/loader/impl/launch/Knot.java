// Fabric Loader stand-in: reads the mod's fabric.mod.json, has the real Mixin library apply the
// mixin configs it names, calls its "main" entrypoints, and its "fabric-datagen" ones on request.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.GenerationStep;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Knot {
    private static boolean started;
    private static JsonObject modJson;

    /**
     * Runs as a java agent before main: boots Mixin with the mod's configs, then passes each game
     * class through it as the class loads, as Fabric Loader's class loader does.
     */
    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (JsonElement config : modJson().getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = (IMixinTransformer) KnotMixinService.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain,
                    byte[] bytes) {
                if (loader == null || !className.startsWith("net/minecraft/")) {
                    return null;
                }
                String name = className.replace('/', '.');
                try {
                    return transformer.transformClassBytes(name, name, bytes);
                } catch (RuntimeException | Error e) {
                    // The JVM drops what a transformer throws; printing it keeps a failed mixin visible.
                    e.printStackTrace();
                    throw e;
                }
            }
        });
    }

    /**
     * Starts the mod and prints what it registered. With -Dfabric-api.datagen.output-dir=FOLDER
     * it then runs the data generator into that folder.
     */
    public static void main(String[] args) throws Exception {
        start();
        String modId = modId();
        System.out.printf("%s started: %d blocks, %d items%n", modId, count(BuiltInRegistries.BLOCK, modId),
                count(BuiltInRegistries.ITEM, modId));
        printOres("overworld", LevelStem.OVERWORLD);
        printOres("Nether", LevelStem.NETHER);
        printOres("End", LevelStem.END);
        String output = System.getProperty("fabric-api.datagen.output-dir");
        if (output != null) {
            runDatagen(Path.of(output));
            System.out.println("data generated into " + output);
        }
    }

    /** Calls every "main" entrypoint, once however often it is asked, as the game starts once. */
    public static synchronized void start() throws ReflectiveOperationException, IOException {
        if (!started) {
            started = true;
            for (ModInitializer initializer : entrypoints("main", ModInitializer.class)) { initializer.onInitialize(); }
        }
    }

    /** Starts the mod, then has each "fabric-datagen" entrypoint write its data into the folder. */
    public static void runDatagen(Path outputFolder) throws ReflectiveOperationException, IOException {
        start();
        for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            RegistrySetBuilder registries = new RegistrySetBuilder();
            entrypoint.buildRegistry(registries);
            FabricDataGenerator generator = new FabricDataGenerator(new FabricPackOutput(modId(), outputFolder),
                    CompletableFuture.completedFuture(registries.build()));
            entrypoint.onInitializeDataGenerator(generator);
            generator.run();
        }
    }

    /** Read once: the agent, the start and the data run all ask for it. */
    static synchronized JsonObject modJson() throws IOException {
        if (modJson == null) {
            try (InputStream in = ClassLoader.getSystemResourceAsStream("fabric.mod.json")) {
                if (in == null) { throw new IOException("No fabric.mod.json on the class path"); }
                modJson = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        return modJson;
    }

    private static String modId() throws IOException { return modJson().get("id").getAsString(); }

    private static <T> List<T> entrypoints(String name, Class<T> type) throws ReflectiveOperationException, IOException {
        List<T> instances = new ArrayList<>();
        JsonArray classNames = modJson().getAsJsonObject("entrypoints").getAsJsonArray(name);
        for (JsonElement className : classNames == null ? new JsonArray() : classNames) {
            instances.add(type.cast(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance()));
        }
        return instances;
    }

    private static long count(Registry<?> registry, String namespace) {
        return registry.keySet().stream().filter(id -> id.namespace().equals(namespace)).count();
    }

    private static void printOres(String name, ResourceKey<LevelStem> dimension) {
        System.out.printf("%s biomes: %d ore features at UNDERGROUND_ORES%n", name,
                BiomeModifications.featuresIn(dimension, GenerationStep.Decoration.UNDERGROUND_ORES).size());
    }
}
