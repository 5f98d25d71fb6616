// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /**
     * Empty here, while Minecraft fills it as block items register.
     */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    @Override
    public Item m_5456_() { return this; }
}
