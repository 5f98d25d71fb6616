/*
 * Registers a flat and a floor seat block, each with a plain item, for every dye colour through
 * the mod's Registrate, and keeps the returned entries in two per-colour maps for the getters.
 * register must run before the getters, which otherwise give null from the empty maps.
 */
package net.ralrorel.cmsmod.registry;

import com.tterrag.registrate.util.entry.BlockEntry;

import java.util.EnumMap;
import java.util.Map;

import net.ralrorel.cmsmod.CMSMod;
import net.ralrorel.cmsmod.blocks.FlatModernSeatBlock;
import net.ralrorel.cmsmod.blocks.FloorModernSeatBlock;
import net.minecraft.world.item.DyeColor;

public final class CMSBlocks {
    private static final Map<DyeColor, BlockEntry<FlatModernSeatBlock>> SEATS = new EnumMap<>(DyeColor.class);
    private static final Map<DyeColor, BlockEntry<FloorModernSeatBlock>> FLOOR_SEATS = new EnumMap<>(DyeColor.class);

    public static void register() {
        for (DyeColor color : DyeColor.values()) {
            // Lower-case colour name, so RED gives red_modern_seat and red_floor_modern_seat.
            String name = color.m_7912_();
            SEATS.put(color, CMSMod.REGISTRATE.block(name + "_modern_seat", p -> new FlatModernSeatBlock(p, color)).simpleItem().register());
            FLOOR_SEATS.put(color, CMSMod.REGISTRATE.block(name + "_floor_modern_seat", p -> new FloorModernSeatBlock(p, color)).simpleItem().register());
        }
    }

    public static BlockEntry<FlatModernSeatBlock> getSeatByColor(DyeColor color) {
        return SEATS.get(color);
    }

    public static BlockEntry<FloorModernSeatBlock> getFloorSeatByColor(DyeColor color) {
        return FLOOR_SEATS.get(color);
    }
}
