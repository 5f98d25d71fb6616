/*
 * Entity registration step; its body is empty.
 */
package net.ralrorel.cmsmod.registry;

public final class CMSEntities {
    // Registers nothing: seated players and mobs ride Create's own seat entity.
    public static void register() {
    }
}
