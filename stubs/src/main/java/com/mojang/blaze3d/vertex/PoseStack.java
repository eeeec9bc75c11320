// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    /**
     * Only position matrices are kept; Minecraft's entries also carry normals.
     */
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public PoseStack() { stack.push(new Matrix4f()); }

    public void m_85836_() { stack.push(new Matrix4f(stack.peek())); } // pushPose

    public void m_85849_() { // popPose
        if (stack.size() == 1) throw new IllegalStateException("popPose without a matching pushPose");
        stack.pop();
    }

    public void m_252880_(float x, float y, float z) { stack.peek().translate(x, y, z); } // translate

    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); } // translate

    public void m_85841_(float x, float y, float z) { stack.peek().scale(x, y, z); } // scale

    public void m_252781_(Quaternionf rotation) { stack.peek().rotate(rotation); } // mulPose

    /** Host: the current matrix, and how many pushes are open. */
    public Matrix4f pose() { return stack.peek(); }

    public int depth() { return stack.size() - 1; }
}
