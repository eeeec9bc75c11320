/*
 * Builds and poses a short-legged dog model for CorgiEntity, with an extra potato block under the
 * body that shows only for one variant. createBodyLayer defines the parts on a 64 by 32 texture,
 * the constructor fetches them by name, and m_5607_ and m_5608_ split the head from the rest for
 * AgeableListModel. m_6973_ sets potato visibility, applies head look and walk swing, then
 * overwrites torso, tail and leg placement with a sitting or standing pose.
 */
package com.callerix.catchandtame.client.model;

import com.callerix.catchandtame.entity.dogs.CorgiEntity;

import java.util.List;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class CorgiModel<T extends CorgiEntity> extends AgeableListModel<T> {

    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart upperBody;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart tail;
    /**
     * Held apart from the other parts so m_6973_ can switch its visibility by variant.
     */
    private final ModelPart potato;

    public CorgiModel(ModelPart root) {
        super(true, 8.0F, 4.0F);
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.upperBody = root.m_171324_("upper_body");
        this.rightHindLeg = root.m_171324_("right_hind_leg");
        this.leftHindLeg = root.m_171324_("left_hind_leg");
        this.rightFrontLeg = root.m_171324_("right_front_leg");
        this.leftFrontLeg = root.m_171324_("left_front_leg");
        this.tail = root.m_171324_("tail");
        // Fetched from body rather than root because createBodyLayer adds it as a child of body,
        // so it follows body's pose.
        this.potato = this.body.m_171324_("potato");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // m_6973_ never moves head, so this pivot stays fixed in both poses.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.0F, -3.0F, -2.0F, 6.0F, 6.0F, 4.0F), PartPose.m_171419_(-1.0F, 17.5F, -7.0F));
        head.m_171599_("snout", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171481_(-1.5F, -0.0F, -5.0F, 3.0F, 3.0F, 4.0F), PartPose.f_171404_);
        head.m_171599_("right_ear", CubeListBuilder.m_171558_().m_171514_(16, 14).m_171481_(-3.0F, -6.0F, 0.0F, 2.0F, 3.0F, 1.0F), PartPose.f_171404_);
        head.m_171599_("left_ear", CubeListBuilder.m_171558_().m_171514_(16, 14).m_171481_(1.0F, -6.0F, 0.0F, 2.0F, 3.0F, 1.0F), PartPose.f_171404_);

        // Kept as a local so the potato child below can be attached to it.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(18, 14).m_171481_(-3.0F, -2.0F, -3.0F, 6.0F, 9.0F, 6.0F), PartPose.m_171423_(0.0F, 18.0F, 2.0F, 1.5707964F, 0.0F, 0.0F));

        // potato variant (3x4x2)
        body.m_171599_("potato", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171481_(-1.5F, 1.0F, -5.0F, 3.0F, 4.0F, 2.0F), PartPose.f_171404_);

        partdefinition.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(21, 0).m_171481_(-4.0F, -3.0F, -3.0F, 8.0F, 6.0F, 7.0F), PartPose.m_171423_(-1.0F, 18.0F, -3.0F, 1.5707964F, 0.0F, 0.0F));

        // This is the exact same shape for all four legs, but rotations must be different though
        CubeListBuilder legBuilder = CubeListBuilder.m_171558_().m_171514_(0, 18).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F);
        // Legs here are 4 tall instead of 8, with hind pivots at z 7 and front at z -4; the
        // standing branch of m_6973_ repeats these positions.
        partdefinition.m_171599_("right_hind_leg", legBuilder, PartPose.m_171419_(-1.5F, 20.0F, 7.0F));
        partdefinition.m_171599_("left_hind_leg", legBuilder, PartPose.m_171419_(1.5F, 20.0F, 7.0F));
        partdefinition.m_171599_("right_front_leg", legBuilder, PartPose.m_171419_(-1.5F, 20.0F, -4.0F));
        partdefinition.m_171599_("left_front_leg", legBuilder, PartPose.m_171419_(1.5F, 20.0F, -4.0F));

        // Angle 1.6 and position (-1, 16, 8) are what the standing branch restores.
        partdefinition.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(9, 18).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F), PartPose.m_171423_(-1.0F, 16.0F, 8.0F, 1.6F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    /**
     * Only head goes here; the potato is absent from m_5608_ because it belongs to body.
     */
    @Override
    protected Iterable<ModelPart> m_5607_() {
        return List.of(this.head);
    }

    @Override
    protected Iterable<ModelPart> m_5608_() {
        // The body parts returned here are the ones the sitting and standing branches move.
        return List.of(this.body, this.upperBody, this.rightHindLeg, this.leftHindLeg, this.rightFrontLeg, this.leftFrontLeg, this.tail);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The part is visible only when getCorgiVariant() returns 2; any other value, or a null
        // entity, hides it, and the assignment runs on every call so a changed variant takes
        // effect.
        if(entity != null){
            this.potato.f_104207_ = (entity.getCorgiVariant() == 2); // 2 variant
        }else{
            this.potato.f_104207_ = false;
        }

        // Degrees become radians; a headPitch of 45 gives about 0.7854.
        this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
        this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);

        // Diagonal legs share a phase, with the other pair offset by π, and swing at 1.4 times
        // limbSwingAmount; the poses below leave these angles alone only for standing.
        this.rightHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.rightFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leftFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;

        // Tail sideways sway is 0.4 times the swing amplitude, in phase with the right hind leg.
        this.tail.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.4F * limbSwingAmount;

        // A null entity falls to standing. Sitting sets 72° (about 1.2566 rad) on the upper body,
        // 45° (about 0.7854) on the body, 270° on hind legs and 333° on front legs, all overriding
        // the swing above.
        if(entity != null && entity.m_21825_()){
            this.upperBody.m_104227_(-1.0F, 20.0F, -3.0F);
            this.upperBody.f_104203_ = 72F/180F * (float)Math.PI;

            this.body.m_104227_(0.0F, 22.0F, 0.0F);
            this.body.f_104203_ = 45F / 180F * (float)Math.PI;

            // Unlike the standing branch, sitting sets the tail angle to 1.0.
            this.tail.m_104227_(-1.0F, 25.0F, 6.0F);
            this.tail.f_104203_ = 1.0F;

            this.rightHindLeg.m_104227_(-1.5F, 24.0F, 2.0F);
            this.rightHindLeg.f_104203_ = 270F/180F * (float)Math.PI;

            this.leftHindLeg.m_104227_(1.5F, 24.0F, 2.0F);
            this.leftHindLeg.f_104203_ = 270F/180F * (float)Math.PI;

            this.rightFrontLeg.f_104203_ = 333F/180F * (float)Math.PI;
            this.rightFrontLeg.m_104227_(-1.5F, 21.0F, -4.0F);

            this.leftFrontLeg.f_104203_ = 333F/180F * (float)Math.PI;
            this.leftFrontLeg.m_104227_(1.5F, 21.0F, -4.0F);
        }else{
            // Set the logic to standing when not in sitting

            this.body.m_104227_(0.0F, 18.0F, 2.0F);
            // Positions and angles here repeat createBodyLayer's values because parts keep what an
            // earlier sitting call set.
            this.body.f_104203_ = 1.5707964F;

            this.upperBody.m_104227_(-1.0F, 18.0F, -3.0F);
            this.upperBody.f_104203_ = 1.5707964F;

            // The tail angle returns to 1.6 because sitting had changed it to 1.0.
            this.tail.m_104227_(-1.0F, 16.0F, 8.0F);
            this.tail.f_104203_ = 1.6F;

            this.rightHindLeg.m_104227_(-1.5F, 20.0F, 7.0F);

            this.leftHindLeg.m_104227_(1.5F, 20.0F, 7.0F);

            this.rightFrontLeg.m_104227_(-1.5F, 20.0F, -4.0F);

            this.leftFrontLeg.m_104227_(1.5F, 20.0F, -4.0F);
        }
    }
}
