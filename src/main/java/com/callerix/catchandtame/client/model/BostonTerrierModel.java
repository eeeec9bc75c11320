/*
 * Builds and poses a small-dog model for BostonTerrierEntity. createBodyLayer defines a head with
 * snout and ears, two torso blocks, four legs and a tail on a 64 by 32 texture, and the
 * constructor fetches each part from root by the same names. m_5607_ and m_5608_ split the head
 * from the other parts for AgeableListModel. m_6973_ first applies walk swing and head look, then
 * overwrites positions and angles with one of three fixed poses chosen from the entity's state.
 */
package com.callerix.catchandtame.client.model;

import com.callerix.catchandtame.entity.dogs.BostonTerrierEntity;

import java.util.List;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class BostonTerrierModel<T extends BostonTerrierEntity> extends AgeableListModel<T> {

    /**
     * Held as fields because m_6973_ moves and turns these parts on each call, and those changes
     * stay until a later call overwrites them.
     */
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart upperBody;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart tail;

    /**
     * Each string must match a name passed to m_171599_ in createBodyLayer; snout and ears are
     * children of head and are not fetched, so they move only with head.
     */
    public BostonTerrierModel(ModelPart root) {
        super(true, 8.0F, 4.0F);
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.upperBody = root.m_171324_("upper_body");
        this.rightHindLeg = root.m_171324_("right_hind_leg");
        this.leftHindLeg = root.m_171324_("left_hind_leg");
        this.rightFrontLeg = root.m_171324_("right_front_leg");
        this.leftFrontLeg = root.m_171324_("left_front_leg");
        this.tail = root.m_171324_("tail");
    }

    /**
     * Both torso blocks get 1.5707964, which is π/2 radians, as their first angle, and the
     * standing branch of m_6973_ restores that same value.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Head pivot (-1, 17.5, -7) is repeated in the standing and sitting branches of m_6973_,
        // so changing it here means changing it there too.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.0F, -3.0F, -2.0F, 6.0F, 6.0F, 4.0F), PartPose.m_171419_(-1.0F, 17.5F, -7.0F));
        head.m_171599_("snout", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171481_(-1.5F, -0.0F, -5.0F, 3.0F, 3.0F, 4.0F), PartPose.m_171419_(0.0F, 0.5F, 2.0F));
        // The ears lean apart by opposite angles of -0.2 and 0.2 on the last axis.
        head.m_171599_("right_ear", CubeListBuilder.m_171558_().m_171514_(18, 14).m_171481_(-3.5F, -7.0F, -0.5F, 2.5F, 4.5F, 1.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2F));
        head.m_171599_("left_ear", CubeListBuilder.m_171558_().m_171514_(18, 14).m_171481_(1.0F, -7.0F, -0.5F, 2.5F, 4.5F, 1.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2F));

        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(18, 14).m_171481_(-3.0F, -2.0F, -3.0F, 6.0F, 9.0F, 6.0F), PartPose.m_171423_(0.0F, 18.0F, 2.0F, 1.5707964F, 0.0F, 0.0F));
        partdefinition.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(21, 0).m_171481_(-4.0F, -3.0F, -3.0F, 8.0F, 6.0F, 7.0F), PartPose.m_171423_(-1.0F, 18.0F, -3.0F, 1.5707964F, 0.0F, 0.0F));

        // This is the exact same shape for all four legs, but rotations must be different though
        CubeListBuilder legBuilder = CubeListBuilder.m_171558_().m_171514_(0, 18).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F);
        // Hind pivots sit at z 6 and front pivots at z -4, ten units apart, with x at ±1.5; the
        // standing branch of m_6973_ repeats these numbers.
        partdefinition.m_171599_("right_hind_leg", legBuilder, PartPose.m_171419_(-1.5F, 18.0F, 6.0F));
        partdefinition.m_171599_("left_hind_leg", legBuilder, PartPose.m_171419_(1.5F, 18.0F, 6.0F));
        partdefinition.m_171599_("right_front_leg", legBuilder, PartPose.m_171419_(-1.5F, 18.0F, -4.0F));
        partdefinition.m_171599_("left_front_leg", legBuilder, PartPose.m_171419_(1.5F, 18.0F, -4.0F));

        // Angle 1.0 matches the value m_6973_ sets on every call, while position (-1, 12, 3) is
        // restored only by the standing branch.
        partdefinition.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(9, 18).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F), PartPose.m_171423_(-1.0F, 12.0F, 3.0F, 1.0F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    /**
     * Only head goes here, keeping it apart from the parts in m_5608_ for AgeableListModel.
     */
    @Override
    protected Iterable<ModelPart> m_5607_() {
        return List.of(this.head);
    }

    @Override
    protected Iterable<ModelPart> m_5608_() {
        return List.of(this.body, this.upperBody, this.rightHindLeg, this.leftHindLeg, this.rightFrontLeg, this.leftFrontLeg, this.tail);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Right hind and left front share one phase and the other two are offset by π, so diagonal
        // legs move together; amplitude is 1.4 times limbSwingAmount, so at limbSwingAmount 0
        // every leg angle is 0.
        this.rightHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.rightFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leftFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;

        // The tail sways at 0.4 times the amplitude, in phase with the right hind leg.
        this.tail.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.4F * limbSwingAmount;
        this.tail.f_104203_ = 1.0F;
        // headPitch and netHeadYaw arrive in degrees and are scaled by π/180; for example 90
        // becomes about 1.5708.
        this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
        this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);

        // m_5803_ is checked first, so its pose wins even when m_21825_ is also true; a null
        // entity gets the standing pose. Each branch runs after the swing above, so its fixed
        // angles replace the walk values.
        if (entity != null && entity.m_5803_()) {
            this.head.m_104227_(-1.0F, 22.0F, -7.0F);
            // Only this branch clears the head angles set from the look values; the sitting branch
            // keeps them.
            this.head.f_104203_ = 0.0F;
            this.head.f_104204_ = 0.0F;

            this.upperBody.m_104227_(-1.0F, 22.0F, -3.0F);
            this.upperBody.f_104203_ = 1.5707964F;

            this.body.m_104227_(0.0F, 22.0F, 2.0F);
            this.body.f_104203_ = 1.5707964F;

            this.tail.m_104227_(-1.0F, 22.0F, 7.0F);

            // Hind legs take +π/2 and front legs -π/2, so the two pairs point opposite ways.
            this.rightHindLeg.m_104227_(-1.5F, 23.0F, 6.0F);
            this.rightHindLeg.f_104203_ = 1.5707964F;

            this.leftHindLeg.m_104227_(1.5F, 23.0F, 6.0F);
            this.leftHindLeg.f_104203_ = 1.5707964F;

            this.rightFrontLeg.m_104227_(-1.5F, 23.0F, -4.0F);
            this.rightFrontLeg.f_104203_ = -1.5707964F;

            this.leftFrontLeg.m_104227_(1.5F, 23.0F, -4.0F);
            this.leftFrontLeg.f_104203_ = -1.5707964F;
        } else if (entity != null && entity.m_21825_()) {
            this.head.m_104227_(-1.0F, 17.5F, -7.0F);

            this.upperBody.m_104227_(-1.0F, 20.0F, -3.0F);
            // 72/180·π is about 1.2566 radians; below, 45° gives about 0.7854, 270° about 4.7124
            // and 333° about 5.8119.
            this.upperBody.f_104203_ = 72F / 180F * (float)Math.PI;

            this.body.m_104227_(0.0F, 23.0F, 0.0F);
            this.body.f_104203_ = 45F / 180F * (float)Math.PI;

            this.tail.m_104227_(-1.0F, 22.0F, 2.0F);

            this.rightHindLeg.m_104227_(-1.5F, 22.0F, 2.0F);
            this.rightHindLeg.f_104203_ = 270F / 180F * (float)Math.PI;

            this.leftHindLeg.m_104227_(1.5F, 22.0F, 2.0F);
            this.leftHindLeg.f_104203_ = 270F / 180F * (float)Math.PI;

            // Front legs keep their standing pivots here and change only angle.
            this.rightFrontLeg.f_104203_ = 333F / 180F * (float)Math.PI;
            this.rightFrontLeg.m_104227_(-1.5F, 18.0F, -4.0F);

            this.leftFrontLeg.f_104203_ = 333F / 180F * (float)Math.PI;
            this.leftFrontLeg.m_104227_(1.5F, 18.0F, -4.0F);
        } else {
            // Set the logic to standing when not in sitting
            this.head.m_104227_(-1.0F, 17.5F, -7.0F);

            this.body.m_104227_(0.0F, 18.0F, 2.0F);
            this.body.f_104203_ = 1.5707964F;

            this.upperBody.m_104227_(-1.0F, 18.0F, -3.0F);
            this.upperBody.f_104203_ = 1.5707964F;

            this.tail.m_104227_(-1.0F, 12.0F, 3.0F);

            this.rightHindLeg.m_104227_(-1.5F, 18.0F, 6.0F);

            this.leftHindLeg.m_104227_(1.5F, 18.0F, 6.0F);

            this.rightFrontLeg.m_104227_(-1.5F, 18.0F, -4.0F);

            this.leftFrontLeg.m_104227_(1.5F, 18.0F, -4.0F);
        }
    }
}
