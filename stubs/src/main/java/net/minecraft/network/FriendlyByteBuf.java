// Stand-in for Minecraft's FriendlyByteBuf (host): a byte buffer written, then read, in one process.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private ByteBuffer reading;

    public FriendlyByteBuf writeUtf(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // A two-byte length here, not the game's VarInt, and no 32767-character limit check.
        this.written.write(bytes.length >>> 8);
        this.written.write(bytes.length);
        this.written.writeBytes(bytes);
        return this;
    }

    public String readUtf() {
        if (this.reading == null) {
            this.reading = ByteBuffer.wrap(this.written.toByteArray());
        }
        byte[] bytes = new byte[this.reading.getShort() & 0xFFFF];
        this.reading.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
