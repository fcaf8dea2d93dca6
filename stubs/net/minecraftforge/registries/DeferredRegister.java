// Stand-in for Forge's DeferredRegister: entries made at registration.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraftforge.eventbus.api.bus.BusGroup;

public class DeferredRegister<T> {
	private final Map<Identifier, T> registry;
	private final String modid;
	private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

	private DeferredRegister(Map<Identifier, T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <T> DeferredRegister<T> create(Map<Identifier, T> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> entry = new RegistryObject<>(new Identifier(modid, name), supplier);
		// Repeated names add another entry; Forge's register throws on duplicates.
		entries.add(entry);
		return entry;
	}

	public void register(BusGroup bus) {
		bus.addListener(event -> {
			if (event instanceof RegisterEvent) entries.forEach(entry -> registry.put(entry.getId(), entry.create()));
		});
	}
}
