// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    // Ticks queued while these run wait for the next run.
    public void runBlockTicks() {
        List<Tick<Block>> due = new ArrayList<>(blockTicks);
        blockTicks.clear();
        // Runs every due tick at once, ignoring its delay.
        for (Tick<Block> tick : due) {
            BlockState state = m_8055_(tick.pos());
            if (state.m_60734_() == tick.type()) {
                tick.type().m_213897_(state, this, tick.pos(), null);
            }
        }
    }
}
