/*
 * Holds one value of any kind for each of 32 bar variants: two treatments (oxidizing and waxed),
 * times four shapes, times four weather stages. PREFIXES gives each slot its name prefix. The
 * zipMap methods walk two collections slot by slot, and every registration method relies on this:
 * each lambda receives the slot's prefix and uses it to choose a factory, a weather state or an
 * existing block. registerBlockItems takes the result of block registration as input, so blocks
 * must be registered first. registerStages and registerWaxableStates pass ordered pairs of slots
 * to a caller's consumer, and forEach and toList visit the slots in a fixed order.
 */
package com.selrivio.addity.content.collection;

import com.google.common.collect.ImmutableList;
import com.selrivio.addity.content.block.PaneBlockType;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.references.BlockItemId;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.WeatheringCopperCollection;

import org.apache.commons.lang3.function.TriFunction;

/**
 * Used to register all oxidizing bar blocks, both oxidizing and waxed,
 * in regular, crossed, horizontal and horizontal crossed variants.
 */
public record OxidizingBarsCollection<T>(OxidizingBarsCollection.Type<OxidizingBarsCollection.Type.State<T>> oxidizing, OxidizingBarsCollection.Type<OxidizingBarsCollection.Type.State<T>> waxed)
{
	/**
	 * These exact strings are matched by getByTypeAndState, by the switch in
	 * registerWithExistingVanillaBlocks and by the "horizontal" and stage substring checks, so
	 * changing a prefix here means changing those as well. The unwaxed, unaffected, regular slot
	 * has an empty prefix.
	 */
	public static final OxidizingBarsCollection<String> PREFIXES = new OxidizingBarsCollection<>(
		new Type<>(
			new Type.State<>("", "exposed_", "weathered_", "oxidized_"),
			new Type.State<>("crossed_", "crossed_exposed_", "crossed_weathered_", "crossed_oxidized_"),
			new Type.State<>("horizontal_", "horizontal_exposed_", "horizontal_weathered_", "horizontal_oxidized_"),
			new Type.State<>("horizontal_crossed_", "horizontal_crossed_exposed_", "horizontal_crossed_weathered_", "horizontal_crossed_oxidized_")
		),
		new Type<>(
			new Type.State<>("waxed_", "waxed_exposed_", "waxed_weathered_", "waxed_oxidized_"),
			new Type.State<>("waxed_crossed_", "waxed_crossed_exposed_", "waxed_crossed_weathered_", "waxed_crossed_oxidized_"),
			new Type.State<>("waxed_horizontal_", "waxed_horizontal_exposed_", "waxed_horizontal_weathered_", "waxed_horizontal_oxidized_"),
			new Type.State<>("waxed_horizontal_crossed_", "waxed_horizontal_crossed_exposed_", "waxed_horizontal_crossed_weathered_", "waxed_horizontal_crossed_oxidized_")
		)
	);

	/**
	 * Prepends each slot's prefix to the ID in the same slot. For example, a collection built by
	 * create("bars") ends up with "waxed_crossed_exposed_bars" in waxed.crossed.exposed.
	 */
	public static OxidizingBarsCollection<String> prefixWithTypeAndState(OxidizingBarsCollection<String> IDs)
	{
		return new OxidizingBarsCollection<>(
			zipMap(PREFIXES.oxidizing(), IDs.oxidizing(), (prefix, id) -> prefix + id),
			zipMap(PREFIXES.waxed(), IDs.waxed(), (prefix, id) -> prefix + id)
		);
	}

	/**
	 * Applies the operation to both halves through the Type overload, 32 calls in all, with every
	 * oxidizing slot handled before any waxed slot.
	 */
	public static <T, U, R> OxidizingBarsCollection<R> zipMap(OxidizingBarsCollection<T> first, OxidizingBarsCollection<U> second, BiFunction<T, U, R> operation)
	{
		return new OxidizingBarsCollection<>(
			zipMap(first.oxidizing(), second.oxidizing(), operation),
			zipMap(first.waxed(), second.waxed(), operation)
		);
	}

