// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelAccessor;

public class Fluid {
    private final int tickDelay;

    public Fluid(int tickDelay) { this.tickDelay = tickDelay; }

    public int m_6718_(LevelAccessor level) { return tickDelay; }
}
