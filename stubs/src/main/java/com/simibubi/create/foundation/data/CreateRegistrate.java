// Stand-in for Create's CreateRegistrate.
package com.simibubi.create.foundation.data;

import java.util.*;
import java.util.function.Supplier;

import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CreateRegistrate {
    private final String modId;
    private final Map<String, Supplier<? extends Block>> entries = new LinkedHashMap<>();
    private final Map<String, Block> blocks = new HashMap<>();

    private CreateRegistrate(String modId) { this.modId = modId; }

    public static CreateRegistrate create(String modId) { return new CreateRegistrate(modId); }

    public <T extends Block> BlockBuilder<T, CreateRegistrate> block(String name,
            NonNullFunction<BlockBehaviour.Properties, T> factory) {
        String id = modId + ":" + name;
        return new BlockBuilder<>(factory, maker -> {
            entries.put(id, maker);
            return new BlockEntry<>(() -> (T) blocks.get(id));
        });
    }

    /**
     * Builds every recorded block at once when called; Registrate builds them during the
     * platform's registry event.
     */
    public void register() { entries.forEach((id, maker) -> blocks.put(id, maker.get())); }

    public Block getBlock(String id) { return blocks.get(id); }
}
