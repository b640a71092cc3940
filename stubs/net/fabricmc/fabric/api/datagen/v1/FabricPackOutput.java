// Fabric API replacement.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;

public class FabricPackOutput {
    private static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .disableHtmlEscaping()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeHierarchyAdapter(Item.class, id(item -> BuiltInRegistries.ITEM.getKey((Item) item)))
            .registerTypeHierarchyAdapter(Block.class, id(block -> BuiltInRegistries.BLOCK.getKey((Block) block)))
            .registerTypeHierarchyAdapter(Holder.class, id(holder -> ((Holder.Reference<?>) holder).key().identifier()))
            .registerTypeAdapter(TagKey.class, id(tag -> ((TagKey<?>) tag).location()))
            .registerTypeAdapter(Feature.class, id(feature -> feature))
            .registerTypeHierarchyAdapter(Enum.class, id(value -> ((Enum<?>) value).name().toLowerCase(Locale.ROOT)))
            .registerTypeAdapter(BlockState.class, (JsonSerializer<BlockState>) (state, type, context) -> {
                // Only the block id is written; Minecraft's BlockState codec also writes a
                // Properties map, so states are lost.
                JsonObject json = new JsonObject();
                json.add("Name", context.serialize(state.getBlock()));
                return json;
            })
            .create();

    private final String modId;
    private final Path outputFolder;

    public FabricPackOutput(String modId, Path outputFolder) {
        this.modId = modId;
        this.outputFolder = outputFolder;
    }

    public String getModId() { return modId; }

    private static JsonSerializer<Object> id(Function<Object, Object> id) {
        return (value, type, context) -> new JsonPrimitive(id.apply(value).toString());
    }

    public void writeJson(String namespace, String path, Object value) {
        // Writes straight to disk under data/ with no hash cache; Minecraft's CachedOutput
        // rewrites only changed files.
        Path file = outputFolder.resolve("data/" + namespace + "/" + path + ".json");
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
