// Stand-in for Registrate's BlockBuilder.
package com.tterrag.registrate.builders;

import java.util.function.*;

import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockBuilder<T extends Block, P> {
    private final NonNullFunction<BlockBehaviour.Properties, T> factory;
    private final Function<Supplier<T>, BlockEntry<T>> registrar;
    private boolean withItem;

    public BlockBuilder(NonNullFunction<BlockBehaviour.Properties, T> factory, Function<Supplier<T>, BlockEntry<T>> registrar) {
        this.factory = factory;
        this.registrar = registrar;
    }

    public BlockBuilder<T, P> simpleItem() { withItem = true; return this; }

    public BlockEntry<T> register() {
        return registrar.apply(() -> {
            T block = factory.apply(new BlockBehaviour.Properties());
            if (withItem) {
                // The item is only made, not registered, unlike Registrate's simpleItem.
                new BlockItem(block);
            }
            return block;
        });
    }
}