	/**
	 * Pairs only values at the same shape and stage. Java evaluates arguments left to right, so
	 * side effects in the operation, such as registration, run regular first, then crossed,
	 * horizontal and horizontalCrossed, each from unaffected to oxidized.
	 */
	public static <T, U, R> Type<Type.State<R>> zipMap(Type<Type.State<T>> first, Type<Type.State<U>> second, BiFunction<T, U, R> operation)
	{
		return new Type<>(
			new Type.State<>(
				operation.apply(first.regular.unaffected(), second.regular.unaffected()),
				operation.apply(first.regular.exposed(), second.regular.exposed()),
				operation.apply(first.regular.weathered(), second.regular.weathered()),
				operation.apply(first.regular.oxidized(), second.regular.oxidized())
			),
			new Type.State<>(
				operation.apply(first.crossed.unaffected(), second.crossed.unaffected()),
				operation.apply(first.crossed.exposed(), second.crossed.exposed()),
				operation.apply(first.crossed.weathered(), second.crossed.weathered()),
				operation.apply(first.crossed.oxidized(), second.crossed.oxidized())
			),
			new Type.State<>(
				operation.apply(first.horizontal.unaffected(), second.horizontal.unaffected()),
				operation.apply(first.horizontal.exposed(), second.horizontal.exposed()),
				operation.apply(first.horizontal.weathered(), second.horizontal.weathered()),
				operation.apply(first.horizontal.oxidized(), second.horizontal.oxidized())
			),
			new Type.State<>(
				operation.apply(first.horizontalCrossed.unaffected(), second.horizontalCrossed.unaffected()),
				operation.apply(first.horizontalCrossed.exposed(), second.horizontalCrossed.exposed()),
				operation.apply(first.horizontalCrossed.weathered(), second.horizontalCrossed.weathered()),
				operation.apply(first.horizontalCrossed.oxidized(), second.horizontalCrossed.oxidized())
			));
	}

	/**
	 * Puts the same name in every slot, giving a base that prefixWithTypeAndState can turn into 32
	 * distinct names.
	 */
	public static OxidizingBarsCollection<String> create(String name)
	{
		return new OxidizingBarsCollection<>(
			new Type<>(Type.State.create(name), Type.State.create(name), Type.State.create(name), Type.State.create(name)),
			new Type<>(Type.State.create(name), Type.State.create(name), Type.State.create(name), Type.State.create(name))
		);
	}

	/**
	 * Applies the mapper to each of the 32 values and keeps each result in the position it came
	 * from.
	 */
	public <U> OxidizingBarsCollection<U> map(Function<T, U> mapper)
	{
		return new OxidizingBarsCollection<>(
			new Type<>(oxidizing.regular.map(mapper), oxidizing.crossed.map(mapper), oxidizing.horizontal.map(mapper), oxidizing.horizontalCrossed.map(mapper)),
			new Type<>(waxed.regular.map(mapper), waxed.crossed.map(mapper), waxed.horizontal.map(mapper), waxed.horizontalCrossed.map(mapper))
		);
	}

	/**
	 * Creates and registers one block per slot under id.block(), and returns the registered blocks
	 * in the same layout.
	 */
	public static <B extends Block> OxidizingBarsCollection<Block> registerBlocks(
		OxidizingBarsCollection<BlockItemId> IDs,
		TriFunction<ResourceKey<Block>, WeatheringCopper.WeatherState, PaneBlockType, B> blockFactory,
		BiFunction<ResourceKey<Block>, WeatheringCopper.WeatherState, B> horizontalBlockFactory
	) {
		return zipMap(PREFIXES, IDs, (prefix, id) -> {
			PaneBlockType paneBlockType = PaneBlockType.getPaneBlockType(prefix, id);

			// The 16 slots whose prefix contains "horizontal" (horizontal and horizontal crossed,
			// in both halves) go to horizontalBlockFactory, which takes no PaneBlockType. The
			// other 16 go to blockFactory.
			if (prefix.contains("horizontal"))
			{
				return Registry.register(
					BuiltInRegistries.BLOCK,
					id.block(),
					horizontalBlockFactory.apply(id.block(), getWeatherStateFromTypeAndState(prefix))
				);
			}

			return Registry.register(
				BuiltInRegistries.BLOCK,
				id.block(),
				blockFactory.apply(id.block(), getWeatherStateFromTypeAndState(prefix), paneBlockType)
			);
		});
	}

