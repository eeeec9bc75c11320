// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

/** Writes into a byte array; reading starts once writing is over ({@link #flip()}). */
public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    /**
     * Reading sees only bytes written before this call; the game's buffer needs no such step.
     */
    public FriendlyByteBuf flip() {
        in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        return this;
    }

    private interface Write { void run() throws IOException; }

    private interface Read<T> { T run() throws IOException; }

    private FriendlyByteBuf write(Write w) {
        try {
            w.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    private <T> T read(Read<T> r) {
        try {
            return r.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FriendlyByteBuf writeInt(int v) { return write(() -> out.writeInt(v)); }

    public int readInt() { return read(in::readInt); }

    /**
     * Writes three ints; the game packs the position into one long.
     */
    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        return write(() -> {
            out.writeInt(pos.getX());
            out.writeInt(pos.getY());
            out.writeInt(pos.getZ());
        });
    }

    public BlockPos readBlockPos() { return read(() -> new BlockPos(in.readInt(), in.readInt(), in.readInt())); }

    /**
     * A boolean comes first; the game writes a lone end-tag byte for null instead.
     */
    public FriendlyByteBuf writeNbt(CompoundTag tag) {
        return write(() -> {
            out.writeBoolean(tag != null);
            if (tag != null) tag.write(out);
        });
    }

    public CompoundTag readNbt() { return read(() -> in.readBoolean() ? (CompoundTag) Tag.read(Tag.TAG_COMPOUND, in) : null); }
}
