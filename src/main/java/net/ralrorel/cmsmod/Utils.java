/*
 * Static helpers that build a ResourceLocation, read the dye colour of an item stack, and turn a
 * VoxelShape about the vertical axis in quarter steps. The seat blocks use the last one for shapes
 * that depend on facing.
 */
package net.ralrorel.cmsmod;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Utils {
    public static ResourceLocation id(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    /**
     * Returns null when the stack's item is not a DyeItem, so callers must handle a missing
     * colour.
     */
    public static DyeColor colorFromItem(ItemStack item) {
        return item.m_41720_() instanceof DyeItem dyeItem ? dyeItem.m_41089_() : null;
    }

    // Hilfsmethode um VoxelShapes mal zu drehen
    public static VoxelShape rotateShape(Direction from, Direction to, VoxelShape shape){
        // Slot 0 holds the shape being turned and slot 1 collects the result. An array is used
        // because the lambda below may not assign a local variable.
        VoxelShape[] buffer = new VoxelShape[]{shape, Shapes.m_83040_()};
        // The +4 keeps the dividend non-negative for differences down to -4, and % 4 limits the
        // loop to at most three quarter turns.
        int times = (to.ordinal() - from.m_122416_() + 4) % 4;
        for(int i = 0; i < times; i++) {
            // Each box maps (minX, minZ, maxX, maxZ) to (1-maxZ, minX, 1-minZ, maxX) and keeps y,
            // which is a quarter turn on the unit square. For example, x 0..1 and z 0.5625..1
            // become x 0..0.4375 and z 0..1. The turned boxes are joined into slot 1.
            buffer[0].m_83286_((minX, minY, minZ, maxX, maxY, maxZ) -> buffer[1] = Shapes.m_83110_(buffer[1], Shapes.m_166049_(1-maxZ, minY, minX, 1-minZ, maxY, maxX)));
            buffer[0] = buffer[1];
            // Resets the accumulator so the next turn starts from a fresh Shapes.m_83040_()
            // instead of adding onto the previous result.
            buffer[1] = Shapes.m_83040_();
        }
        return buffer[0];
    }
}
