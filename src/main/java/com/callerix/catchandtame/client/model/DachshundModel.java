/*
 * Builds and animates a long, low four-legged model for DachshundEntity. createBodyLayer registers
 * named parts and returns a layer definition with a 64 by 64 texture; the constructor looks up
 * those same names on the baked root, so every string must match in both places. AgeableListModel
 * draws m_5607_ as the head group and m_5608_ as the body group. On each call m_6973_ first sets
 * head and leg angles from the look and walk inputs, then moves the body, tail and legs into
 * either a sitting or a standing layout, overwriting whatever the previous call left.
 */
package com.callerix.catchandtame.client.model;

import com.callerix.catchandtame.entity.dogs.DachshundEntity;

import java.util.List;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class DachshundModel<T extends DachshundEntity> extends AgeableListModel<T> {
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart upperBody;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart tail;

    public DachshundModel(ModelPart root) {
        // The flag and the two offsets are passed to AgeableListModel, which uses them when it
        // draws the head group of a young entity.
        super(true, 8.0F, 4.0F);
        // Each lookup name must equal a part name registered in createBodyLayer; snout and ears
        // are not looked up because they hang off head.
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

        // The head is the only part with children; snout and ears sit under it with a zero pose,
        // so they follow every head rotation without fields of their own.
        PartDefinition head = root.m_171599_("head",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171481_(-2.5F, -2.5F, -2.0F, 5.0F, 5.0F, 4.0F),
                PartPose.m_171419_(-1.0F, 16.5F, -7.0F));

        head.m_171599_("snout", CubeListBuilder.m_171558_()
                .m_171514_(0, 10).m_171481_(-1.0F, -0.0F, -6.0F, 2.0F, 2.0F, 5.0F),
                PartPose.f_171404_);

        head.m_171599_("right_ear", CubeListBuilder.m_171558_()
                .m_171514_(40, 0).m_171481_(-3.5F, -2.0F, -1.0F, 1.0F, 4.0F, 3.0F),
                PartPose.f_171404_);

        head.m_171599_("left_ear", CubeListBuilder.m_171558_()
                .m_171514_(40, 0).m_171481_(2.5F, -2.0F, -1.0F, 1.0F, 4.0F, 3.0F),
                PartPose.f_171404_);

        // The fourth value, 1.5707964, is π/2 radians (90 degrees), the same angle the standing
        // branch of m_6973_ writes back to body and upper_body, so the resting and animated
        // standing poses agree.
        root.m_171599_("body",
                CubeListBuilder.m_171558_()
                        .m_171514_(18, 14).m_171481_(-2.5F, -2.0F, -3.0F, 5.0F, 14.0F, 5.0F),
                PartPose.m_171423_(0.0F, 17.0F, 2.0F, 1.5707964F, 0.0F, 0.0F));

        root.m_171599_("upper_body",
                CubeListBuilder.m_171558_()
                        .m_171514_(21, 0).m_171481_(-3.0F, -3.0F, -3.0F, 6.0F, 5.0F, 6.0F),
                PartPose.m_171423_(-1.0F, 17.0F, -3.0F, 1.5707964F, 0.0F, 0.0F));

        // One builder is shared by all four legs, and only their placements differ: hind pair at z
        // 11, front pair at z -4. The standing branch of m_6973_ repeats these values.
        CubeListBuilder legBuilder = CubeListBuilder.m_171558_()
                .m_171514_(0, 18).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F);

        root.m_171599_("right_hind_leg", legBuilder, PartPose.m_171419_(-1.5F, 20.0F, 11.0F));
        root.m_171599_("left_hind_leg", legBuilder, PartPose.m_171419_(1.5F, 20.0F, 11.0F));
        root.m_171599_("right_front_leg", legBuilder, PartPose.m_171419_(-1.5F, 20.0F, -4.0F));
        root.m_171599_("left_front_leg", legBuilder, PartPose.m_171419_(1.5F, 20.0F, -4.0F));

        root.m_171599_("tail", CubeListBuilder.m_171558_()
                .m_171514_(9, 18).m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, 6.0F, 1.0F),
                PartPose.m_171423_(-1.0F, 16.0F, 13.0F, 1.2F, 0.0F, 0.0F));

        // Every texture offset used above must fit inside this 64 by 64 texture size.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    /**
     * Only the head goes in this group, so AgeableListModel can handle it apart from the body
     * parts.
     */
    @Override
    protected Iterable<ModelPart> m_5607_() {
        return List.of(this.head);
    }

    /**
     * Snout and ears are left out here because they are children of head and are drawn with it.
     */
    @Override
    protected Iterable<ModelPart> m_5608_() {
        return List.of(this.body, this.upperBody, this.rightHindLeg, this.leftHindLeg, this.rightFrontLeg, this.leftFrontLeg, this.tail);
    }

    /**
     * Angles and positions are written on every call because the ModelPart objects persist between
     * frames; any value not set here keeps what the last call left.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // 0.017453292 is π/180, which turns degrees into radians: a headPitch of 30 gives about
        // 0.524.
        this.head.f_104203_ = headPitch * 0.017453292F;
        this.head.f_104204_ = netHeadYaw * 0.017453292F;

        // Right hind and left front share one argument, while left hind and right front add π to
        // it, so the diagonal pairs run half a turn apart. The swing scales with limbSwingAmount:
        // at 0 every leg angle is 0 whatever limbSwing is, and at 0.5 the factor 1.4 becomes 0.7.
        this.rightHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        this.rightFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        this.leftFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;

        // The tail sways on f_104204_ with the right hind leg's argument but a smaller factor of
        // 0.4; neither branch below touches f_104204_, so the sway continues while sitting.
        this.tail.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.4F * limbSwingAmount;

        // entity must be non-null here, since m_21825_ is called on it directly. This branch
        // overwrites f_104203_ on all four legs, so while sitting the walking swing set above has
        // no effect on them.
        if (entity.m_21825_()) {
            this.upperBody.m_104227_(-1.0F, 19.0F, -3.0F);
            // 1.2566371 is 2π/5 (72 degrees) and 0.7853982 is π/4 (45 degrees), which tilt both
            // body pieces up from the 90 degrees used when standing.
            this.upperBody.f_104203_ = 1.2566371F;
            this.body.m_104227_(0.0F, 21.0F, 0.0F);
            this.body.f_104203_ = 0.7853982F;
            this.tail.m_104227_(-1.0F, 22.0F, 11.0F);
            this.tail.f_104203_ = 1.0F;
            this.rightHindLeg.m_104227_(-1.5F, 22.0F, 9.0F);
            // 4.712389 is 3π/2 (270 degrees) for the hind legs; the front legs below get 5.811947,
            // about 333 degrees.
            this.rightHindLeg.f_104203_ = 4.712389F;
            this.leftHindLeg.m_104227_(1.5F, 22.0F, 9.0F);
            this.leftHindLeg.f_104203_ = 4.712389F;
            this.rightFrontLeg.f_104203_ = 5.811947F;
            this.rightFrontLeg.m_104227_(-1.5F, 20.0F, -4.0F);
            this.leftFrontLeg.f_104203_ = 5.811947F;
            this.leftFrontLeg.m_104227_(1.5F, 20.0F, -4.0F);
        } else {
            // Restores every position and body and tail angle from createBodyLayer; without it,
            // parts moved by the sitting branch would stay moved after the entity stands. Leg
            // angles need no reset here because the swing lines above set them on every call.
            this.body.m_104227_(0.0F, 17.0F, 2.0F);
            this.body.f_104203_ = 1.5707964F;
            this.upperBody.m_104227_(-1.0F, 17.0F, -3.0F);
            this.upperBody.f_104203_ = 1.5707964F;
            this.tail.m_104227_(-1.0F, 16.0F, 13.0F);
            this.tail.f_104203_ = 1.2F;
            this.rightHindLeg.m_104227_(-1.5F, 20.0F, 11.0F);
            this.leftHindLeg.m_104227_(1.5F, 20.0F, 11.0F);
            this.rightFrontLeg.m_104227_(-1.5F, 20.0F, -4.0F);
            this.leftFrontLeg.m_104227_(1.5F, 20.0F, -4.0F);
        }
    }
}
