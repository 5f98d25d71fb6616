// Stand-in for Minecraft's VoxelShape.
package net.minecraft.world.phys.shapes;

import java.util.List;

public record VoxelShape(List<Box> boxes) {
    public record Box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    }

    public void m_83286_(Shapes.DoubleLineConsumer action) {
        // Reports boxes exactly as stored, unmerged.
        for (Box box : boxes) {
            action.consume(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
        }
    }
}
