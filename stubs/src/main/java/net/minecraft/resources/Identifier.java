// Stand-in for Minecraft's Identifier (host).
package net.minecraft.resources;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record Identifier(String namespace, String path) {
    public static final StreamCodec<FriendlyByteBuf, Identifier> STREAM_CODEC =
            StreamCodec.of((buf, id) -> buf.writeUtf(id.toString()), buf -> parse(buf.readUtf()));

    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    public static Identifier withDefaultNamespace(String path) {
        return new Identifier("minecraft", path);
    }

    public static Identifier parse(String id) {
        // No character check: any text parses here, while the game throws on an invalid namespace
        // or path.
        int colon = id.indexOf(':');
        return colon < 0 ? withDefaultNamespace(id) : new Identifier(id.substring(0, colon), id.substring(colon + 1));
    }

    public String getNamespace() {
        return this.namespace;
    }

    public String getPath() {
        return this.path;
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
