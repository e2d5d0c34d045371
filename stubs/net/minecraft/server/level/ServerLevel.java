// A stand-in for Minecraft's ServerLevel: flat ground at one height, and a record of the templates placed.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class ServerLevel extends Level implements WorldGenLevel {
	public record Placement(ResourceLocation template, BlockPos pos, Mirror mirror, Rotation rotation) {
	}

	public final List<Placement> placements = new ArrayList<>();
	private final int groundHeight;

	public ServerLevel(ResourceKey<Level> dimension, int groundHeight) {
		super(dimension);
		this.groundHeight = groundHeight;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		// One height for every type and column, unlike real terrain.
		return groundHeight;
	}

	public StructureManager m_8875_() {
		// New manager per call, unlike the game's shared one.
		return new StructureManager();
	}
}
