/*
 * Builds and animates a taller four-legged model for any Wolf, on a 64 by 32 texture.
 * createBodyLayer declares named parts with their boxes and resting poses; the constructor fetches
 * those parts by the same names from the baked root. AgeableListModel treats the list from m_5607_
 * as the head group and the list from m_5608_ as the body group. m_6973_ sets head and leg angles
 * on every call, then picks a sitting or standing layout for the body, tail and legs.
 */
package com.callerix.catchandtame.client.model;

import java.util.List;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.animal.Wolf;

public class HuskyModel<T extends Wolf> extends AgeableListModel<T> {
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart upperBody;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart tail;

    public HuskyModel(ModelPart root) {
        // These three values go to AgeableListModel, which applies them to the head group when the
        // entity is young.
        super(true, 8.0F, 4.0F);
        // The strings must match the names given to m_171599_ in createBodyLayer exactly, or the
        // lookup will not find the registered part.
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.upperBody = root.m_171324_("upper_body");
        this.rightHindLeg = root.m_171324_("right_hind_leg");
        this.leftHindLeg = root.m_171324_("left_hind_leg");
        this.rightFrontLeg = root.m_171324_("right_front_leg");
        this.leftFrontLeg = root.m_171324_("left_front_leg");
        this.tail = root.m_171324_("tail");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        // Snout and both ears are attached to this head part with a zero pose, so they turn with
        // it and need no fields.
        PartDefinition head = root.m_171599_("head",
            CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171481_(-3.0F, -3.0F, -2.0F, 6.0F, 6.0F, 4.0F),
            PartPose.m_171419_(-1.0F, 13.5F, -7.0F));

        head.m_171599_("snout", CubeListBuilder.m_171558_()
            .m_171514_(0, 10).m_171481_(-1.5F, -0.0F, -5.0F, 3.0F, 3.0F, 4.0F),
            PartPose.f_171404_);

        head.m_171599_("right_ear", CubeListBuilder.m_171558_()
            .m_171514_(18, 14).m_171481_(-2.5F, -5.0F, 0.0F, 1.5F, 2.0F, 1.0F),
            PartPose.f_171404_);

        head.m_171599_("left_ear", CubeListBuilder.m_171558_()
            .m_171514_(18, 14).m_171481_(1.0F, -5.0F, 0.0F, 1.5F, 2.0F, 1.0F),
            PartPose.f_171404_);

        // 1.5707964 is π/2 (90 degrees); m_6973_ writes this same angle and the position 0, 14, 2
        // back in its standing branch.
        root.m_171599_("body",
            CubeListBuilder.m_171558_()
                .m_171514_(18, 14).m_171481_(-3.0F, -2.0F, -3.0F, 6.0F, 9.0F, 6.0F),
            PartPose.m_171423_(0.0F, 14.0F, 2.0F, 1.5707964F, 0.0F, 0.0F));

        root.m_171599_("upper_body",
            CubeListBuilder.m_171558_()
                .m_171514_(21, 0).m_171481_(-4.0F, -3.0F, -3.0F, 8.0F, 6.0F, 7.0F),
            PartPose.m_171423_(-1.0F, 14.0F, -3.0F, 1.5707964F, 0.0F, 0.0F));

        // The legs are 8 units tall and share this one builder; the hind pair is placed at z 7 and
        // the front pair at z -4, and the standing branch of m_6973_ repeats these positions.
        CubeListBuilder legBuilder = CubeListBuilder.m_171558_()
            .m_171514_(0, 18).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F);

        root.m_171599_("right_hind_leg", legBuilder, PartPose.m_171419_(-1.5F, 16.0F, 7.0F));
        root.m_171599_("left_hind_leg", legBuilder, PartPose.m_171419_(1.5F, 16.0F, 7.0F));
        root.m_171599_("right_front_leg", legBuilder, PartPose.m_171419_(-1.5F, 16.0F, -4.0F));
        root.m_171599_("left_front_leg", legBuilder, PartPose.m_171419_(1.5F, 16.0F, -4.0F));

