// A stand-in for Minecraft's Feature, with the registry name that Forge gives it.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Feature<FC extends FeatureConfiguration> implements IForgeRegistryEntry<Feature<?>> {
	private ResourceLocation registryName;

	/**
	 * The codec is dropped, unlike Minecraft's Feature, which keeps it.
	 */
	public Feature(Codec<FC> codec) {
	}

	public Feature<FC> setRegistryName(String modID, String name) {
		registryName = new ResourceLocation(modID, name);
		return this;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
