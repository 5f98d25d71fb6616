/*
 * A modern seat whose slab sits at mid height on a central post. A SUPPORT flag records whether a
 * block passing the sturdy-face test lies within three blocks sideways, reached only through a run
 * of flat or floor modern seats. When SUPPORT is set, the post is left out of the shape. The flag
 * is computed on placement and again on a tick that horizontal neighbour updates queue, and the
 * tick writes the state only when the flag changes.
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

public class FlatModernSeatBlock extends ModernSeatBlockBase {

    /**
     * Defaults to false in the constructor and is changed only by placement and by m_213897_.
     */
    public static final BooleanProperty SUPPORT = BooleanProperty.m_61465_("support");

    private static final VoxelShape SHAPE;
    private static final VoxelShape SHAPE_SUPPORT;

    static {
        // The slab spans y 5 to 8 across the whole block, the back rises from 8 to 16 over z 9 to
        // 16, and the post is a 4 by 4 column from y 0 to 5 in the middle.
        VoxelShape main = Block.m_49796_(0,5,0,16,8,16);
        VoxelShape back = Block.m_49796_(0,8,9,16,16,16);
        VoxelShape legs = Block.m_49796_(6,0,6,10,5,10);
        
        SHAPE = Shapes.m_83110_(Shapes.m_83110_(main,back), legs);
        // The same as SHAPE without the post.
        SHAPE_SUPPORT = Shapes.m_83110_(main, back);
    }

    public FlatModernSeatBlock(BlockBehaviour.Properties properties, DyeColor color) {
        super(properties, color);
        // Built on the current default state, so the WATERLOGGED default set by
        // ModernSeatBlockBase stays and only SUPPORT is added.
        this.m_49959_(this.m_49966_().m_61124_(SUPPORT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // super adds FACING and the inherited properties before SUPPORT. Without SUPPORT in the
        // definition, the constructor and placement could not set it.
        super.m_7926_(builder);
        builder.m_61104_(SUPPORT);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The parent's placement supplies FACING and WATERLOGGED, then SUPPORT is computed for the
        // target position.
        BlockState state = super.m_5573_(context);
        return state.m_61124_(SUPPORT, shouldHaveSupport(context.m_43725_(), context.m_8083_()));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbourState, LevelAccessor level, BlockPos currentPos, BlockPos neighbourPos) {
        // The support search only looks sideways, so only updates along a horizontal axis queue a
        // re-check through m_186460_. That re-check is done in m_213897_.
        if (direction.m_122434_().m_122479_()) {
            level.m_186460_(currentPos, this, 1);
        }

        // While f_61362_ is true, a Fluids.f_76193_ tick is also queued here, delayed by that
        // fluid's m_6718_ value.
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

                // Example: a flat seat to the east with stone beyond it. At i = 1 the seat fails
                // the test but is a modern seat, so the scan goes on, and at i = 2 the stone
                // passes and the method returns true.
                if (neighbourState.m_60783_(level, neighbourPos, direction.m_122424_())) {
                    return true;
                }

                // Any other block that fails the test ends the scan in this direction, so air
                // right beside the seat stops it. A run of three seats also ends it, because i
                // stops at 3.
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
        // Setting SUPPORT to the value it already has gives back the same state instance, so the
        // reference comparison skips needless writes.
        BlockState newState = state.m_61124_(SUPPORT, shouldHaveSupport(level, pos));
        if (newState != state) {
            level.m_7731_(pos, newState, 3);
        }
    }

    @Override
    public VoxelShape shape(){
        // The shape with the post, whatever the state. This class's m_5940_ picks its own variant.
        return SHAPE;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Overrides ModernSeatBlockBase's version so the SUPPORT variant is chosen. Because the
        // base's m_5939_ calls m_5940_, collision follows the same choice.
        VoxelShape shape = state.m_61143_(SUPPORT) ? SHAPE_SUPPORT : SHAPE;
        Direction direction = state.m_61143_(FACING);

        // NORTH uses the shape as built. SOUTH, WEST and EAST use the rotateShape pair written
        // beside them, and any other facing is handled like EAST.
        return switch (direction) {
            case NORTH -> shape;
            case SOUTH -> Utils.rotateShape(Direction.NORTH, Direction.WEST, shape);
            case WEST -> Utils.rotateShape(Direction.NORTH, Direction.EAST, shape);
            case EAST -> Utils.rotateShape(Direction.NORTH, Direction.SOUTH, shape);
            default -> Utils.rotateShape(Direction.NORTH, Direction.SOUTH, shape);
        };
    }
}
