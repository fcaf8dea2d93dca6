// Stand-in for renmevia.libs' RegisterFunctions.
package renmevia.libs.helper;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RegisterFunctions {
	public static ModelLayerLocation createLayer(String modid, String name) {
		return new ModelLayerLocation(new ModResourceLocation(modid, name), "main");
	}

	public static TagKey<Biome> createBiomeTag(String modid, String name) {
		return TagKey.create(Registries.BIOME, new ModResourceLocation(modid, name));
	}

	public static TagKey<DamageType> createDamageTypeTag(String modid, String name) {
		return TagKey.create(Registries.DAMAGE_TYPE, new ModResourceLocation(modid, name));
	}

	public static SoundEvent createVariableRangeEvent(String modid, String name) {
		return new SoundEvent(new ModResourceLocation(modid, name));
	}

	public static <T extends Entity> RegistryObject<EntityType<T>> registerMob(DeferredRegister<EntityType<?>> register, String modid, String name,
			EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
		return register.register(name, () -> new EntityType<>(factory, category, width, height));
	}

	public static RegistryObject<Item> registerSpawnEgg(DeferredRegister<Item> register, String modid, String name,
			RegistryObject<? extends EntityType<? extends Mob>> mob, int backgroundColor, int highlightColor) {
		return register.register(name, () -> new SpawnEggItem(mob.get(), new Item.Properties()));
	}
}
