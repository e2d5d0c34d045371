// A stand-in for Forge's RegistryEvent.
package net.minecraftforge.event;

import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent {
	public record Register<T extends IForgeRegistryEntry<T>>(IForgeRegistry<T> getRegistry) {
	}
}
