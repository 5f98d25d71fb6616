/*
 * Common parent of the flat and floor modern seats. It adds waterlogging, recolouring with dye,
 * seating or bouncing of entities that land on it, and facing-based shapes built from the
 * subclass's shape(). Its interaction handler replaces the whole block with the variant of another
 * colour taken from CMSBlocks. The collision shape always delegates to m_5940_, so a subclass that
 * overrides that one method controls both.
 */
package net.ralrorel.cmsmod.blocks;

import com.simibubi.create.foundation.block.ProperWaterloggedBlock;

import net.ralrorel.cmsmod.Utils;
import net.ralrorel.cmsmod.registry.CMSBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class ModernSeatBlockBase extends DirectionalSeatBlock implements ProperWaterloggedBlock {

    /**
     * The colour this block was built with. A dye of any other colour triggers a swap.
     */
    protected final DyeColor color;

    public ModernSeatBlockBase(BlockBehaviour.Properties properties, DyeColor color) {
        super(properties, color);
        this.color = color;
        // WATERLOGGED comes from ProperWaterloggedBlock. Its false default is set here, before
        // subclass constructors add their own defaults on top of this state.
        this.m_49959_(this.m_49966_().m_61124_(WATERLOGGED, false));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult result) {
        ItemStack heldItem = player.m_21120_(hand);
        if (heldItem.m_41720_() instanceof DyeItem dyeItem) {
            DyeColor newColor = dyeItem.m_41089_();
            // A dye of the same colour returns PASS without being consumed. A different colour
            // recolours the seat.
            if (newColor != this.color) {
                // When world.f_46443_ is true, the method reports SUCCESS without touching the
                // world, leaving the swap and the dye use to calls where it is false.
                if (world.f_46443_) {
                    return InteractionResult.SUCCESS;
                }
                
                // Swap to the seat of the same kind in the new color, keeping facing and waterlogging
                BlockState newBlockState;
                // Any seat that is not a FlatModernSeatBlock, including FloorModernSeatBlock, is
                // swapped for the floor variant.
                if (state.m_60734_() instanceof FlatModernSeatBlock) {
                    newBlockState = CMSBlocks.getSeatByColor(newColor).getDefaultState();
                } else {
                    newBlockState = CMSBlocks.getFloorSeatByColor(newColor).getDefaultState();
                }
                
                // Each property is copied only if the old state has it. Otherwise the new block's
                // default value stays.
                if (state.m_61138_(FACING)) {
                    newBlockState = newBlockState.m_61124_(FACING, state.m_61143_(FACING));
                }
                if (state.m_61138_(WATERLOGGED)) {
                    newBlockState = newBlockState.m_61124_(WATERLOGGED, state.m_61143_(WATERLOGGED));
                }
                
                world.m_46597_(pos, newBlockState);
                
                // One dye is used up unless player.m_7500_() is true.
                if (!player.m_7500_()) {
                    heldItem.m_41774_(1);
                }
                
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.PASS;
        }
        
        // Items that are not dyes fall through to SeatBlock's handling.
        return super.m_6227_(state, world, pos, player, hand, result);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Adds nothing itself. FACING comes from DirectionalSeatBlock's version.
        super.m_7926_(builder);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Replaces DirectionalSeatBlock's placement and also sets WATERLOGGED when the fluid at
        // the target position has type Fluids.f_76193_. Subclasses call this through super and
        // then add SUPPORT.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_);
    }

    /**
     * The unrotated NORTH-facing shape that each subclass supplies for the switch in m_5940_.
     */
    public abstract VoxelShape shape();

    @Override
    public void m_5548_(BlockGetter reader, Entity entity) {
        BlockPos pos = entity.m_20183_();

        // Non-player mobs landing on a free seat sit down; anything else bounces
        if (!(entity instanceof Player) && entity instanceof LivingEntity) {
            // The seat must be free at the entity's position. canBePickedUp, isSeatOccupied and
            // sitDown come from SeatBlock.
            if (canBePickedUp(entity) && !isSeatOccupied(entity.m_9236_(), pos)) {
                // If the block at that position is not this one, the method returns without
                // seating and without bouncing.
                if (reader.m_8055_(pos).m_60734_() != this) return;
                sitDown(entity.m_9236_(), pos, entity);
                return;
            }
        }
        
        // When m_20162_ is true, SeatBlock's handling applies. Otherwise only downward motion is
        // changed, and upward or level motion is left as it is.
        if (entity.m_20162_()) {
            super.m_5548_(reader, entity);
        } else {
            Vec3 motion = entity.m_20184_();
            if (motion.f_82480_ < 0.0D) {
                // Living entities rebound with 0.66 of their fall speed and others with 0.528
                // (0.66 times 0.8). For example, y = -0.5 becomes 0.33 or 0.264 upward.
                double factor = entity instanceof LivingEntity ? 1.0D : 0.8D;
                entity.m_20334_(motion.f_82479_, -motion.f_82480_ * 0.66D * factor, motion.f_82481_);
            }
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // NORTH and any other facing use shape() as is. SOUTH, WEST and EAST are turned by
        // rotateShape from NORTH to that facing. Both subclasses here override this method.
        return switch (state.m_61143_(FACING)) {
            case NORTH ->
                shape();
            case SOUTH ->
                Utils.rotateShape(Direction.NORTH, Direction.SOUTH, shape());
            case WEST ->
                Utils.rotateShape(Direction.NORTH, Direction.WEST, shape());
            case EAST ->
                Utils.rotateShape(Direction.NORTH, Direction.EAST, shape());
            default ->
                shape();
        };
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Keeps collision equal to m_5940_, and through virtual dispatch that includes any
        // subclass override.
        return m_5940_(state, level, pos, context);
    }
}
