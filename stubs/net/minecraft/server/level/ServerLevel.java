// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class ServerLevel {
    private final List<Entity> entities = new ArrayList<>();

    /**
     * This always adds the entity and returns true; the game can refuse an entity, such as one
     * with a duplicate UUID.
     */
    public boolean addFreshEntity(Entity entity) {
        entity.setLevel(this);
        return entities.add(entity);
    }

    public void tick() { entities.forEach(Entity::tick); }
}
