// Stand-in for Minecraft's ParticleProvider (host): particles are not drawn, so it makes none.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;

public interface ParticleProvider<T extends ParticleOptions> {
}
