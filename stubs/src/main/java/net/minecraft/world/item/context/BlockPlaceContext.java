// Stand-in for Minecraft's BlockPlaceContext; m_8125_ is the way the player looks.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;

public record BlockPlaceContext(Level m_43725_, BlockPos m_8083_, Direction m_8125_) {
}
