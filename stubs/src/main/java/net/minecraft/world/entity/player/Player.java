// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final boolean creative;
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};

    public Player(Level level, BlockPos blockPosition, boolean creative) {
        super(level, blockPosition);
        this.creative = creative;
    }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    /**
     * Fixed at construction; Minecraft takes it from the player's game mode.
     */
    public boolean m_7500_() { return creative; }
}
