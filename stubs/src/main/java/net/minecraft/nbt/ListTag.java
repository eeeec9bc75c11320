// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    public byte getId() { return TAG_LIST; }

    public int size() { return list.size(); }

    public Tag get(int i) { return list.get(i); }

    public Tag set(int i, Tag tag) { return list.set(i, tag); }

    /**
     * Any tag is accepted here; the game's ListTag throws UnsupportedOperationException when the
     * tag's type differs from the list's element type.
     */
    public void add(int i, Tag tag) { list.add(i, tag); }

    public Tag remove(int i) { return list.remove(i); }

    /** The compound at i, or an empty one when i is out of range or not a compound. */
    public CompoundTag getCompound(int i) {
        return i >= 0 && i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public CompoundTag m_128728_(int i) { return getCompound(i); }

    /**
     * Any numeric tag is read here; the game's getDouble returns 0 unless the element is a double
     * tag.
     */
    public double getDouble(int i) {
        return i >= 0 && i < list.size() && list.get(i) instanceof NumericTag n ? n.getAsNumber().doubleValue() : 0;
    }

    public byte getElementType() { return list.isEmpty() ? 0 : list.get(0).getId(); }

    public ListTag copy() {
        ListTag copy = new ListTag();
        for (Tag tag : list) copy.add(tag.copy());
        return copy;
    }

    public void write(DataOutput out) throws IOException {
        out.writeByte(getElementType());
        out.writeInt(list.size());
        for (Tag tag : list) tag.write(out);
    }

    static ListTag read(DataInput in) throws IOException {
        byte type = in.readByte();
        int size = in.readInt();
        ListTag tag = new ListTag();
        for (int i = 0; i < size; i++) tag.add(Tag.read(type, in));
        return tag;
    }
}
