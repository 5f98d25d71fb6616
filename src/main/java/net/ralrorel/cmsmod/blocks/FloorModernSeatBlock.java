/*
 * A modern seat set lower than the flat one: its slab starts at y 3 and rests on a short central
 * post. The boolean SUPPORT tells whether a block passing the sturdy-face test is found up to
 * three blocks away sideways, either directly adjacent or past an unbroken run of flat or floor
 * modern seats. When SUPPORT is set, the post disappears from the shape. Placement fills in
 * SUPPORT, horizontal neighbour updates queue a tick, and the tick rewrites the state only if the
 * value differs.
 */
package net.ralrorel.cmsmod.blocks;

import net.ralrorel.cmsmod.Utils;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FloorModernSeatBlock extends ModernSeatBlockBase {

    /**
     * False by default, and set only by placement and by the scheduled tick.
     */
    public static final BooleanProperty SUPPORT = BooleanProperty.m_61465_("support");

    private static final VoxelShape SHAPE;
    private static final VoxelShape SHAPE_SUPPORT;

    static {
        // The slab covers y 3 to 8 over the full footprint, the back covers y 8 to 16 over z 9 to
        // 16, and the post covers 6 to 10 in x and z from y 0 to 3, meeting the slab's underside.
        VoxelShape main = Block.m_49796_(0,3,0,16,8,16);
        VoxelShape back = Block.m_49796_(0,8,9,16,16,16);
        VoxelShape legs = Block.m_49796_(6,0,6,10,3,10);
        
        SHAPE = Shapes.m_83110_(Shapes.m_83110_(main,back), legs);
        // Drops the post and keeps the slab and back.
        SHAPE_SUPPORT = Shapes.m_83110_(main, back);
    }

    public FloorModernSeatBlock(BlockBehaviour.Properties properties, DyeColor color) {
        super(properties, color);
        // Builds on the default that already has WATERLOGGED false from ModernSeatBlockBase and
        // adds SUPPORT false.
        this.m_49959_(this.m_49966_().m_61124_(SUPPORT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // SUPPORT must be in the definition, or the constructor and placement could not set it.
        super.m_7926_(builder);
        builder.m_61104_(SUPPORT);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The parent's placement state already carries FACING and WATERLOGGED. Only SUPPORT is
        // added here.
        BlockState state = super.m_5573_(context);
        return state.m_61124_(SUPPORT, shouldHaveSupport(context.m_43725_(), context.m_8083_()));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbourState, LevelAccessor level, BlockPos currentPos, BlockPos neighbourPos) {
        // The support search only looks sideways, so only updates along a horizontal axis queue,
        // through m_186460_, the re-check done in m_213897_.
        if (direction.m_122434_().m_122479_()) {
            level.m_186460_(currentPos, this, 1);
        }

        // When f_61362_ is true, a Fluids.f_76193_ tick is queued as well, delayed by that fluid's
        // m_6718_ value.
        if (state.m_61143_(BlockStateProperties.f_61362_))
            level.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));

        return super.m_7417_(state, direction, neighbourState, level, currentPos, neighbourPos);
    }

    // Searches up to three blocks in each horizontal direction for a sturdy face, passing only through modern seats
    private boolean shouldHaveSupport(LevelAccessor level, BlockPos pos) {
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            for (int i = 1; i <= 3; i++) {
                BlockPos neighbourPos = pos.m_5484_(direction, i);
                BlockState neighbourState = level.m_8055_(neighbourPos);

                // Example: with air directly west, the west scan stops at i = 1. With two floor
                // seats to the north and then a block that passes the test, i = 1 and 2 carry on
                // past the seats and i = 3 returns true.
                if (neighbourState.m_60783_(level, neighbourPos, direction.m_122424_())) {
                    return true;
                }

                // Only seats of these two kinds let the scan continue past them.
                if (!(neighbourState.m_60734_() instanceof FlatModernSeatBlock ||
                        neighbourState.m_60734_() instanceof FloorModernSeatBlock)) {
                    break;
                }
            }
        }
        return false;
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // An unchanged SUPPORT value gives back the identical state object, so no write happens
        // then.
        BlockState newState = state.m_61124_(SUPPORT, shouldHaveSupport(level, pos));
        if (newState != state) {
            level.m_7731_(pos, newState, 3);
        }
    }

    @Override
    public VoxelShape shape(){
        // Returns the full shape with the post, regardless of state.
        return SHAPE;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Chooses between the two shapes by SUPPORT before rotating. Collision uses this result
        // too, since ModernSeatBlockBase's m_5939_ calls m_5940_.
        VoxelShape shape = state.m_61143_(SUPPORT) ? SHAPE_SUPPORT : SHAPE;
        Direction direction = state.m_61143_(FACING);

        // NORTH is unrotated. SOUTH, WEST and EAST each use the rotateShape pair written beside
        // them, and any other facing shares EAST's.
        return switch (direction) {
            case NORTH -> shape;
            case SOUTH -> Utils.rotateShape(Direction.NORTH, Direction.WEST, shape);
            case WEST -> Utils.rotateShape(Direction.NORTH, Direction.EAST, shape);
            case EAST -> Utils.rotateShape(Direction.NORTH, Direction.SOUTH, shape);
            default -> Utils.rotateShape(Direction.NORTH, Direction.SOUTH, shape);
        };
    }
}
