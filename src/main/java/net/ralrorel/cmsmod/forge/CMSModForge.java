/*
 * Starts the mod under Forge: it first gives Architectury the mod's event bus under the mod id,
 * then runs the shared init.
 */
package net.ralrorel.cmsmod.forge;

import dev.architectury.platform.forge.EventBuses;

import net.ralrorel.cmsmod.CMSMod;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(CMSMod.MOD_ID)
public class CMSModForge {
    public CMSModForge() {
        EventBuses.registerModEventBus(CMSMod.MOD_ID, FMLJavaModLoadingContext.get().getModEventBus());
        CMSMod.init();
    }
}
