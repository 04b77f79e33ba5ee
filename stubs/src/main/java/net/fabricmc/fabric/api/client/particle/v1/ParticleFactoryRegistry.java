// Stand-in for Fabric API's ParticleFactoryRegistry (host).
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    // Sprites come from the particle's description in the resource pack, which this stand-in
    // does not load, so the factory gets an empty sprite set.
    public <T extends ParticleOptions> void register(ParticleType<T> type, PendingParticleFactory<T> factory) {
        // The factory is called right away, whereas Fabric holds it until the particle's sprites
        // have loaded.
        this.providers.put(type, factory.create(new FabricSpriteProvider() {
        }));
    }

    public ParticleProvider<?> getProvider(ParticleType<?> type) {
        return this.providers.get(type);
    }

    public interface PendingParticleFactory<T extends ParticleOptions> {
        ParticleProvider<T> create(FabricSpriteProvider provider);
    }
}
