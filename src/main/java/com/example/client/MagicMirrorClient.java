package com.example.client;

import com.example.client.screen.MagicMirrorScreen;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

/**
 * Opens the Magic Mirror screen one tick after it is requested instead of inside the item-use
 * callback.
 */
public class MagicMirrorClient {

    /**
     * Repeated open() calls before the next tick still show only one screen.
     */
    private static boolean openNextTick = false;

    public static void open() {
        openNextTick = true;
    }

    public static void tick() {

        if (!openNextTick) return;
        // Cleared before the player check, so a request made with no player is dropped, not
        // retried.
        openNextTick = false;

        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        Screen screen = new MagicMirrorScreen();

        // 1) Try setScreen(Screen) via reflection
        for (Method m : Minecraft.class.getMethods()) {
            // Invoke failures are printed and the loop moves on to the next candidate, then the
            // next strategy.
            if (m.getParameterCount() == 1
                    && Screen.class.isAssignableFrom(m.getParameterTypes()[0])
                    && m.getName().equals("setScreen")) {
                try {
                    m.invoke(mc, screen);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 2) Try any method that takes a Screen and seems "set the current screen"
        for (Method m : Minecraft.class.getMethods()) {
            String name = m.getName().toLowerCase();

            // getMethods() has no fixed order, so the first method whose name contains "screen"
            // and passes both exclusions is used.
            if (m.getParameterCount() == 1
                    && Screen.class.isAssignableFrom(m.getParameterTypes()[0])
                    && name.contains("screen")
                    && !name.contains("disconnect")
                    && !name.contains("reset")) {

                try {
                    m.invoke(mc, screen);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 3) A direct call, which is remapped with the mod and so holds when the runtime's member
        // names defeat both lookups above; it gives the screen init and its opening life cycle.
        try {
            mc.setScreen(screen);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 4) Field reflection fallback
        for (Field f : Minecraft.class.getDeclaredFields()) {
            // Writes the first Screen-typed field that accepts the value.
            if (Screen.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                try {
                    f.set(mc, screen);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only when no candidate matched or every attempt threw.
        System.err.println("[BeansMobs] Failed to open Magic Mirror screen");
    }
}
