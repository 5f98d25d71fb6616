// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour implements ItemLike {
    private final Map<Map<Property<?>, Object>, BlockState> states = new HashMap<>();
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        m_7926_(builder);
        Map<Property<?>, Object> values = new HashMap<>();
        builder.properties.forEach(property -> values.put(property, property.values.get(0)));
        defaultState = new BlockState(this, values, states);
        states.put(values, defaultState);
    }

    public static VoxelShape m_49796_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return Shapes.m_166049_(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    public BlockState m_49966_() { return defaultState; }

    protected final void m_49959_(BlockState state) { defaultState = state; }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }

    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }

    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbourState, LevelAccessor level,
            BlockPos pos, BlockPos neighbourPos) {
        return state;
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    /**
     * Always returns the outline shape, while Minecraft gives an empty shape to blocks without
     * collision.
     */
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return m_5940_(state, level, pos, context);
    }

    public void m_5548_(BlockGetter level, Entity entity) {
        Vec3 motion = entity.m_20184_();
        entity.m_20334_(motion.f_82479_, 0, motion.f_82481_);
    }

    /**
     * Gives null for a block with no registered item, while Minecraft falls back to air.
     */
    @Override
    public Item m_5456_() { return Item.BY_BLOCK.get(this); }
}
