// Stand-in for Forge 1.20.1 (not Forge's code): only what Catch and Tame calls.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/** Used on a block, spawns its type in the block (when the block has no collision) or on the clicked face. */
public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    public EntityType<?> getType() { return type.get(); }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.m_43725_();
        if (level.isClientSide) return InteractionResult.SUCCESS;
        BlockPos pos = context.m_8083_();
        BlockPos spawnPos = level.getBlockState(pos).m_60812_(level, pos).m_83281_() ? pos : pos.m_121945_(context.m_43719_());
        ItemStack stack = context.m_43722_();
        // Unlike the game's spawn egg, this neither retypes a clicked spawner nor raises an
        // ENTITY_PLACE game event.
        if (getType().m_20592_((ServerLevel) level, stack, context.m_43723_(), spawnPos, MobSpawnType.SPAWN_EGG, true, false) != null) {
            if (context.m_43723_() == null || !context.m_43723_().getAbilities().instabuild) stack.shrink(1);
        }
        return InteractionResult.CONSUME;
    }
}
