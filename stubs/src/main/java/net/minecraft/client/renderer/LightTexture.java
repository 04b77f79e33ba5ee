// Stand-in for Minecraft's LightTexture (host).
package net.minecraft.client.renderer;

public class LightTexture {
    public static int pack(int block, int sky) {
        return block << 4 | sky << 20;
    }

    public static int block(int packed) {
        return packed >>> 4 & 15;
    }
}
