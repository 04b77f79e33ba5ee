/*
 * Mod entry point: after logging, it calls register on each of five classes, which loads them so
 * their static registrations run; entities and networking also do setup inside register.
 */
package com.example;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BeansMobs implements ModInitializer {
    public static final String MOD_ID = "beansmobs";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Beans Mobs");
        ModBlocks.register();
        ModEntities.register();
        ModItems.register();
        ModNetworking.register();
        ModParticles.register();
    }
}
