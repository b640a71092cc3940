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

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;

public class FabricPackOutput {
    private static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .disableHtmlEscaping()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeHierarchyAdapter(ItemLike.class, (JsonSerializer<ItemLike>) (value, type, context) ->
                    new JsonPrimitive((value instanceof Block block
                            ? BuiltInRegistries.BLOCK.getKey(block) : BuiltInRegistries.ITEM.getKey((Item) value)).toString()))
            .registerTypeAdapter(BlockState.class, (JsonSerializer<BlockState>) (value, type, context) -> {
                JsonObject state = new JsonObject();
                state.add("Name", context.serialize(value.getBlock()));
                return state;
            })
            .registerTypeHierarchyAdapter(Holder.Reference.class, (JsonSerializer<Holder.Reference<?>>) (value, type, context) ->
                    new JsonPrimitive(value.key().identifier().toString()))
            .registerTypeAdapter(TagKey.class, (JsonSerializer<TagKey<?>>) (value, type, context) ->
                    new JsonPrimitive(value.location().toString()))
            .registerTypeAdapter(Feature.class, (JsonSerializer<Feature<?>>) (value, type, context) ->
                    new JsonPrimitive(value.toString()))
            .registerTypeHierarchyAdapter(Enum.class, (JsonSerializer<Enum<?>>) (value, type, context) ->
                    new JsonPrimitive(value.name().toLowerCase(Locale.ROOT)))
            .create();

    private final String modId;
    private final Path outputFolder;

    public FabricPackOutput(String modId, Path outputFolder) {
        this.modId = modId;
        this.outputFolder = outputFolder;
    }

    public String getModId() { return modId; }

    public void writeJson(String namespace, String path, Object value) {
        Path file = outputFolder.resolve("data/" + namespace + "/" + path + ".json");
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
