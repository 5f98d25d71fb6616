// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Builder builder;

    private CreativeModeTab(Builder builder) { this.builder = builder; }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Reruns the generator on every call, where Minecraft returns the contents cached by
        // buildContents.
        builder.displayItems.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item, 1)));
        return items;
    }

    public static class ItemDisplayParameters {
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void m_246326_(ItemLike item);
    }

    public static class Builder {
        private DisplayItemsGenerator displayItems;

        public Builder m_257941_(Component title) { return this; }

        public Builder m_257737_(Supplier<ItemStack> icon) { return this; }

        public Builder m_257501_(DisplayItemsGenerator displayItems) { this.displayItems = displayItems; return this; }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
