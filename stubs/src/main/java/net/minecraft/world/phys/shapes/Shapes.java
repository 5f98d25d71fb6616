// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

import java.util.*;

public final class Shapes {
    public static VoxelShape m_83040_() { return new VoxelShape(List.of()); }

    public static VoxelShape m_83144_() { return m_166049_(0, 0, 0, 1, 1, 1); }

    public static VoxelShape m_166049_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(List.of(new VoxelShape.Box(minX, minY, minZ, maxX, maxY, maxZ)));
    }

    public static VoxelShape m_83110_(VoxelShape first, VoxelShape second) {
        // Joins the box lists without merging, unlike Minecraft, so overlaps stay and equality
        // follows the box lists.
        List<VoxelShape.Box> boxes = new ArrayList<>(first.boxes());
        boxes.addAll(second.boxes());
        return new VoxelShape(boxes);
    }

    public interface DoubleLineConsumer {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