	/**
	 * The eight regular-shape slots (four unwaxed stages and four waxed stages) reuse the blocks
	 * in existingWeatheringBars and register nothing. The other 24 slots are created and
	 * registered as in registerBlocks.
	 */
	public static <B extends Block> OxidizingBarsCollection<Block> registerWithExistingVanillaBlocks(
		WeatheringCopperCollection<Block> existingWeatheringBars,
		OxidizingBarsCollection<BlockItemId> IDs,
		TriFunction<ResourceKey<Block>, WeatheringCopper.WeatherState, PaneBlockType, B> blockFactory,
		BiFunction<ResourceKey<Block>, WeatheringCopper.WeatherState, B> horizontalBlockFactory
	) {
		return zipMap(PREFIXES, IDs, (prefix, id) -> {
			PaneBlockType paneBlockType = PaneBlockType.getPaneBlockType(prefix, id);

			return switch (prefix)
			{
				case "exposed_" -> existingWeatheringBars.weathering().exposed();
				case "weathered_" -> existingWeatheringBars.weathering().weathered();
				case "oxidized_" -> existingWeatheringBars.weathering().oxidized();
				case "waxed_" -> existingWeatheringBars.waxed().unaffected();
				case "waxed_exposed_" -> existingWeatheringBars.waxed().exposed();
				case "waxed_weathered_" -> existingWeatheringBars.waxed().weathered();
				case "waxed_oxidized_" -> existingWeatheringBars.waxed().oxidized();
				// The empty prefix belongs to the unwaxed, unaffected, regular slot.
				case "" -> existingWeatheringBars.weathering().unaffected();
				default -> handleBlockRegistry(prefix, id, paneBlockType, blockFactory, horizontalBlockFactory);
			};
		});
	}

	/**
	 * Repeats the horizontal-or-pane choice made in registerBlocks for one slot: the factory is
	 * chosen by the prefix, and the weather state comes from the prefix too.
	 */
	private static <B extends Block> Block handleBlockRegistry(
		String prefix,
		BlockItemId id,
		PaneBlockType paneBlockType,
		TriFunction<ResourceKey<Block>, WeatheringCopper.WeatherState, PaneBlockType, B> blockFactory,
		BiFunction<ResourceKey<Block>, WeatheringCopper.WeatherState, B> horizontalBlockFactory
	) {
		if (prefix.contains("horizontal"))
		{
			return Registry.register(BuiltInRegistries.BLOCK, id.block(), horizontalBlockFactory.apply(id.block(), getWeatherStateFromTypeAndState(prefix)));
		}

		return Registry.register(BuiltInRegistries.BLOCK, id.block(), blockFactory.apply(id.block(), getWeatherStateFromTypeAndState(prefix), paneBlockType));
	}

	public static OxidizingBarsCollection<Item> registerBlockItems(
		OxidizingBarsCollection<BlockItemId> IDs,
		OxidizingBarsCollection<Block> blocks,
		BiFunction<ResourceKey<Item>, Block, Item> itemFactory
	) {
		// The lambda's type parameter is the slot prefix. It is used to fetch the block from the
		// same slot of blocks, so blocks must share the layout of IDs.
		return zipMap(PREFIXES, IDs, (type, id) ->
		{
			// An item outside the "minecraft" namespace is created from its block and registered.
			// An item in that namespace is looked up in the registry instead, so that item must
			// already be registered.
			if (!id.item().identifier().getNamespace().equals("minecraft"))
			{
				return Registry.register(BuiltInRegistries.ITEM, id.item(), itemFactory.apply(id.item(), blocks.getByTypeAndState(type)));
			}
			else
			{
				return BuiltInRegistries.ITEM.getValue(id.item());
			}
		});
	}

	/**
	 * Passes 12 pairs, each shape's unaffected→exposed, exposed→weathered and weathered→oxidized
	 * steps, and uses only the oxidizing half. Waxed slots are never passed here.
	 */
	public void registerStages(BiConsumer<T, T> consumer)
	{
		consumer.accept(oxidizing.regular.unaffected, oxidizing.regular.exposed);
		consumer.accept(oxidizing.regular.exposed, oxidizing.regular.weathered);
		consumer.accept(oxidizing.regular.weathered, oxidizing.regular.oxidized);

		consumer.accept(oxidizing.crossed.unaffected, oxidizing.crossed.exposed);
		consumer.accept(oxidizing.crossed.exposed, oxidizing.crossed.weathered);
		consumer.accept(oxidizing.crossed.weathered, oxidizing.crossed.oxidized);

		consumer.accept(oxidizing.horizontal.unaffected, oxidizing.horizontal.exposed);
		consumer.accept(oxidizing.horizontal.exposed, oxidizing.horizontal.weathered);
		consumer.accept(oxidizing.horizontal.weathered, oxidizing.horizontal.oxidized);

		consumer.accept(oxidizing.horizontalCrossed.unaffected, oxidizing.horizontalCrossed.exposed);
		consumer.accept(oxidizing.horizontalCrossed.exposed, oxidizing.horizontalCrossed.weathered);
		consumer.accept(oxidizing.horizontalCrossed.weathered, oxidizing.horizontalCrossed.oxidized);
	}

