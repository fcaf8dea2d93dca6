// Stand-in for Minecraft's Identifier.
package net.minecraft.resources;

import java.util.Objects;

public class Identifier {
	private final String namespace;
	private final String path;

	/**
	 * No character check; Minecraft rejects invalid namespaces and paths.
	 */
	public Identifier(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getPath() {
		return path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Identifier i && i.namespace.equals(namespace) && i.path.equals(path);
	}

	@Override
	public int hashCode() {
		return Objects.hash(namespace, path);
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
