// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import java.util.*;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int stepX, stepY, stepZ;

    Direction(int stepX, int stepY, int stepZ) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    // South 0, west 1, north 2, east 3.
    public int m_122416_() {
        int clockwise = Plane.HORIZONTAL.indexOf(this);
        return clockwise < 0 ? -1 : (clockwise + 2) % 4;
    }

    // Each direction is declared next to its opposite.
    public Direction m_122424_() { return values()[ordinal() ^ 1]; }

    public Axis m_122434_() { return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z; }

    public enum Axis {
        X, Y, Z;

        public boolean m_122479_() { return this != Y; }
    }

    public static class Plane {
        /**
         * Minecraft makes Plane an enum and HORIZONTAL an iterable constant, not a List.
         */
        public static final List<Direction> HORIZONTAL = List.of(NORTH, EAST, SOUTH, WEST);
    }
}
