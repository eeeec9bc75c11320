// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import org.joml.Matrix4f;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected final M model;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    /** Turns, flips the model upright (model y points down), applies the scale hook, poses and draws the model. */
    @Override
    public void render(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        float ageInTicks = entity.f_19797_ + partialTick;
        pose.m_85836_();
        m_7523_(entity, pose, ageInTicks, yaw, partialTick);
        pose.m_85841_(-1.0F, -1.0F, 1.0F);
        m_7546_(entity, pose, partialTick);
        pose.m_85837_(0.0D, -1.501D, 0.0D);
        // Limb swing, its amount and head yaw are fixed at zero here, whereas the game takes them
        // from the entity's walk animation and head turn.
        model.m_6973_(entity, 0.0F, 0.0F, ageInTicks, 0.0F, entity.getXRot());
        ResourceLocation texture = m_5478_(entity);
        lastTexture = texture;
        lastPose = new Matrix4f(pose.pose());
        // No render layers, name tag or hurt tint follow, unlike the game, which adds them around
        // this draw.
        model.m_7695_(pose, buffers.m_6299_(RenderType.m_110458_(texture)), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        pose.m_85849_();
    }

    protected void m_7523_(T entity, PoseStack pose, float ageInTicks, float yaw, float partialTick) { // setupRotations
        pose.m_252781_(Axis.f_252436_.m_252977_(180.0F - yaw));
    }

    protected void m_7546_(T entity, PoseStack pose, float partialTick) {} // scale
}