	/**
	 * Passes 16 pairs, each linking an unwaxed slot to the waxed slot with the same shape and
	 * stage.
	 */
	public void registerWaxableStates(BiConsumer<T, T> consumer)
	{
		consumer.accept(oxidizing.regular.unaffected, waxed.regular.unaffected);
		consumer.accept(oxidizing.regular.exposed, waxed.regular.exposed);
		consumer.accept(oxidizing.regular.weathered, waxed.regular.weathered);
		consumer.accept(oxidizing.regular.oxidized, waxed.regular.oxidized);

		consumer.accept(oxidizing.crossed.unaffected, waxed.crossed.unaffected);
		consumer.accept(oxidizing.crossed.exposed, waxed.crossed.exposed);
		consumer.accept(oxidizing.crossed.weathered, waxed.crossed.weathered);
		consumer.accept(oxidizing.crossed.oxidized, waxed.crossed.oxidized);

		consumer.accept(oxidizing.horizontal.unaffected, waxed.horizontal.unaffected);
		consumer.accept(oxidizing.horizontal.exposed, waxed.horizontal.exposed);
		consumer.accept(oxidizing.horizontal.weathered, waxed.horizontal.weathered);
		consumer.accept(oxidizing.horizontal.oxidized, waxed.horizontal.oxidized);

		consumer.accept(oxidizing.horizontalCrossed.unaffected, waxed.horizontalCrossed.unaffected);
		consumer.accept(oxidizing.horizontalCrossed.exposed, waxed.horizontalCrossed.exposed);
		consumer.accept(oxidizing.horizontalCrossed.weathered, waxed.horizontalCrossed.weathered);
		consumer.accept(oxidizing.horizontalCrossed.oxidized, waxed.horizontalCrossed.oxidized);
	}

	/**
	 * Works as the reverse of PREFIXES: each of the 32 prefixes selects its slot, for example
	 * "horizontal_crossed_weathered_" selects oxidizing.horizontalCrossed.weathered. Any other
	 * string, including a full ID, returns null.
	 */
	public T getByTypeAndState(String typeState)
	{
		return switch (typeState) {
			case "" -> oxidizing.regular.unaffected;
			case "crossed_" -> oxidizing.crossed.unaffected;
			case "horizontal_" -> oxidizing.horizontal.unaffected;
			case "horizontal_crossed_" -> oxidizing.horizontalCrossed.unaffected;
			case "exposed_" -> oxidizing.regular.exposed;
			case "crossed_exposed_" -> oxidizing.crossed.exposed;
			case "horizontal_exposed_" -> oxidizing.horizontal.exposed;
			case "horizontal_crossed_exposed_" -> oxidizing.horizontalCrossed.exposed;
			case "weathered_" -> oxidizing.regular.weathered;
			case "crossed_weathered_" -> oxidizing.crossed.weathered;
			case "horizontal_weathered_" -> oxidizing.horizontal.weathered;
			case "horizontal_crossed_weathered_" -> oxidizing.horizontalCrossed.weathered;
			case "oxidized_" -> oxidizing.regular.oxidized;
			case "crossed_oxidized_" -> oxidizing.crossed.oxidized;
			case "horizontal_oxidized_" -> oxidizing.horizontal.oxidized;
			case "horizontal_crossed_oxidized_" -> oxidizing.horizontalCrossed.oxidized;
			case "waxed_" -> waxed.regular.unaffected;
			case "waxed_crossed_" -> waxed.crossed.unaffected;
			case "waxed_horizontal_" -> waxed.horizontal.unaffected;
			case "waxed_horizontal_crossed_" -> waxed.horizontalCrossed.unaffected;
			case "waxed_exposed_" -> waxed.regular.exposed;
			case "waxed_crossed_exposed_" -> waxed.crossed.exposed;
			case "waxed_horizontal_exposed_" -> waxed.horizontal.exposed;
			case "waxed_horizontal_crossed_exposed_" -> waxed.horizontalCrossed.exposed;
			case "waxed_weathered_" -> waxed.regular.weathered;
			case "waxed_crossed_weathered_" -> waxed.crossed.weathered;
			case "waxed_horizontal_weathered_" -> waxed.horizontal.weathered;
			case "waxed_horizontal_crossed_weathered_" -> waxed.horizontalCrossed.weathered;
			case "waxed_oxidized_" -> waxed.regular.oxidized;
			case "waxed_crossed_oxidized_" -> waxed.crossed.oxidized;
			case "waxed_horizontal_oxidized_" -> waxed.horizontal.oxidized;
			case "waxed_horizontal_crossed_oxidized_" -> waxed.horizontalCrossed.oxidized;
			default -> null;
		};
	}

