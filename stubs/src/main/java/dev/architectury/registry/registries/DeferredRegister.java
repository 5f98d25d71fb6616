// Stand-in for Architectury's DeferredRegister.
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class DeferredRegister<T> {
    private final List<RegistrySupplier<? extends T>> entries = new ArrayList<>();

    /**
     * Ignores the mod id and registry key, which Architectury registers entries under.
     */
    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) { return new DeferredRegister<>(); }

    public <R extends T> RegistrySupplier<R> register(String name, Supplier<R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(supplier);
        entries.add(entry);
        return entry;
    }

    public void register() { entries.forEach(RegistrySupplier::create); }
}
