// Stand-in for Registrate's BlockEntry.
package com.tterrag.registrate.util.entry;

import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntry<T extends Block> {
    private final Supplier<T> block;

    public BlockEntry(Supplier<T> block) { this.block = block; }

    public T get() { return block.get(); }

    public BlockState getDefaultState() { return get().m_49966_(); }

    public ItemStack asStack() { return new ItemStack(get(), 1); }
}
