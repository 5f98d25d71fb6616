// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public class Level implements LevelAccessor {
    private static final BlockState AIR = new Block(new BlockBehaviour.Properties()) {
        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83040_(); }
    }.m_49966_();

    public final boolean f_46443_;
    public final List<Tick<Block>> blockTicks = new ArrayList<>();
    public final List<Tick<Fluid>> fluidTicks = new ArrayList<>();
    public final Set<BlockPos> water = new HashSet<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public record Tick<T>(BlockPos pos, T type, int delay) {
    }

    @Override
    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, AIR); }

    public FluidState m_6425_(BlockPos pos) { return new FluidState(water.contains(pos) ? Fluids.f_76193_ : null); }

    /**
     * Ignores the flags, always returns true and only gives each of the six neighbours its shape
     * update, while Minecraft's setBlock returns false for an unchanged state and also sends
     * neighbour-changed calls.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.m_5484_(direction, 1);
            BlockState neighbour = m_8055_(neighbourPos);
            BlockState updated = neighbour.m_60734_().m_7417_(neighbour, direction.m_122424_(), state, this,
                    neighbourPos, pos);
            if (updated != neighbour) {
                states.put(neighbourPos, updated);
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) { blockTicks.add(new Tick<>(pos, block, delay)); }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) { fluidTicks.add(new Tick<>(pos, fluid, delay)); }
}
