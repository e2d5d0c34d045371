/*
 * Places one stored structure template during world generation at a rare random spot. feature()
 * creates the single instance and assigns the three static fields, so placedFeature() gives null
 * until feature() has been called. Each placement call filters by dimension, loads and caches the
 * template, and rolls a chance. It then stamps the template at a random column near the context
 * position and returns whether that stamp succeeded.
 */
package net.mcreator.sentinelstones.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class StoneOfTheKnightSpawnFeature extends Feature<NoneFeatureConfiguration> {
	public static StoneOfTheKnightSpawnFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new StoneOfTheKnightSpawnFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("sentinel_stones:stone_of_the_knight_spawn", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("sentinel_stones:stone_of_the_knight_spawn", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Contains a single dimension key; placement anywhere else returns false before any random
	 * draw.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	/**
	 * Cached after the first lookup; a lookup that finds nothing leaves it null, so the following
	 * call looks again.
	 */
	private StructureTemplate template = null;

	public StoneOfTheKnightSpawnFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("sentinel_stones", "stone_of_the_knight"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// Spawns in roughly 1 of every 1000 chunks
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000) {
			// nextInt(1) always yields 0, so count is always 1 and the loop runs a single time.
			int count = 1 + context.m_159776_().nextInt(1);
			for (int a = 0; a < count; ++a) {
				// Adding 0 to 15 to the context position's x and z keeps the stone within the 16
				// by 16 square starting at that position.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// The ocean-floor worldgen heightmap skips over water, and subtracting 1 buries
				// the template's lowest layer by one block.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// Mirror index 0 or 1 and rotation index 0 to 2 come from the same random source,
				// drawn after x and z, with spawnTo given as both positions.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
								.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
								.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_)
								.m_74392_(false),
						context.m_159776_(), 2)) {
					anyPlaced = true;
				}
			}
		}
		// Returns false whenever the chance roll fails, because nothing is placed in that case.
		return anyPlaced;
	}
}
