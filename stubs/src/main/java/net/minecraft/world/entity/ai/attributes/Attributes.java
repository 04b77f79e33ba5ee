// Stand-in for Minecraft's Attributes (host).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

/**
 * Direct holders here, where the game's attributes are registry entries.
 */
public class Attributes {
    public static final Holder<Attribute> FOLLOW_RANGE = Holder.direct(new Attribute("attribute.name.follow_range", 32.0));
    public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute("attribute.name.max_health", 20.0));
    public static final Holder<Attribute> MOVEMENT_SPEED = Holder.direct(new Attribute("attribute.name.movement_speed", 0.7));
}
