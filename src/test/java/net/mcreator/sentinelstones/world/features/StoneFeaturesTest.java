/*
 * Calls each stone feature's m_142674_ directly, without the mod or the buses, and feeds it a
 * scripted Random so every draw and its bound can be asserted. The flat ServerLevel in stubs
 * supplies the ground height and collects what StructureTemplate places, so the tests read
 * placements rather than blocks.
 */
package net.mcreator.sentinelstones.world.features;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class StoneFeaturesTest {
	// Hands out the given draws in order and keeps the bounds they were asked for.
	static class Draws extends Random {
		final Deque<Integer> draws;
		final List<Integer> bounds = new ArrayList<>();

		Draws(Integer... draws) {
			this.draws = new ArrayDeque<>(List.of(draws));
		}

		/**
		 * Draws come back whatever the bound. An empty deque makes pop throw
		 * NoSuchElementException, so a feature that draws more than scripted fails the test. Other
		 * Random methods are neither scripted nor recorded.
		 */
		@Override
		public int nextInt(int bound) {
			bounds.add(bound);
			return draws.pop();
		}
	}

	static Stream<Arguments> stones() {
		return Stream.of(arguments(new StoneOfTheDragonSpawnFeature(), "dragon"), arguments(new StoneOfTheKnightSpawnFeature(), "knight"),
				arguments(new StoneOfTheRogueSpawnFeature(), "rogue"), arguments(new StoneOfTheWarriorSpawnFeature(), "warrior"));
	}

	static boolean place(Feature<NoneFeatureConfiguration> feature, ServerLevel level, Random random) {
		// The origin (32, 0, -48) goes straight into the context, skipping ConfiguredFeature and
		// any placement modifiers.
		return feature.m_142674_(new FeaturePlaceContext<>(level, random, new BlockPos(32, 0, -48)));
	}

	@ParameterizedTest
	@MethodSource("stones")
	void placesItsTemplateWhenTheRollPasses(Feature<NoneFeatureConfiguration> feature, String stone) {
		ServerLevel level = new ServerLevel(Level.f_46428_, 70);
		// The expected result is traced from these draws. 999 against bound 1000000 passes the
		// roll. 5 and 11 against bounds 16 give x 32+5 = 37 and z -48+11 = -37, and y is the
		// ground 70 minus 1 = 69. The draws 1 and 2 match LEFT_RIGHT and CLOCKWISE_180, which sit
		// at indexes 1 and 2 of those enums.
		Draws random = new Draws(999, 0, 5, 11, 1, 2);
		assertTrue(place(feature, level, random));
		// StructureManager yields a template only when
		// data/sentinel_stones/structures/stone_of_the_<stone>.nbt is on the class path, so those
		// files must be on the test class path.
		assertEquals(List.of(new ServerLevel.Placement(new ResourceLocation("sentinel_stones", "stone_of_the_" + stone),
				new BlockPos(37, 69, -37), Mirror.LEFT_RIGHT, Rotation.CLOCKWISE_180)), level.placements);
		assertEquals(List.of(1000000, 1, 16, 16, 2, 3), random.bounds);
	}

	@ParameterizedTest
	@MethodSource("stones")
	void placesNothingInAnotherDimensionOrWhenTheRollFails(Feature<NoneFeatureConfiguration> feature, String stone) {
		ServerLevel nether = new ServerLevel(new ResourceKey<>(new ResourceLocation("minecraft", "the_nether")), 70);
		// Zeros would pass the roll that 999 passes, so this false comes from the dimension alone.
		assertFalse(place(feature, nether, new Draws(0, 0, 0, 0, 0, 0)));
		assertTrue(nether.placements.isEmpty());
		ServerLevel overworld = new ServerLevel(Level.f_46428_, 70);
		// One draw of 1000 must fail the roll and end the drawing, or pop on the empty deque would
		// throw.
		assertFalse(place(feature, overworld, new Draws(1000)));
		assertTrue(overworld.placements.isEmpty());
	}
}
