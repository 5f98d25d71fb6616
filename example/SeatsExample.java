// Starts the mod as Forge would, then uses its seats in a level of the stand-ins.

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.item.DyeColor.*;

import com.simibubi.create.content.contraptions.actors.seat.SeatBlock;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.ralrorel.cmsmod.forge.CMSModForge;
import net.ralrorel.cmsmod.registry.*;

public class SeatsExample {
    public static void main(String[] args) {
        // Must run first, since the tab and seat lookups below read what starting the mod
        // registers; the tab then lists a flat and a floor seat per colour, 32 items for 16
        // colours.
        new CMSModForge();
        System.out.println("Started; the tab shows " + CMSTabs.MODERN_SEATS.get().getDisplayItems().size() + " items");

        ServerLevel level = new ServerLevel();
        BlockPos flat = new BlockPos(1, 64, 0);
        BlockPos floor = new BlockPos(6, 64, 0);
        // A plain block at x 0 sits right beside the flat seat at x 1, while the floor seat at x 6
        // has nothing next to it.
        level.m_46597_(new BlockPos(0, 64, 0), new Block(new BlockBehaviour.Properties()).m_49966_());
        level.m_46597_(flat, CMSBlocks.getSeatByColor(RED).get().m_5573_(new BlockPlaceContext(level, flat, Direction.NORTH)));
        level.m_46597_(floor, CMSBlocks.getFloorSeatByColor(RED).get().m_5573_(new BlockPlaceContext(level, floor, Direction.NORTH)));
        System.out.println("Red flat seat by the wall: " + level.m_8055_(flat) + "; red floor seat: " + level.m_8055_(floor));

        Player player = new Player(level, floor, false);
        ItemStack dyes = new ItemStack(new DyeItem(BLUE), 2);
        for (BlockPos pos : new BlockPos[] {flat, floor}) {
            // The flat seat gets the two blue dyes and turns blue, using one; the floor seat gets
            // an empty hand, so the player sits. pos == flat compares identity, which works
            // because the array holds those very objects.
            player.setItemInHand(MAIN_HAND, pos == flat ? dyes : ItemStack.EMPTY);
            BlockState state = level.m_8055_(pos);
            state.m_60734_().m_6227_(state, level, pos, player, MAIN_HAND, null);
        }
        System.out.println("Dyed, the flat seat is blue: " + (level.m_8055_(flat).m_60734_() == CMSBlocks.getSeatByColor(BLUE).get())
                + "; dyes left: " + dyes.m_41613_() + "; the player sits on the floor seat: " + (SeatBlock.getSitter(level, floor) == player));

        Entity mob = new LivingEntity(level, flat);
        Entity thing = new Entity(level, floor);
        for (Entity entity : new Entity[] {mob, thing}) {
            // Falling at 0.5, the mob is seated on the free flat seat, while the non-living entity
            // on the floor seat bounces up at about 0.264.
            entity.m_20334_(0, -0.5, 0);
            level.m_8055_(entity.m_20183_()).m_60734_().m_5548_(level, entity);
        }
        System.out.println("A mob lands on the flat seat and sits: " + (SeatBlock.getSitter(level, flat) == mob)
                + "; a falling thing bounces off the floor seat at " + thing.m_20184_().f_82480_);
    }
}
