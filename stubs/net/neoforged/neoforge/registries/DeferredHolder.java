// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final ResourceLocation id;
    private final Supplier<? extends T> factory;
    private T value;

    DeferredHolder(ResourceLocation id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    /**
     * Builds a new value on each call, while NeoForge reads the value from its registry.
     */
    T bind() { return value = factory.get(); }

    @Override
    public T get() { return Objects.requireNonNull(value, () -> "Unbound: " + id); }
}
