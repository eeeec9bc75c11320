/*
 * Builds and animates the cube geometry for pug entities. The static createBodyLayer describes
 * each cube and its rest pose on a 64×64 texture. The constructor takes the baked part tree and
 * keeps a handle to each root part, and the two list methods split those parts into a head group
 * and a body group. Each frame m_6973_ turns the head, swings the legs and tail from the walk
 * values, then either folds the parts into a low pose or restores the rest pose, depending on
 * entity.m_21825_().
 */
package com.callerix.catchandtame.client.model;

import com.callerix.catchandtame.entity.dogs.PugEntity;

import java.util.List;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class PugModel<T extends PugEntity> extends AgeableListModel<T> {

    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart upperBody;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart tail;

    public PugModel(ModelPart modelPart) {
        super(true, 8.0F, 4.0F);
        // Each string must match a root part name given in createBodyLayer. Snout and ears hang
        // under head, so they move with it and need no fields of their own.
        this.head = modelPart.m_171324_("head");
        this.body = modelPart.m_171324_("body");
        this.upperBody = modelPart.m_171324_("upper_body");
        this.rightHindLeg = modelPart.m_171324_("right_hind_leg");
        this.leftHindLeg = modelPart.m_171324_("left_hind_leg");
        this.rightFrontLeg = modelPart.m_171324_("right_front_leg");
        this.leftFrontLeg = modelPart.m_171324_("left_front_leg");
        this.tail = modelPart.m_171324_("tail");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // Adds 2 to every root part's y. m_6973_ keeps its own copy of this 2f, so both must
        // change together.
        float yOffset = 2f;

        // The head is an 8×8×6 cube centred on its pivot at (-1, 15.5, -5), since 13.5 + 2 = 15.5.
        PartDefinition head = root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -4.0F, -3.0F, 8.0F, 8.0F, 6.0F),
                PartPose.m_171419_(-1.0F, 13.5F + yOffset, -5F));
        head.m_171599_("snout", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171481_(-1.5F, -1.0F, -4.0F, 3.0F, 3.0F, 2.0F),
                PartPose.f_171404_);
        head.m_171599_("right_ear", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171481_(-4.5F, -5.0F, -1.0F, 2.0F, 3.0F, 1.0F),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2F));
        head.m_171599_("left_ear", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171481_(2.5F, -5.0F, -1.0F, 2.0F, 3.0F, 1.0F),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2F));

        // The body box is 8 wide, 7 tall and 6 deep, then pitched by 1.5707964 rad (90°) so its
        // 7-unit side lies along z.
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(18, 14).m_171481_(-4.0F, -2.0F, -3.0F, 8.0F, 7.0F, 6.0F),
                PartPose.m_171423_(0.0F, 15.0F + yOffset, 1.0F, 1.5707964F, 0.0F, 0.0F));

        root.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(21, 0).m_171481_(-4.5F, -3.0F, -3.0F, 9.0F, 6.0F, 7.0F),
                PartPose.m_171423_(-1.0F, 14.0F + yOffset, -2.0F, 1.5707964F, 0.0F, 0.0F));

        // One cube list serves all four legs, so they share the 2×5×2 shape and texture region.
        // They differ only in pivot: x ±1.5 for the sides, z 5 for the hind legs and -3 for the
        // front legs.
        CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(0, 18).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F);
        root.m_171599_("right_hind_leg", leg, PartPose.m_171419_(-1.5F, 17.0F + yOffset, 5.0F));
        root.m_171599_("left_hind_leg", leg, PartPose.m_171419_(1.5F, 17.0F + yOffset, 5.0F));
        root.m_171599_("right_front_leg", leg, PartPose.m_171419_(-1.5F, 17.0F + yOffset, -3.0F));
        root.m_171599_("left_front_leg", leg, PartPose.m_171419_(1.5F, 17.0F + yOffset, -3.0F));

        root.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(9, 18).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F),
                PartPose.m_171423_(-1.0F, 13.0F + yOffset, 6.0F, 1.8F, 0.0F, 0.0F));

        // The 64, 64 size must match the texture's pixel size for the UV offsets above to line up.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    protected Iterable<ModelPart> m_5607_() {
        return List.of(this.head);
    }

    /**
     * Holds every root part except head. A new root part must be added to one of these two lists
     * to be drawn.
     */
    protected Iterable<ModelPart> m_5608_() {
        return List.of(this.body, this.upperBody, this.rightHindLeg, this.leftHindLeg, this.rightFrontLeg, this.leftFrontLeg, this.tail);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Angles arrive in degrees and are multiplied by π/180, so a headPitch of 90 gives about
        // 1.5708 rad.
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        // Right hind and left front share one phase, and the other diagonal pair is shifted by π.
        // With limbSwing 0 and limbSwingAmount 1, right hind gets 1.4 and left hind gets -1.4. A
        // limbSwingAmount of 0 leaves every leg at 0.
        this.rightHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        this.rightFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        this.leftFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // The tail wags on the head-yaw axis, in the right-hind phase, with a smaller amplitude of
        // 0.4.
        this.tail.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.4F * limbSwingAmount;

        // Must equal the yOffset in createBodyLayer, or both poses drift from the baked positions.
        float yOffset = 2f;
        // In the folded pose the body tilts to 45° and the upper body to 72°. The hind legs move
        // to y 22 and turn by 3π/2. These leg angles overwrite the swing values set above.
        if (entity.m_21825_()) {
            this.upperBody.m_104227_(-1.0F, 16.0F + yOffset, -2.0F);
            this.upperBody.f_104203_ = 1.2566371F;
            this.body.m_104227_(0f, 18.0F + yOffset, 0.0F);
            this.body.f_104203_ = 0.7853982F;
            this.tail.m_104227_(-1.0F, 20.0F + yOffset, 4.0F);
            this.tail.f_104203_ = 1.0F;
            this.rightHindLeg.m_104227_(-1.5F, 20.0F + yOffset, 1.0F);
            this.rightHindLeg.f_104203_ = 4.712389F;
            this.leftHindLeg.m_104227_(1.5F, 20.0F + yOffset, 1.0F);
            this.leftHindLeg.f_104203_ = 4.712389F;
            this.rightFrontLeg.f_104203_ = 5.811947F;
            this.rightFrontLeg.m_104227_(-1.5F, 17.0F + yOffset, -3.0F);
            this.leftFrontLeg.f_104203_ = 5.811947F;
            this.leftFrontLeg.m_104227_(1.5F, 17.0F + yOffset, -3.0F);
        } else {
            this.body.m_104227_(0f, 15.0F + yOffset, 1.0F);
            this.body.f_104203_ = 1.5707964F;
            this.upperBody.m_104227_(-1.0F, 14.0F + yOffset, -2.0F);
            this.upperBody.f_104203_ = 1.5707964F;
            this.tail.m_104227_(-1.0F, 13.0F + yOffset, 6.0F);
            this.tail.f_104203_ = 1.8F;
            this.rightHindLeg.m_104227_(-1.5F, 17.0F + yOffset, 5.0F);
            this.leftHindLeg.m_104227_(1.5F, 17.0F + yOffset, 5.0F);
            this.rightFrontLeg.m_104227_(-1.5F, 17.0F + yOffset, -3.0F);
            this.leftFrontLeg.m_104227_(1.5F, 17.0F + yOffset, -3.0F);
        }
    }
}
