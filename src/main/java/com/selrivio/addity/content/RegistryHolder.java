/*
 * Registers items, blocks and optional block items under keys in the "addity" namespace, and
 * declares the list and iteration contract that grouped block holders implement. Each register
 * overload derives the key and the identifier from the same name, so a factory receives exactly
 * the identifier its result is stored under.
 */
package com.selrivio.addity.content;

import com.google.common.collect.ImmutableList;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

@SuppressWarnings("unused")
public interface RegistryHolder<T> {
    /**
     * Builds the key and the identifier from the same namespace and name, then creates the item
     * from the factory before registering it under that key.
     */
    static <GenericItem extends class_1792> GenericItem register(String name, Function<class_2960, GenericItem> itemFactory) {
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("addity", name));
        class_2960 identifier = class_2960.method_60655("addity", name);
        GenericItem item = itemFactory.apply(identifier);

        return class_2378.method_39197(class_7923.field_41178, itemKey, item);
    }

    /**
     * The settings carry the same key the item is then registered under, so the two cannot drift
     * apart.
     */
    static class_1747 register(String name, class_2248 block) {
        class_5321<class_1792> itemResourceKey = keyOfItem(name);
        class_1747 blockItem = new class_1747(block, new class_1792.class_1793().method_63686(itemResourceKey).method_63685());
        return class_2378.method_39197(class_7923.field_41178, itemResourceKey, blockItem);
    }

    /**
     * When shouldRegisterItem is true, the companion item is registered under the same name before
     * the block itself is registered.
     */
    static <GenericBlock extends class_2248> GenericBlock register(String name, Function<class_2960, GenericBlock> blockFactory, boolean shouldRegisterItem) {
        class_5321<class_2248> blockKey = keyOfBlock(name);
        class_2960 identifier = class_2960.method_60655("addity", name);

        GenericBlock block = blockFactory.apply(identifier);

        if (shouldRegisterItem) {
            // Because block is a class_2248 and not a Function, this resolves to the two-argument
            // item overload above, not the generic item factory one.
            register(name, block);
        }

        return class_2378.method_39197(class_7923.field_41175, blockKey, block);
    }

    /**
     * T is used only by toList and forEach; implementers decide the element order.
     */
    ImmutableList<T> toList();

    void forEach(Consumer<T> function);

    private static class_5321<class_2248> keyOfBlock(String name) {
        return class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("addity", name));
    }

    private static class_5321<class_1792> keyOfItem(String name) {
        return class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("addity", name));
    }
}
