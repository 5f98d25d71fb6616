// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos m_5484_(Direction direction, int distance) {
        return new BlockPos(x + direction.stepX * distance, y + direction.stepY * distance,
                z + direction.stepZ * distance);
    }
}
