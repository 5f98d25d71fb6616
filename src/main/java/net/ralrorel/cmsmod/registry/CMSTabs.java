/*
 * Declares the mod's creative tab in an Architectury deferred register, so the tab is built only
 * when that register is registered and MODERN_SEATS has it only from then on. Its title is the
 * itemGroup.<mod id>.modern_seats translation key and its icon a white flat seat.
 */
package net.ralrorel.cmsmod.registry;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.ralrorel.cmsmod.CMSMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;

public final class CMSTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(CMSMod.MOD_ID, Registries.f_279569_);

    public static final RegistrySupplier<CreativeModeTab> MODERN_SEATS = CREATIVE_MODE_TABS.register("modern_seats",
            () -> CreativeTabRegistry.create(builder -> builder
                    .m_257941_(Component.m_237115_("itemGroup." + CMSMod.MOD_ID + ".modern_seats"))
                    .m_257737_(() -> CMSBlocks.getSeatByColor(DyeColor.WHITE).asStack())
                    .m_257501_((parameters, output) -> {
                        // Per colour in enum order, the flat seat then the floor seat, 32 items
                        // for 16 colours; the seats must already be registered when this runs.
                        for (DyeColor color : DyeColor.values()) {
                            output.m_246326_(CMSBlocks.getSeatByColor(color).get());
                            output.m_246326_(CMSBlocks.getFloorSeatByColor(color).get());
                        }
                    })));
}
