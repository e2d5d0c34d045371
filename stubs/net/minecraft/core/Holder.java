// A stand-in for Minecraft's Holder: a value and the name it is registered under.
package net.minecraft.core;

public record Holder<T>(String name, T value) {
}
