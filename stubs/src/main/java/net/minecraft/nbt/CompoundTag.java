// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    /**
     * Keys keep insertion order, so write and toString list them as they were put; the game's
     * CompoundTag holds a HashMap, whose order is not fixed.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte getId() { return TAG_COMPOUND; }

    public boolean isEmpty() { return tags.isEmpty(); }

    public Tag get(String key) { return tags.get(key); }

    public boolean contains(String key) { return tags.containsKey(key); }

    public boolean m_128441_(String key) { return contains(key); }

    public void remove(String key) { tags.remove(key); }

    public Tag put(String key, Tag tag) { return tags.put(key, tag); }

    public Tag m_128365_(String key, Tag tag) { return put(key, tag); }

    public void putBoolean(String key, boolean v) { put(key, new NumericTag(TAG_BYTE, (byte) (v ? 1 : 0))); }

    public void m_128379_(String key, boolean v) { putBoolean(key, v); }

    public void putInt(String key, int v) { put(key, new NumericTag(TAG_INT, v)); }

    public void m_128405_(String key, int v) { putInt(key, v); }

    public void putFloat(String key, float v) { put(key, new NumericTag(TAG_FLOAT, v)); }

    public void putString(String key, String v) { put(key, StringTag.valueOf(v)); }

    public void m_128359_(String key, String v) { putString(key, v); }

    public void putUUID(String key, UUID v) { put(key, IntArrayTag.of(v)); }

    public void m_128362_(String key, UUID v) { putUUID(key, v); }

    private Number number(String key) {
        return tags.get(key) instanceof NumericTag n ? n.getAsNumber() : 0;
    }

    public boolean getBoolean(String key) { return number(key).byteValue() != 0; }

    public boolean m_128471_(String key) { return getBoolean(key); }

    public int getInt(String key) { return number(key).intValue(); }

    public int m_128451_(String key) { return getInt(key); }

    public float getFloat(String key) { return number(key).floatValue(); }

    public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.getAsString() : ""; }

    public String m_128461_(String key) { return getString(key); }

    public boolean hasUUID(String key) { return tags.get(key) instanceof IntArrayTag t && t.size() == 4; }

    public UUID getUUID(String key) {
        if (!hasUUID(key)) throw new IllegalArgumentException("No UUID under " + key);
        return ((IntArrayTag) tags.get(key)).toUUID();
    }

    public UUID m_128342_(String key) { return getUUID(key); }

    /** The stored compound (writes go through), or a new empty one that is not stored. */
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public CompoundTag m_128469_(String key) { return getCompound(key); }

    /** The stored list when it holds that element type (writes go through), else a new empty one. */
    public ListTag getList(String key, int type) {
        if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == type)) return list;
        return new ListTag();
    }

    public ListTag m_128437_(String key, int type) { return getList(key, type); }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.put(k, v.copy()));
        return copy;
    }

    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            out.writeByte(e.getValue().getId());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    /**
     * Reads with no depth or size limit, unlike the game, which counts bytes read and refuses
     * nesting deeper than 512.
     */
    static CompoundTag read(DataInput in) throws IOException {
        CompoundTag tag = new CompoundTag();
        byte id;
        while ((id = in.readByte()) != 0) {
            String key = in.readUTF();
            tag.put(key, Tag.read(id, in));
        }
        return tag;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    /**
     * Prints the Java map form, key=value, not the game's SNBT text.
     */
    @Override
    public String toString() { return tags.toString(); }
}
