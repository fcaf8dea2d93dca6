// Stand-in for the maker's library (renmevia.libs) ModResourceLocation: an id made from a namespace and a path.
package renmevia.libs.helper;

import net.minecraft.resources.Identifier;

public class ModResourceLocation extends Identifier {
	public ModResourceLocation(String namespace, String path) {
		super(namespace, path);
	}
}
