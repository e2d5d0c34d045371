// A stand-in for Minecraft's StructureManager: a template is there when its file is on the class path.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

public class StructureManager {
	public StructureTemplate m_74341_(ResourceLocation name) {
		String file = "data/" + name.namespace() + "/structures/" + name.path() + ".nbt";
		return StructureManager.class.getClassLoader().getResource(file) == null ? null : new StructureTemplate(name);
	}
}
