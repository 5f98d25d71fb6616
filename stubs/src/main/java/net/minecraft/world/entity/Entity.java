// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private final BlockPos blockPosition;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    public Entity(Level level, BlockPos blockPosition) {
        this.level = level;
        this.blockPosition = blockPosition;
    }

    public Level m_9236_() { return level; }

    public BlockPos m_20183_() { return blockPosition; }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public boolean m_20162_() { return false; }
}
