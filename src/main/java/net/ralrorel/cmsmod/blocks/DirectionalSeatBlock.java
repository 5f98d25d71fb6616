/*
 * Extends Create's SeatBlock with a FACING property. Placement sets FACING from the placement
 * context, rotation and mirroring carry it along, and the state definition gains FACING alongside
 * SeatBlock's own properties. Interaction is passed straight through to SeatBlock.
 * ModernSeatBlockBase builds on this class.
 */
package net.ralrorel.cmsmod.blocks;

import com.simibubi.create.content.contraptions.actors.seat.SeatBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

public class DirectionalSeatBlock extends SeatBlock {

    /**
     * A DirectionProperty that every state of this block and its subclasses carries, because
     * m_7926_ below adds it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public DirectionalSeatBlock(BlockBehaviour.Properties properties, DyeColor color) {
        super(properties, color);
    }

    /**
     * Starts from the default state and sets only FACING, taken from context.m_8125_() passed
     * through m_122424_, so every other property keeps its default.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    /**
     * Maps the stored FACING through the given Rotation and writes it back. No other property
     * changes.
     */
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    /**
     * Turns the Mirror's result for the current FACING into a rotation of the whole state through
     * m_60717_.
     */
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    /**
     * FACING is added to the builder first, and that same builder is handed to SeatBlock's
     * version, so both sets of properties end up in one definition.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder.m_61104_(FACING));
    }

    /**
     * Passes interaction through unchanged. ModernSeatBlockBase overrides this and comes back here
     * for items that are not dyes.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult result) {
        return super.m_6227_(state, world, pos, player, hand, result);
    }
}