	/**
	 * Holds the 32 values in forEach order. The Guava builder throws on a null value, so every
	 * slot must be filled.
	 */
	public List<T> toList() {
		ImmutableList.Builder<T> builder = ImmutableList.builder();
		this.forEach(builder::add);
		return builder.build();
	}

	/**
	 * Visits the oxidizing half before the waxed half. Within each half it goes regular, crossed,
	 * horizontal, horizontalCrossed, each from unaffected to oxidized, which matches the order of
	 * zipMap.
	 */
	public void forEach(Consumer<T> consumer)
	{
		oxidizing.regular.forEach(consumer);
		oxidizing.crossed.forEach(consumer);
		oxidizing.horizontal.forEach(consumer);
		oxidizing.horizontalCrossed.forEach(consumer);
		waxed.regular.forEach(consumer);
		waxed.crossed.forEach(consumer);
		waxed.horizontal.forEach(consumer);
		waxed.horizontalCrossed.forEach(consumer);
	}

	/**
	 * Reads the stage from substrings of the prefix, defaulting to UNAFFECTED. For example,
	 * "waxed_horizontal_weathered_" gives WEATHERED and "crossed_" gives UNAFFECTED. The shape and
	 * wax words never match, so only the stage word decides the result.
	 */
	public static WeatheringCopper.WeatherState getWeatherStateFromTypeAndState(String typeState)
	{
		if (typeState.contains("oxidized"))
			return WeatheringCopper.WeatherState.OXIDIZED;
		else if (typeState.contains("weathered"))
			return WeatheringCopper.WeatherState.WEATHERED;
		else if (typeState.contains("exposed"))
			return WeatheringCopper.WeatherState.EXPOSED;

		return WeatheringCopper.WeatherState.UNAFFECTED;
	}

	/**
	 * Groups one value per shape. The generic parameter is a State in the outer record, so each
	 * shape carries its four stages.
	 */
	public record Type<T>(T regular, T crossed, T horizontal, T horizontalCrossed)
	{
		/**
		 * Fills all four shapes with the same value.
		 */
		public static Type<String> create(String name)
		{
			return new Type<>(name, name, name, name);
		}

		/**
		 * Maps each shape's value and keeps its position.
		 */
		public <U> Type<U> map(Function<T, U> mapper)
		{
			return new Type<>(mapper.apply(regular), mapper.apply(crossed), mapper.apply(horizontal), mapper.apply(horizontalCrossed));
		}
		/**
		 * Each constant's string equals the prefix of the unwaxed, unaffected slot of that shape
		 * in PREFIXES.
		 */
		public enum Prefixes {
			REGULAR(""),
			CROSSED("crossed_"),
			HORIZONTAL("horizontal_"),
			HORIZONTAL_CROSSED("horizontal_crossed_");

			private final String prefix;

			Prefixes(final String prefix)
			{
				this.prefix = prefix;
			}

			public String prefix()
			{
				return prefix;
			}
		}

		/**
		 * Groups one value per weather stage, in the order registerStages steps through them.
		 */
		public record State<T>(T unaffected, T exposed, T weathered, T oxidized)
		{
			public static State<String> create(String name)
			{
				return new State<>(name, name, name, name);
			}

			public <U> State<U> map(Function<T, U> mapper)
			{
				return new State<>(mapper.apply(unaffected), mapper.apply(exposed), mapper.apply(weathered), mapper.apply(oxidized));
			}

			/**
			 * Always visits the stages from unaffected to oxidized, which fixes the inner order of
			 * the outer forEach.
			 */
			public void forEach(Consumer<T> consumer)
			{
				consumer.accept(unaffected);
				consumer.accept(exposed);
				consumer.accept(weathered);
				consumer.accept(oxidized);
			}
			/**
			 * Each constant's string equals the prefix of the unwaxed, regular slot of that stage
			 * in PREFIXES.
			 */
			public enum Prefixes {
				UNAFFECTED(""),
				EXPOSED("exposed_"),
				WEATHERED("weathered_"),
				OXIDIZED("oxidized_"),;

				private final String prefix;

				Prefixes(final String prefix)
				{
					this.prefix = prefix;
				}

				public String prefix()
				{
					return prefix;
				}
			}
		}
	}
}
