// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Quaternionf;

/** A baked part: pose (in model pixels, 16 to a block), its own box count, named children. */
public final class ModelPart {
    public final String name;
    private final int cubes;
    private final Map<String, ModelPart> children;
    public float x, y, z, zRot;
    public float f_104203_, f_104204_; // xRot, yRot (radians)
    public boolean f_104207_ = true; // visible

    public ModelPart(String name, int cubes, Map<String, ModelPart> children, PartPose pose) {
        this.name = name;
        this.cubes = cubes;
        this.children = children;
        m_104227_(pose.x(), pose.y(), pose.z());
        f_104203_ = pose.xRot();
        f_104204_ = pose.yRot();
        zRot = pose.zRot();
    }

    public ModelPart m_171324_(String child) { // getChild
        ModelPart part = children.get(child);
        if (part == null) throw new NoSuchElementException("model part '" + name + "' has no child '" + child + "'");
        return part;
    }

    public void m_104227_(float x, float y, float z) { this.x = x; this.y = y; this.z = z; } // setPos

    /** Host: records this part (if it has boxes) and its children, unless hidden. */
    public void render(PoseStack pose, VertexConsumer out) {
        if (!f_104207_) return;
        pose.m_85836_();
        pose.m_252880_(x / 16.0F, y / 16.0F, z / 16.0F);
        pose.m_252781_(new Quaternionf().rotationZYX(zRot, f_104204_, f_104203_));
        if (cubes > 0) out.add(name, pose.pose());
        for (ModelPart child : children.values()) child.render(pose, out);
        pose.m_85849_();
    }
}
