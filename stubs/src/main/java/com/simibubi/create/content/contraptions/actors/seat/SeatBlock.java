// Stand-in for Create's SeatBlock.
package com.simibubi.create.content.contraptions.actors.seat;

import java.util.*;

import com.simibubi.create.foundation.block.ProperWaterloggedBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.BlockHitResult;

public class SeatBlock extends Block implements ProperWaterloggedBlock {
    /**
     * Sitters live in this static map; Create instead has the entity ride a SeatEntity.
     */
    private static final Map<List<Object>, Entity> SITTERS = new HashMap<>();

    /**
     * Ignores the colour, which Create's SeatBlock stores.
     */
    public SeatBlock(BlockBehaviour.Properties properties, DyeColor color) {
        super(properties);
        m_49959_(m_49966_().m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder.m_61104_(WATERLOGGED));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        if (world.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        if (isSeatOccupied(world, pos)) {
            return InteractionResult.PASS;
        }
        sitDown(world, pos, player);
        return InteractionResult.SUCCESS;
    }

    public static boolean canBePickedUp(Entity passenger) {
        return passenger instanceof LivingEntity && !(passenger instanceof Player);
    }

    public static boolean isSeatOccupied(Level world, BlockPos pos) { return SITTERS.containsKey(List.of(world, pos)); }

    public static void sitDown(Level world, BlockPos pos, Entity entity) { SITTERS.put(List.of(world, pos), entity); }

    public static Entity getSitter(Level world, BlockPos pos) { return SITTERS.get(List.of(world, pos)); }
}
