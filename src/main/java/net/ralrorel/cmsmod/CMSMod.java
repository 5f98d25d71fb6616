/*
 * Holds the mod id and the shared CreateRegistrate, and runs startup registration in init. init
 * registers the creative tabs, then entities, then blocks, and after that calls a register method
 * on the registrate through reflection.
 */
package net.ralrorel.cmsmod;

import com.simibubi.create.foundation.data.CreateRegistrate;

import java.lang.reflect.Method;

import net.ralrorel.cmsmod.registry.CMSBlocks;
import net.ralrorel.cmsmod.registry.CMSEntities;
import net.ralrorel.cmsmod.registry.CMSTabs;

public final class CMSMod {
    public static final String MOD_ID = "cms";
    /**
     * Built once from MOD_ID when the class loads and kept as a public static for other classes to
     * use.
     */
    public static final CreateRegistrate REGISTRATE = CreateRegistrate.create(MOD_ID);

    public static void init() {
        CMSTabs.CREATIVE_MODE_TABS.register();

        CMSEntities.register();
        CMSBlocks.register();        
        
        // Use reflection to call the register() method
        try {
            Class<?> clazz = REGISTRATE.getClass();
            Method registerMethod = null;
            
            // Try to find register() method in class hierarchy
            while (clazz != null) {
                try {
                    // getDeclaredMethod finds methods of any visibility, but only those declared
                    // in that exact class, so each superclass is tried in turn and the most
                    // derived no-argument register wins. If none exists, the loop ends at null and
                    // nothing is invoked.
                    registerMethod = clazz.getDeclaredMethod("register");
                    break;
                } catch (NoSuchMethodException e) {
                    clazz = clazz.getSuperclass();
                }
            }
            
            if (registerMethod != null) {
                // setAccessible lets a non-public register be called. A failure here, or an
                // exception thrown inside register itself, comes out as the RuntimeException
                // below.
                registerMethod.setAccessible(true);
                registerMethod.invoke(REGISTRATE);
            }
        } catch (Exception e) {
            throw new RuntimeException("Failed to register CreateRegistrate via reflection", e);
        }
        
    }
}
