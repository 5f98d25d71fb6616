// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.*;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;
    private final Map<Map<Property<?>, Object>, BlockState> blockStates;

    public BlockState(Block block, Map<Property<?>, Object> values, Map<Map<Property<?>, Object>, BlockState> blockStates) {
        this.block = block;
        this.values = values;
        this.blockStates = blockStates;
    }

    public Block m_60734_() { return block; }

    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) { return (T) values.get(property); }

    // States are shared: each set of values has one state per block.
    public <T> BlockState m_61124_(Property<T> property, T value) {
        // Any value is stored, while Minecraft throws for one outside the property's list.
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("No property " + property);
        }
        Map<Property<?>, Object> wanted = new HashMap<>(values);
        wanted.put(property, value);
        return blockStates.computeIfAbsent(wanted, key -> new BlockState(block, key, blockStates));
    }

    public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }

    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) {
        // The face is ignored, so only a single full-cube box counts as sturdy, unlike Minecraft's
        // per-face check.
        return block.m_5940_(this, level, pos, CollisionContext.m_82749_()).equals(Shapes.m_83144_());
    }

    @Override
    public String toString() { return values.toString(); }
}
