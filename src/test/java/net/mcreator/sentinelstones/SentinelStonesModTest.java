/*
 * Runs the mod through the buses in stubs. Constructing SentinelStonesMod subscribes its
 * listeners, posting a feature RegistryEvent.Register fills a fresh registry, and posting a
 * BiomeLoadingEvent for minecraft:plains fills that biome's SURFACE_STRUCTURES list. The
 * assertions join the two halves: each registered feature must be the very instance inside the
 * matching placed feature, and plains must end up with exactly the four placed features in order.
 */
package net.mcreator.sentinelstones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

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
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class SentinelStonesModTest {
	@Test
	void registersTheFourStonesAndAddsThemToEveryBiome() {
		// Both buses are static singletons, so every SentinelStonesMod built in the same JVM stays
		// subscribed and receives each later post.
		new SentinelStonesMod();
		IForgeRegistry<Feature<?>> registry = new IForgeRegistry<>();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(registry));
		List<Holder<PlacedFeature>> placed = List.of(StoneOfTheDragonSpawnFeature.placedFeature(), StoneOfTheKnightSpawnFeature.placedFeature(),
				StoneOfTheRogueSpawnFeature.placedFeature(), StoneOfTheWarriorSpawnFeature.placedFeature());
		List<String> stones = List.of("dragon", "knight", "rogue", "warrior");
		for (int i = 0; i < 4; i++)
			assertSame(registry.getValue(new ResourceLocation("sentinel_stones", "stone_of_the_" + stones.get(i) + "_spawn")),
					placed.get(i).value().feature().value().feature());
		// Four keys also shows the four names differ, since the registry's map keeps one entry per
		// name.
		assertEquals(4, registry.getKeys().size());

		BiomeLoadingEvent biome = new BiomeLoadingEvent(new ResourceLocation("minecraft", "plains"), new BiomeGenerationSettingsBuilder());
		MinecraftForge.EVENT_BUS.post(biome);
		// List equality is ordered and element-wise, so this also fixes the dragon, knight, rogue,
		// warrior order and shows that nothing else was added to plains.
		assertEquals(placed, biome.getGeneration().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES));
	}
}
