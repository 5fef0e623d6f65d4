// Stand-in for the game's Player: a living entity with an inventory, hands, abilities, item cooldowns and an item in use.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final HumanoidArm mainArm = HumanoidArm.RIGHT;
    private InteractionHand usingHand;
    private int useItemRemaining;

    public Player(Level level) {
        super(level);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    public HumanoidArm getMainArm() {
        return mainArm;
    }

    /** The main hand holds the selected slot; the off hand its own slot. */
    public ItemStack getItemInHand(InteractionHand hand) {
        return inventory.getItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.SLOT_OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        inventory.setItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.SLOT_OFFHAND, stack);
    }

    public ItemStack getItemHeldByArm(HumanoidArm arm) {
        return getItemInHand(arm == mainArm ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND);
    }

    /** Starts using the item in the hand for its use duration. */
    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        usingHand = hand;
        useItemRemaining = stack.getItem().getUseDuration(stack, this);
    }

    public boolean isUsingItem() {
        return usingHand != null;
    }

    /** One game tick: effects, then the item in use ticks; when its time is up it is finished and the result goes into the hand. */
    @Override
    public void tick() {
        super.tick();
        if (!isUsingItem()) return;
        ItemStack stack = getItemInHand(usingHand);
        stack.getItem().onUseTick(level, this, stack, useItemRemaining);
        if (--useItemRemaining > 0) return;
        InteractionHand hand = usingHand;
        usingHand = null;
        setItemInHand(hand, stack.getItem().finishUsingItem(stack, level, this));
    }
}
