// Stand-in for Minecraft's DataComponentType: a component key.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
