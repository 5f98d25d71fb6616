/*
 * Tests the modern seats in a small in-memory level, mostly once for each kind. A static block
 * starts the mod once, and helpers place a seat as a player looking north would, use the block at
 * POS with a held stack, or drop an entity onto the block where it stands. The tests cover
 * registration, placement and support, ticked rechecks, shapes, rotation, dyeing, sitting and
 * landing.
 */
package net.ralrorel.cmsmod.blocks;

import static com.simibubi.create.foundation.block.ProperWaterloggedBlock.WATERLOGGED;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.item.DyeColor.*;
import static net.ralrorel.cmsmod.blocks.DirectionalSeatBlock.FACING;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.content.contraptions.actors.seat.SeatBlock;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.VoxelShape.Box;
import net.ralrorel.cmsmod.CMSMod;
import net.ralrorel.cmsmod.forge.CMSModForge;
import net.ralrorel.cmsmod.registry.*;

class SeatsTest {
    static {
        // The registries are global, so the mod starts once for the whole run.
        new CMSModForge();
    }

    static final BlockPos POS = new BlockPos(0, 64, 0);
    static final BlockState WALL = new Block(new BlockBehaviour.Properties()).m_49966_();
    /**
     * Index 0 is the red flat seat, index 1 the red floor seat.
     */
    static final List<ModernSeatBlockBase> SEATS = List.of(CMSBlocks.getSeatByColor(RED).get(), CMSBlocks.getFloorSeatByColor(RED).get());

    /**
     * Gives the state with its own kind's SUPPORT set true. Tests compare by identity, expecting
     * the same state back only if support is already there.
     */
    static BlockState supported(BlockState state) {
        return state.m_61124_(state.m_60734_() instanceof FlatModernSeatBlock ? FlatModernSeatBlock.SUPPORT : FloorModernSeatBlock.SUPPORT, true);
    }

    /**
     * Negative distances go west: east(-1) is (-1, 64, 0).
     */
    static BlockPos east(int distance) {
        return POS.m_5484_(EAST, distance);
    }

    /**
     * Stores the state the block picks for a player looking north and reads it back; storing also
     * updates the six neighbours' shapes.
     */
    static BlockState place(Level level, Block seat, BlockPos pos) {
        level.m_46597_(pos, seat.m_5573_(new BlockPlaceContext(level, pos, NORTH)));
        return level.m_8055_(pos);
    }

    /**
     * Each call makes a fresh player, so a stack passed again keeps its count between calls.
     */
    static InteractionResult use(Level level, ItemStack held, boolean creative) {
        Player player = new Player(level, POS, creative);
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        return level.m_8055_(POS).m_60734_().m_6227_(level.m_8055_(POS), level, POS, player, InteractionHand.MAIN_HAND, null);
    }

    /**
     * Returns only the vertical speed after landing from -0.5, so 0.33 means sent back up at 0.66
     * of the fall speed.
     */
    static double land(Entity entity) {
        entity.m_20334_(0, -0.5, 0);
        entity.m_9236_().m_8055_(entity.m_20183_()).m_60734_().m_5548_(entity.m_9236_(), entity);
        return entity.m_20184_().f_82480_;
    }

    @Test
    void startRegistersBothSeatsPerColourInTheTab() {
        List<Item> tab = CMSTabs.MODERN_SEATS.get().getDisplayItems().stream().map(ItemStack::m_41720_).toList();
        assertEquals(32, tab.size());
        for (DyeColor color : DyeColor.values()) {
            ModernSeatBlockBase flat = CMSBlocks.getSeatByColor(color).get();
            ModernSeatBlockBase floor = CMSBlocks.getFloorSeatByColor(color).get();
            String name = "cms:" + color.m_7912_();
            assertEquals(List.of(flat, floor), List.of(CMSMod.REGISTRATE.getBlock(name + "_modern_seat"), CMSMod.REGISTRATE.getBlock(name + "_floor_modern_seat")));
            assertTrue(tab.contains(flat.m_5456_()) && tab.contains(floor.m_5456_()));
        }
    }

    @Test
    void placingFacesThePlayerAndFindsSupport() {
        for (ModernSeatBlockBase seat : SEATS) {
            Level level = new Level(false);
            // Water at POS makes the seat waterlogged; the wall two blocks west, with air between,
            // gives no support.
            level.water.add(POS);
            level.m_46597_(POS.m_5484_(WEST, 2), WALL);
            BlockState alone = place(level, seat, POS);
            assertEquals(List.of(SOUTH, true), List.of(alone.m_61143_(FACING), alone.m_61143_(WATERLOGGED)));
            assertNotSame(supported(alone), alone);
            // A flat and a floor seat one and two blocks east and a wall at three: placed again,
            // the seat finds support through that mixed row.
            place(level, SEATS.get(0), east(1));
            place(level, SEATS.get(1), east(2));
            level.m_46597_(east(3), WALL);
            BlockState held = place(level, seat, POS);
            assertSame(supported(held), held);
            // With a third seat and the wall four blocks away, placing again gives back exactly
            // the unsupported state from the first placement.
            place(level, seat, east(3));
            level.m_46597_(east(4), WALL);
            assertSame(alone, place(level, seat, POS));
        }
    }

