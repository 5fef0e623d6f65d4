/*
 * Gives every IronBarsBlock a pane type and replaces its connection test. The type is set to
 * VANILLA_BARS when construction finishes, and setType can change it later. The attachsTo hook
 * then decides connections from this type, the neighbour's type and block tags.
 */
package com.selrivio.mixin;

import com.selrivio.addity.content.block.PaneBlockData;
import com.selrivio.addity.content.block.PaneBlockType;
import com.selrivio.addity.registry.ModBlockRegistry;

import net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags;
import net.minecraft.world.level.block.CrossCollisionBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(IronBarsBlock.class)
public abstract class IronBarsBlockMixin extends CrossCollisionBlock implements PaneBlockData {

    /**
     * Per-instance type read by getType and by the connection check below.
     */
    @Unique
    public PaneBlockType addity$paneBlockType;

    /**
     * Matches the CrossCollisionBlock constructor so the mixin can extend that class, and passes
     * every argument straight through.
     */
    private IronBarsBlockMixin(float nodeWidth, float extensionWidth, float nodeHeight, float extensionHeight,
            float collisionHeight, BlockBehaviour.Properties properties) {
        super(nodeWidth, extensionWidth, nodeHeight, extensionHeight, collisionHeight, properties);
    }

    /**
     * Runs as the constructor returns, so the default type is already in place before any
     * connection check can read it.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void initPaneBlockType(BlockBehaviour.Properties properties, CallbackInfo info) {
        this.addity$paneBlockType = PaneBlockType.VANILLA_BARS;
    }

    /**
     * A neighbour with a different PaneBlockData type is rejected first, even if both are glass
     * panes. Otherwise the neighbour needs the bars tag, and for the three named types its
     * membership in that type's tag must equal this block's. For CROSSED_BARS, two blocks both
     * inside the crossed tag match, and so do two outside it, but not one of each.
     */
    @Unique
    private boolean addity$isSamePaneBlock(BlockState blockState) {
        if (blockState.getBlock() instanceof PaneBlockData data && this.getType() != data.getType()) return false;
        // Glass panes always connect to each other
        if (blockState.is(ConventionalBlockTags.GLASS_PANES) && this.defaultBlockState().is(ConventionalBlockTags.GLASS_PANES)) return true;
        return switch (this.getType()) {
            case REGULAR_BARS -> blockState.is(ModBlockRegistry.BARS_BLOCKS_TAG_KEY)
                    && blockState.is(ModBlockRegistry.REGULAR_BARS_TAG_KEY) == this.defaultBlockState().is(ModBlockRegistry.REGULAR_BARS_TAG_KEY);
            case CROSSED_BARS -> blockState.is(ModBlockRegistry.BARS_BLOCKS_TAG_KEY)
                    && blockState.is(ModBlockRegistry.CROSSED_BARS_TAG_KEY) == this.defaultBlockState().is(ModBlockRegistry.CROSSED_BARS_TAG_KEY);
            case VANILLA_BARS -> blockState.is(ModBlockRegistry.BARS_BLOCKS_TAG_KEY)
                    && blockState.is(ModBlockRegistry.VANILLA_BARS_TAG_KEY) == this.defaultBlockState().is(ModBlockRegistry.VANILLA_BARS_TAG_KEY);
            default -> blockState.is(ModBlockRegistry.BARS_BLOCKS_TAG_KEY);
        };
    }

    /**
     * The condition groups as (not an exception block and solid side) or same family. A matching
     * bars block therefore connects even to exception blocks.
     */
    @Inject(method = "attachsTo", at = @At("HEAD"), cancellable = true)
    public final void addity$attachsTo(BlockState blockState, boolean solidSide, CallbackInfoReturnable<Boolean> info) {
        boolean isSameBlock = addity$isSamePaneBlock(blockState);
        if (!isExceptionForConnection(blockState) && solidSide || isSameBlock) {
            info.setReturnValue(true);
        } else {
            // Cancelling without setting a value ends the call with a result of false, so the
            // vanilla checks never run.
            info.cancel();
        }
    }

    @Override
    @Unique
    public PaneBlockType getType() {
        return this.addity$paneBlockType;
    }

    @Override
    @Unique
    public void setType(PaneBlockType paneBlockType) {
        this.addity$paneBlockType = paneBlockType;
    }
}
