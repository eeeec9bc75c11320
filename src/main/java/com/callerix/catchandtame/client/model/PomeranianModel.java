/*
 * Builds and animates a compact, round-bodied four-legged model for PomeranianEntity on a 64 by 64
 * texture. createBodyLayer names each part and gives its box and resting pose, and the constructor
 * takes the same names back from the baked root. AgeableListModel draws the m_5607_ list as the
 * head group and the m_5608_ list as the body group. m_6973_ writes the look and walk angles
 * first, then sets a sitting or a standing layout for the body, tail and legs.
 */
package com.callerix.catchandtame.client.model;

import com.callerix.catchandtame.entity.dogs.PomeranianEntity;

import java.util.List;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class PomeranianModel<T extends PomeranianEntity> extends AgeableListModel<T> {
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart upperBody;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart tail;

    public PomeranianModel(ModelPart root) {
        // The boolean and the two floats are given to AgeableListModel, which uses them for the
        // head group of a young entity.
        super(true, 8.0F, 4.0F);
        // Each name here has to match one passed to m_171599_ in createBodyLayer; the child parts
        // under head are not fetched.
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

        // Snout and ears are children of this head part, so every rotation written to head in
        // m_6973_ carries them too.
        PartDefinition head = root.m_171599_("head",
            CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171481_(-3.5F, -3.5F, -3.0F, 7.0F, 7.0F, 5.0F),
            PartPose.m_171419_(-1.0F, 14.5F, -7.0F));

        head.m_171599_("snout", CubeListBuilder.m_171558_()
            .m_171514_(0, 12).m_171481_(-1.0F, -0.0F, -4.0F, 2.0F, 2.0F, 2.0F),
            PartPose.f_171404_);

        // The two ears mirror each other: boxes at x -3.5 and 1.5, with last pose values of -0.3
        // and 0.3, which splay them outward in opposite directions.
        head.m_171599_("right_ear", CubeListBuilder.m_171558_()
            .m_171514_(40, 0).m_171481_(-3.5F, -4.5F, 0.0F, 2.0F, 2.0F, 1.0F),
            PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3F));

        head.m_171599_("left_ear", CubeListBuilder.m_171558_()
            .m_171514_(40, 0).m_171481_(1.5F, -4.5F, 0.0F, 2.0F, 2.0F, 1.0F),
            PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3F));

        // The fourth value, 1.5707964 (π/2, 90 degrees), and the position 0, 15, 2 are restored by
        // the standing branch of m_6973_.
        root.m_171599_("body",
            CubeListBuilder.m_171558_()
                .m_171514_(18, 14).m_171481_(-4.0F, -3.0F, -4.0F, 8.0F, 11.0F, 8.0F),
            PartPose.m_171423_(0.0F, 15.0F, 2.0F, 1.5707964F, 0.0F, 0.0F));

        root.m_171599_("upper_body",
            CubeListBuilder.m_171558_()
                .m_171514_(21, 0).m_171481_(-5.0F, -4.0F, -4.0F, 10.0F, 8.0F, 9.0F),
            PartPose.m_171423_(-1.0F, 15.0F, -2.0F, 1.5707964F, 0.0F, 0.0F));

        // All four legs share this 5-unit builder; they sit at x ±2, with the hind pair at z 6 and
        // the front pair at z -3.
        CubeListBuilder legBuilder = CubeListBuilder.m_171558_()
            .m_171514_(0, 18).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F);

        root.m_171599_("right_hind_leg", legBuilder, PartPose.m_171419_(-2.0F, 19.0F, 6.0F));
        root.m_171599_("left_hind_leg", legBuilder, PartPose.m_171419_(2.0F, 19.0F, 6.0F));
        root.m_171599_("right_front_leg", legBuilder, PartPose.m_171419_(-2.0F, 19.0F, -3.0F));
        root.m_171599_("left_front_leg", legBuilder, PartPose.m_171419_(2.0F, 19.0F, -3.0F));

        // The tail is a 4 by 6 by 4 box with a resting angle of 2.0, which m_6973_ keeps in both
        // layouts.
        root.m_171599_("tail", CubeListBuilder.m_171558_()
            .m_171514_(9, 18).m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F),
            PartPose.m_171423_(-1.0F, 12.0F, 8.0F, 2.0F, 0.0F, 0.0F));

        // Texture offsets above must stay inside the 64 by 64 size given here.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    /**
     * Putting only the head in this group lets AgeableListModel handle it separately from the
     * rest.
     */
    @Override
    protected Iterable<ModelPart> m_5607_() {
        return List.of(this.head);
    }

    /**
     * The ears and snout are not listed because they render as children of head.
     */
    @Override
    protected Iterable<ModelPart> m_5608_() {
        return List.of(this.body, this.upperBody, this.rightHindLeg, this.leftHindLeg, this.rightFrontLeg, this.leftFrontLeg, this.tail);
    }

    /**
     * The parts keep their state between calls, so each pose value changed in either branch must
     * also be set in the other.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // 0.017453292 is π/180; for example, a headPitch of -45 degrees becomes about -0.785
        // radians.
        this.head.f_104203_ = headPitch * 0.017453292F;
        this.head.f_104204_ = netHeadYaw * 0.017453292F;

        // The diagonal legs share an argument, and the other diagonal adds π, putting the two
        // pairs half a turn apart. The 1.4 factor is scaled by limbSwingAmount, so a still entity
        // (amount 0) has all leg angles at 0.
        this.rightHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        this.rightFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        this.leftFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;

        // This tail sway uses f_104204_, which neither branch below changes, so it applies both
        // sitting and standing.
        this.tail.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.4F * limbSwingAmount;

        // entity is dereferenced here, so it must not be null. When sitting, the fixed f_104203_
        // values set on all four legs replace the swing angles above.
        if (entity.m_21825_()) {
            this.upperBody.m_104227_(-1.0F, 17.0F, -2.0F);
            // 1.2566371 is 72 degrees and 0.7853982 is 45 degrees; the hind legs get 4.712389 (270
            // degrees) and the front legs 5.811947 (about 333 degrees).
            this.upperBody.f_104203_ = 1.2566371F;
            this.body.m_104227_(0.0F, 19.0F, 0.0F);
            this.body.f_104203_ = 0.7853982F;
            this.tail.m_104227_(-1.0F, 20.0F, 6.0F);
            this.tail.f_104203_ = 2.0F;
            this.rightHindLeg.m_104227_(-2.0F, 22.0F, 4.0F);
            this.rightHindLeg.f_104203_ = 4.712389F;
            this.leftHindLeg.m_104227_(2.0F, 22.0F, 4.0F);
            this.leftHindLeg.f_104203_ = 4.712389F;
            this.rightFrontLeg.f_104203_ = 5.811947F;
            this.rightFrontLeg.m_104227_(-2.0F, 19.0F, -3.0F);
            this.leftFrontLeg.f_104203_ = 5.811947F;
            this.leftFrontLeg.m_104227_(2.0F, 19.0F, -3.0F);
        } else {
            // Brings every part back to its createBodyLayer position and angle so that an earlier
            // sitting layout does not linger; the leg angles come from the swing lines above.
            this.body.m_104227_(0.0F, 15.0F, 2.0F);
            this.body.f_104203_ = 1.5707964F;
            this.upperBody.m_104227_(-1.0F, 15.0F, -2.0F);
            this.upperBody.f_104203_ = 1.5707964F;
            this.tail.m_104227_(-1.0F, 12.0F, 8.0F);
            this.tail.f_104203_ = 2.0F;
            this.rightHindLeg.m_104227_(-2.0F, 19.0F, 6.0F);
            this.leftHindLeg.m_104227_(2.0F, 19.0F, 6.0F);
            this.rightFrontLeg.m_104227_(-2.0F, 19.0F, -3.0F);
            this.leftFrontLeg.m_104227_(2.0F, 19.0F, -3.0F);
        }
    }
}
