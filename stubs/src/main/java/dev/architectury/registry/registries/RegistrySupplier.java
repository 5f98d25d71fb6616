// Stand-in for Architectury's RegistrySupplier.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

public class RegistrySupplier<T> implements Supplier<T> {
    private final Supplier<T> factory;
    private T value;

    RegistrySupplier(Supplier<T> factory) { this.factory = factory; }

    void create() { value = factory.get(); }

    @Override
    public T get() { return value; }
}
