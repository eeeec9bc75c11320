// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/** Draws the head parts, then the body parts. The young form (the constructor's values) is not drawn here. */
public abstract class AgeableListModel<E extends Entity> extends EntityModel<E> {
    protected AgeableListModel(boolean scaleHead, float youngHeadY, float youngHeadZ) {}

    protected abstract Iterable<ModelPart> m_5607_(); // headParts

    protected abstract Iterable<ModelPart> m_5608_(); // bodyParts

    @Override
    public void m_7695_(PoseStack pose, VertexConsumer out, int light, int overlay, float r, float g, float b, float a) {
        out.begin(pose.pose());
        m_5607_().forEach(part -> part.render(pose, out));
        m_5608_().forEach(part -> part.render(pose, out));
    }
}
