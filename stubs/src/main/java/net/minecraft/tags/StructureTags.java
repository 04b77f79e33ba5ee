// Stand-in for Minecraft's StructureTags (host).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.structure.Structure;

public final class StructureTags {
    public static final TagKey<Structure> ON_TREASURE_MAPS =
            TagKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace("on_treasure_maps"));
}
