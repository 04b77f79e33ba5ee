// Stand-in for Minecraft's Structure (host).
package net.minecraft.world.level.levelgen.structure;

import java.util.Set;

import net.minecraft.tags.TagKey;

public record Structure(Set<TagKey<Structure>> tags) {
    public boolean is(TagKey<Structure> tag) {
        return this.tags.contains(tag);
    }
}
