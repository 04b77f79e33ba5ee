/*
 * Registers one particle type when the class loads; the empty register method forces that load.
 */
package com.example;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class ModParticles {

    public static final SimpleParticleType ZZZ = Registry.register(
            BuiltInRegistries.PARTICLE_TYPE,
            Identifier.fromNamespaceAndPath(BeansMobs.MOD_ID, "zzz"),
            FabricParticleTypes.simple(true));

    public static void register() {
        // triggers class-init, and thus registry registration
    }
}
