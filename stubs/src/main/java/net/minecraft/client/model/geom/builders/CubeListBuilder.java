// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraft.client.model.geom.builders;

/** Counts the boxes of a part; their sizes and texture places are not needed here. */
public class CubeListBuilder {
    int boxes;

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); } // create

    public CubeListBuilder m_171514_(int u, int v) { return this; } // texOffs

    public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) { // addBox
        boxes++;
        return this;
    }
}
