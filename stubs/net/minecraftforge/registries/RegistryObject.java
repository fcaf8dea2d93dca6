// Stand-in for Forge's RegistryObject: an entry that exists once registered.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public class RegistryObject<T> {
	private final Identifier id;
	private final Supplier<? extends T> supplier;
	private T value;

	RegistryObject(Identifier id, Supplier<? extends T> supplier) {
		this.id = id;
		this.supplier = supplier;
	}

	public Identifier getId() {
		return id;
	}

	public T get() {
		if (value == null) throw new NullPointerException("Registry Object not present: " + id);
		return value;
	}

	T create() {
		return value = supplier.get();
	}
}