    @Test
    void supportFollowsNeighboursOnTheNextTick() {
        for (ModernSeatBlockBase seat : SEATS) {
            ServerLevel level = new ServerLevel();
            BlockState alone = place(level, seat, POS);
            place(level, seat, east(1));
            level.m_46597_(east(-1), WALL);
            // The wall alone changes nothing at once; support shows only after the queued block
            // ticks have run.
            assertSame(alone, level.m_8055_(POS));
            level.runBlockTicks();
            level.runBlockTicks();
            assertSame(supported(alone), level.m_8055_(POS));
            // An unchanged recheck writes nothing and wakes no neighbour.
            level.runBlockTicks();
            assertTrue(level.blockTicks.isEmpty() && level.fluidTicks.isEmpty());
            // Waterlogging POS and then replacing the wall beside it with a seat is expected to
            // queue a water tick at POS with delay 5.
            level.m_46597_(POS, alone.m_61124_(WATERLOGGED, true));
            level.m_46597_(east(-1), alone);
            assertTrue(level.fluidTicks.contains(new Level.Tick<>(POS, Fluids.f_76193_, 5)));
        }
    }

    @Test
    void shapeTurnsAndDropsTheLegWhenSupported() {
        for (ModernSeatBlockBase seat : SEATS) {
            // Leg top is 5/16 = 0.3125 for the flat seat and 3/16 = 0.1875 for the floor seat.
            double legTop = (seat instanceof FlatModernSeatBlock ? 5 : 3) / 16.0;
            List<Box> north = List.of(new Box(0, legTop, 0, 1, 0.5, 1), new Box(0, 0.5, 0.5625, 1, 1, 1),
                    new Box(0.375, 0, 0.375, 0.625, legTop, 0.625));
            BlockState state = seat.m_49966_();
            assertEquals(north, seat.m_5940_(state, null, POS, null).boxes());
            // Support removes only the third box, the leg.
            assertEquals(north.subList(0, 2), seat.m_5940_(supported(state), null, POS, null).boxes());
            // Turned east, the 7/16-deep backrest (z 0.5625 to 1 when facing north) lies at x 0 to
            // 0.4375.
            assertEquals(new Box(0, 0.5, 0, 0.4375, 1, 1), seat.m_5939_(state.m_61124_(FACING, EAST), null, POS, null).boxes().get(1));
        }
    }

    @Test
    void rotationAndMirrorTurnFacing() {
        Block seat = SEATS.get(0);
        // A clockwise quarter turn takes the default north to east; FRONT_BACK then mirrors east
        // to west.
        BlockState east = seat.m_49966_().m_60717_(Rotation.CLOCKWISE_90);
        assertEquals(EAST, east.m_61143_(FACING));
        assertEquals(WEST, seat.m_6943_(east, Mirror.FRONT_BACK).m_61143_(FACING));
    }

    @Test
    void dyeSwapsToTheSameKindInItsColour() {
        for (ModernSeatBlockBase seat : SEATS) {
            BlockState red = seat.m_49966_().m_61124_(FACING, EAST).m_61124_(WATERLOGGED, true);
            ItemStack dyes = new ItemStack(new DyeItem(BLUE), 3);
            ItemStack green = new ItemStack(new DyeItem(GREEN), 3);
            // On a client the use reports SUCCESS but leaves the block as it was.
            Level client = new Level(true);
            client.m_46597_(POS, red);
            assertEquals(SUCCESS, use(client, dyes, false));
            assertSame(red, client.m_8055_(POS));

            Level level = new Level(false);
            level.m_46597_(POS, red);
            assertEquals(SUCCESS, use(level, dyes, false));
            BlockState blue = level.m_8055_(POS);
            assertEquals(List.of(seat.getClass(), BLUE, EAST, true), List.of(blue.m_60734_().getClass(),
                    ((ModernSeatBlockBase) blue.m_60734_()).color, blue.m_61143_(FACING), blue.m_61143_(WATERLOGGED)));
            // The seat is already blue, so blue again gives PASS.
            assertEquals(PASS, use(level, dyes, false));
            assertEquals(SUCCESS, use(level, green, true));
            // Of the three blue uses only one took a dye, 3 − 1 = 2; the creative green use took
            // none.
            assertEquals(List.of(2, 3), List.of(dyes.m_41613_(), green.m_41613_()));
        }
    }

    @Test
    void emptyHandSitsOnAFreeSeatOnly() {
        Level level = new Level(false);
        place(level, SEATS.get(1), POS);
        // The second use, by a new player, finds the seat taken and gets PASS; the first sitter
        // stays.
        assertEquals(SUCCESS, use(level, ItemStack.EMPTY, false));
        Entity sitter = SeatBlock.getSitter(level, POS);
        assertEquals(PASS, use(level, ItemStack.EMPTY, false));
        assertTrue(sitter instanceof Player && SeatBlock.getSitter(level, POS) == sitter);
    }

    @Test
    void landingSeatsAMobAndBouncesTheRest() {
        Level level = new Level(false);
        place(level, SEATS.get(0), POS);
        place(level, SEATS.get(1), east(2));
        LivingEntity mob = new LivingEntity(level, POS);
        land(mob);
        assertSame(mob, SeatBlock.getSitter(level, POS));
        // The seat is taken, so this one bounces: 0.5 × 0.66 = 0.33.
        assertEquals(0.33, land(new LivingEntity(level, POS)));
        // A player on the free floor seat is not seated and bounces at 0.33 too.
        assertEquals(0.33, land(new Player(level, east(2), false)));
        // A non-living entity bounces lower: 0.33 × 0.8 = 0.264.
        assertEquals(0.264, land(new Entity(level, east(2))), 1e-9);
        // An entity whose m_20162_ returns true does not bounce.
        assertEquals(0, land(new Entity(level, east(2)) {
            @Override
            public boolean m_20162_() {
                return true;
            }
        }));
    }
}
