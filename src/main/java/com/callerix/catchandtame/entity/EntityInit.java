/*
 * Registers every entity type of the mod in one deferred register under the catchandtame
 * namespace. Each entry is a supplier, so an EntityType is built only when the registry processes
 * this register. Other code reaches the types through the static RegistryObject fields, as the
 * projectile's constructors do with CAPTURE_PROJECTILE.
 */
package com.callerix.catchandtame.entity;

import com.callerix.catchandtame.entity.dogs.BorderCollieEntity;
import com.callerix.catchandtame.entity.dogs.BostonTerrierEntity;
import com.callerix.catchandtame.entity.dogs.CorgiEntity;
import com.callerix.catchandtame.entity.dogs.DachshundEntity;
import com.callerix.catchandtame.entity.dogs.GoldenRetrieverEntity;
import com.callerix.catchandtame.entity.dogs.HuskyEntity;
import com.callerix.catchandtame.entity.dogs.PomeranianEntity;
import com.callerix.catchandtame.entity.dogs.PugEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "catchandtame");

    /**
     * Size arguments are width then height in blocks, so the mutant's box is 1.5 by 1.5. It sets
     * no tracking range, unlike the dogs below.
     */
    public static final RegistryObject<EntityType<MutantEntity>> MUTANT = ENTITIES.register("mutant",
            () -> EntityType.Builder.m_20704_(MutantEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.5F, 1.5F) 
                    .m_20712_("mutant"));

    // --- Dogs ---

    public static final RegistryObject<EntityType<HuskyEntity>> HUSKY = ENTITIES.register("husky",
        () -> EntityType.Builder.m_20704_(HuskyEntity::new, MobCategory.CREATURE)
            .m_20699_(0.6F, 0.85F).m_20702_(10).m_20712_("husky"));

    /**
     * The dogs share the CREATURE category and a tracking range of 10 chunks. Only their hitboxes
     * differ, from 0.4 square up to 0.7 wide by 0.9 tall.
     */
    public static final RegistryObject<EntityType<BostonTerrierEntity>> BOSTON_TERRIER = ENTITIES.register("boston_terrier",
        () -> EntityType.Builder.m_20704_(BostonTerrierEntity::new, MobCategory.CREATURE)
            .m_20699_(0.5F, 0.7F).m_20702_(10).m_20712_("boston_terrier"));

    public static final RegistryObject<EntityType<GoldenRetrieverEntity>> GOLDEN_RETRIEVER = ENTITIES.register("golden_retriever",
        () -> EntityType.Builder.m_20704_(GoldenRetrieverEntity::new, MobCategory.CREATURE)
            .m_20699_(0.7F, 0.9F).m_20702_(10).m_20712_("golden_retriever"));

    public static final RegistryObject<EntityType<BorderCollieEntity>> BORDER_COLLIE = ENTITIES.register("border_collie",
        () -> EntityType.Builder.m_20704_(BorderCollieEntity::new, MobCategory.CREATURE)
            .m_20699_(0.6F, 0.85F).m_20702_(10).m_20712_("border_collie"));

    /**
     * The dachshund, corgi, pomeranian and pug use the smallest boxes, 0.4 to 0.5 wide.
     */
    public static final RegistryObject<EntityType<DachshundEntity>> DACHSHUND = ENTITIES.register("dachshund",
            () -> EntityType.Builder.m_20704_(DachshundEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.4F, 0.4F) 
                    .m_20702_(10).m_20712_("dachshund"));

    public static final RegistryObject<EntityType<CorgiEntity>> CORGI = ENTITIES.register("corgi",
            () -> EntityType.Builder.m_20704_(CorgiEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.5F, 0.6F)
                    .m_20702_(10).m_20712_("corgi"));

    public static final RegistryObject<EntityType<PomeranianEntity>> POMERANIAN = ENTITIES.register("pomeranian",
            () -> EntityType.Builder.m_20704_(PomeranianEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.4F, 0.4F)
                    .m_20702_(10).m_20712_("pomeranian"));

    public static final RegistryObject<EntityType<PugEntity>> PUG = ENTITIES.register("pug",
            () -> EntityType.Builder.m_20704_(PugEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.4F, 0.4F)
                    .m_20702_(10).m_20712_("pug"));

    /**
     * The factory matches the (EntityType, Level) constructor, which the game uses to recreate the
     * ball from saved or network data. That is why isTameBall then depends on the loaded tag. MISC
     * is used because this is a thrown object, not a creature. The ball has a 4-chunk tracking
     * range and sends updates every 10 ticks.
     */
    public static final RegistryObject<EntityType<CaptureProjectileEntity>> CAPTURE_PROJECTILE = ENTITIES.register("capture_projectile",
            () -> EntityType.Builder.<CaptureProjectileEntity>m_20704_(CaptureProjectileEntity::new, MobCategory.MISC) // 显式指定泛型
                    .m_20699_(0.25F, 0.25F) // 捕捉球的大小
                    .m_20702_(4) // 追踪范围 (Track Range)
                    .m_20717_(10) // 设置更新间隔(Update Interval)
                    .m_20712_("capture_projectile")); // 注册名
}
