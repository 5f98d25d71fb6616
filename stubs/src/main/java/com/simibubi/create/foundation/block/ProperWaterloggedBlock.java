// Stand-in for Create's ProperWaterloggedBlock.
package com.simibubi.create.foundation.block;

import net.minecraft.world.level.block.state.properties.*;

public interface ProperWaterloggedBlock {
    /**
     * Create's interface also has water helper methods.
     */
    BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
}
