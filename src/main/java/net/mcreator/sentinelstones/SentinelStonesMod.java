/*
 * Registers four stone features on the mod bus and adds their placed forms to biomes on the game
 * bus. The constructor only subscribes. Registration waits until the mod bus posts a feature
 * RegistryEvent.Register, and biome changes wait for each BiomeLoadingEvent on the game bus. Each
 * stone class supplies its feature, its placed feature and a GENERATE_BIOMES set, and all four go
 * into SURFACE_STRUCTURES in dragon, knight, rogue, warrior order.
 */
package net.mcreator.sentinelstones;

import java.util.Set;

import net.mcreator.sentinelstones.world.features.StoneOfTheDragonSpawnFeature;
import net.mcreator.sentinelstones.world.features.StoneOfTheKnightSpawnFeature;
import net.mcreator.sentinelstones.world.features.StoneOfTheRogueSpawnFeature;
import net.mcreator.sentinelstones.world.features.StoneOfTheWarriorSpawnFeature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("sentinel_stones")
public class SentinelStonesMod {
	public SentinelStonesMod() {
		// On Forge's bus the Feature.class filter limits this listener to registry events for
		// features, while the listener below takes every BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(Feature.class, this::registerFeatures);
		MinecraftForge.EVENT_BUS.addListener(this::addFeatures);
	}

	private void registerFeatures(RegistryEvent.Register<Feature<?>> event) {
		// Forge refuses a second registry name on one entry, so this listener must run only once
		// per feature instance. setRegistryName returns the same feature, so the object registered
		// is the one the placed feature wraps, as the test checks with assertSame.
		event.getRegistry().register(StoneOfTheDragonSpawnFeature.feature().setRegistryName("sentinel_stones", "stone_of_the_dragon_spawn"));
		event.getRegistry().register(StoneOfTheKnightSpawnFeature.feature().setRegistryName("sentinel_stones", "stone_of_the_knight_spawn"));
		event.getRegistry().register(StoneOfTheRogueSpawnFeature.feature().setRegistryName("sentinel_stones", "stone_of_the_rogue_spawn"));
		event.getRegistry().register(StoneOfTheWarriorSpawnFeature.feature().setRegistryName("sentinel_stones", "stone_of_the_warrior_spawn"));
	}

	private void addFeatures(BiomeLoadingEvent event) {
		addFeature(event, StoneOfTheDragonSpawnFeature.GENERATE_BIOMES, StoneOfTheDragonSpawnFeature.placedFeature());
		addFeature(event, StoneOfTheKnightSpawnFeature.GENERATE_BIOMES, StoneOfTheKnightSpawnFeature.placedFeature());
		addFeature(event, StoneOfTheRogueSpawnFeature.GENERATE_BIOMES, StoneOfTheRogueSpawnFeature.placedFeature());
		addFeature(event, StoneOfTheWarriorSpawnFeature.GENERATE_BIOMES, StoneOfTheWarriorSpawnFeature.placedFeature());
	}

	// A null set of biomes means every biome.
	private static void addFeature(BiomeLoadingEvent event, Set<ResourceLocation> biomes, Holder<PlacedFeature> feature) {
		// getName is the biome id, such as minecraft:plains, and an empty set adds the stone
		// nowhere. Each call appends, so a second post for the same builder adds the stones again.
		if (biomes == null || biomes.contains(event.getName()))
			event.getGeneration().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES).add(feature);
	}
}