        root.m_171599_("tail", CubeListBuilder.m_171558_()
            .m_171514_(9, 18).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F),
            PartPose.m_171423_(-1.0F, 12.0F, 8.0F, 1.6F, 0.0F, 0.0F));

        // The texture is 64 wide and 32 high, so every texture offset above has to fit within
        // those bounds.
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    /**
     * The head alone forms the head group handled separately by AgeableListModel.
     */
    @Override
    protected Iterable<ModelPart> m_5607_() {
        return List.of(this.head);
    }

    /**
     * Ears and snout are missing from this list because they are drawn as children of head.
     */
    @Override
    protected Iterable<ModelPart> m_5608_() {
        return List.of(this.body, this.upperBody, this.rightHindLeg, this.leftHindLeg, this.rightFrontLeg, this.leftFrontLeg, this.tail);
    }

    /**
     * The model parts live across frames, so every pose value this method changes must be set
     * again on each call or it keeps its last value.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Multiplying by 0.017453292 (π/180) turns degrees to radians; a netHeadYaw of 90 gives
        // about 1.571.
        this.head.f_104203_ = headPitch * 0.017453292F;
        this.head.f_104204_ = netHeadYaw * 0.017453292F;

        // Two argument forms are used, one plain and one shifted by π; right hind pairs with left
        // front and left hind pairs with right front. When limbSwingAmount is 0 all four angles
        // are 0, and at 1 the factor is the full 1.4.
        this.rightHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        this.rightFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        this.leftFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;

        // The factor 0.4 keeps the tail's f_104204_ sway smaller than the leg swing; no later line
        // changes f_104204_, so the sway stays in both layouts.
        this.tail.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.4F * limbSwingAmount;

        // The null check sends a missing entity to the standing layout. When sitting, all four
        // legs get fixed f_104203_ values, replacing the swing angles set above.
        if (entity != null && entity.m_21825_()) {
            this.upperBody.m_104227_(-1.0F, 16.0F, -3.0F);
            // The upper body tilts to 1.2566371 (72 degrees) and the body to 0.7853982 (45
            // degrees), while the hind legs take 4.712389 (270 degrees) and the front legs
            // 5.811947 (about 333 degrees).
            this.upperBody.f_104203_ = 1.2566371F;
            this.body.m_104227_(0.0F, 18.0F, 0.0F);
            this.body.f_104203_ = 0.7853982F;
            this.tail.m_104227_(-1.0F, 21.0F, 6.0F);
            this.tail.f_104203_ = 1.0F;
            this.rightHindLeg.m_104227_(-1.5F, 22.0F, 2.0F);
            this.rightHindLeg.f_104203_ = 4.712389F;
            this.leftHindLeg.m_104227_(1.5F, 22.0F, 2.0F);
            this.leftHindLeg.f_104203_ = 4.712389F;
            this.rightFrontLeg.f_104203_ = 5.811947F;
            this.rightFrontLeg.m_104227_(-1.5F, 17.0F, -4.0F);
            this.leftFrontLeg.f_104203_ = 5.811947F;
            this.leftFrontLeg.m_104227_(1.5F, 17.0F, -4.0F);
        } else {
            // Puts back the resting positions and body and tail angles from createBodyLayer,
            // undoing any sitting layout from an earlier call; the leg angles were already set by
            // the swing lines above.
            this.body.m_104227_(0.0F, 14.0F, 2.0F);
            this.body.f_104203_ = 1.5707964F;
            this.upperBody.m_104227_(-1.0F, 14.0F, -3.0F);
            this.upperBody.f_104203_ = 1.5707964F;
            this.tail.m_104227_(-1.0F, 12.0F, 8.0F);
            this.tail.f_104203_ = 1.6F;
            this.rightHindLeg.m_104227_(-1.5F, 16.0F, 7.0F);
            this.leftHindLeg.m_104227_(1.5F, 16.0F, 7.0F);
            this.rightFrontLeg.m_104227_(-1.5F, 16.0F, -4.0F);
            this.leftFrontLeg.m_104227_(1.5F, 16.0F, -4.0F);
        }
    }
}
