// Stand-in for Minecraft's HeartParticle (host).
package net.minecraft.client.particle;

import net.minecraft.core.particles.SimpleParticleType;

public class HeartParticle {
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        public Provider(SpriteSet sprite) {
        }
    }
}
