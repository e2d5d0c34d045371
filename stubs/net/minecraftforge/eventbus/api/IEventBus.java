// A stand-in for Forge's IEventBus: each bus here carries one kind of event, so every listener gets every event posted.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Consumer<Object>> listeners = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public <T> void addListener(Consumer<T> listener) {
		listeners.add((Consumer<Object>) listener);
	}

	/**
	 * The filter is ignored, whereas Forge delivers only events of the matching generic type.
	 */
	public <T, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> listener) {
		addListener(listener);
	}

	public void post(Object event) {
		listeners.forEach(listener -> listener.accept(event));
	}
}
