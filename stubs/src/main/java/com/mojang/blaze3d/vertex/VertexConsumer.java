// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import org.joml.Matrix4f;

/** Records what was drawn with one texture (part or item names) and where the drawing began, not vertices. */
public class VertexConsumer {
    public final ResourceLocation texture;
    public final List<String> drawn = new ArrayList<>();
    public Matrix4f origin;

    public VertexConsumer(ResourceLocation texture) { this.texture = texture; }

    public void begin(Matrix4f pose) {
        if (origin == null) origin = new Matrix4f(pose);
    }

    public void add(String what, Matrix4f pose) {
        begin(pose);
        drawn.add(what);
    }
}
