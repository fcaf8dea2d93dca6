// Stand-in for Minecraft's TagKey: members read from data/<ns>/tags/.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record TagKey<T>(ResourceKey registry, Identifier location) {
	private static final Pattern ID = Pattern.compile("\"([a-z0-9_.-]+:[a-z0-9_./-]+)\"");

	public static <T> TagKey<T> create(ResourceKey registry, Identifier location) {
		return new TagKey<>(registry, location);
	}

	/**
	 * Reads the file on each call and regex-matches ids; #tag references are not expanded, unlike
	 * Minecraft.
	 */
	public boolean contains(Identifier id) {
		String file = "data/" + location.getNamespace() + "/tags/" + registry.location().getPath() + "/" + location.getPath() + ".json";
		try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null) return false;
			Matcher m = ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			while (m.find()) {
				if (m.group(1).equals(id.toString())) return true;
			}
			return false;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
