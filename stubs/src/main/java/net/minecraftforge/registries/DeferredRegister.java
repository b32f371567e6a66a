// Stand-in for Forge 47: entries of one mod that go into a registry once the mod hands over its bus.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.put(entry, supplier);
		return entry;
	}

	/** Registers every entry as modid:name and fills its RegistryObject. */
	@SuppressWarnings("unchecked")
	public void register(IEventBus bus) {
		// Ignores the bus and registers at once; Forge waits for RegisterEvent on it.
		entries.forEach((entry, supplier) -> {
			T value = supplier.get();
			registry.register(entry.name, value);
			((RegistryObject<T>) entry).value = value;
		});
	}
}
