// Does the game's part: loads the mod, posts its events, then generates chunks of a stand-in overworld and nether.
import java.util.List;
import java.util.Random;

import net.mcreator.sentinelstones.SentinelStonesMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistry;

public class SentinelStonesExample {
	public static void main(String[] args) {
		// args[0] is the seed and args[1] the chunk count per dimension; a missing or non-numeric
		// argument throws here, before the mod is constructed.
		Random random = new Random(Long.parseLong(args[0]));
		int chunks = Integer.parseInt(args[1]);
		// The instance is discarded, but its constructor subscribes both listeners, so it must
		// come before either post.
		new SentinelStonesMod();
		IForgeRegistry<Feature<?>> features = new IForgeRegistry<>();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(features));
		System.out.println("registered features: " + features.getKeys());
		// Only plains is loaded, and its feature list serves both dimensions below, so the nether
		// run tries the same stones; StoneFeaturesTest expects them to place nothing there.
		BiomeLoadingEvent plains = new BiomeLoadingEvent(new ResourceLocation("minecraft", "plains"), new BiomeGenerationSettingsBuilder());
		MinecraftForge.EVENT_BUS.post(plains);
		for (ResourceKey<Level> dimension : List.of(Level.f_46428_, new ResourceKey<Level>(new ResourceLocation("minecraft", "the_nether")))) {
			// Each dimension gets a fresh level with ground at 64, so each printed count covers
			// that dimension only.
			ServerLevel level = new ServerLevel(dimension, 64);
			// Chunks sit 100 to a row, 16 blocks apart: chunk 250 gets origin (50*16, 0, 2*16) =
			// (800, 0, 32). All features draw from one Random in list order, so results depend on
			// the seed and on that order.
			for (int chunk = 0; chunk < chunks; chunk++)
				for (Holder<PlacedFeature> placed : plains.getGeneration().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES))
					placed.value().feature().value().place(level, random, new BlockPos(chunk % 100 * 16, 0, chunk / 100 * 16));
			level.placements.forEach(System.out::println);
			System.out.println(dimension.location() + ": " + level.placements.size() + " placed");
		}
	}
}
