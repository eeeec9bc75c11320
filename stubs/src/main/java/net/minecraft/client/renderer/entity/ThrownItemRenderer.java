// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Matrix4f;

/** Draws a thrown projectile as its item. */
public class ThrownItemRenderer<T extends ThrowableItemProjectile> extends EntityRenderer<T> {
    public ThrownItemRenderer(EntityRendererProvider.Context context) { super(context); }

    @Override
    public ResourceLocation m_5478_(T entity) {
        ResourceLocation item = ForgeRegistries.ITEMS.getKey(entity.getItem().getItem());
        return new ResourceLocation(item.getNamespace(), "textures/item/" + item.getPath() + ".png");
    }

    @Override
    public void render(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        lastTexture = m_5478_(entity);
        lastPose = new Matrix4f(pose.pose());
        buffers.m_6299_(RenderType.m_110458_(lastTexture))
                .add("item " + ForgeRegistries.ITEMS.getKey(entity.getItem().getItem()), pose.pose());
    }
}
