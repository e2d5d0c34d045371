// A stand-in for Mojang's Codec: nothing here encodes or decodes.
package com.mojang.serialization;

public interface Codec<A> {
}
