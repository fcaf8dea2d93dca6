// Stand-in for renmevia.libs' ModResourceLocation.
package renmevia.libs.helper;

import net.minecraft.resources.Identifier;

public class ModResourceLocation extends Identifier {
	public ModResourceLocation(String namespace, String path) {
		super(namespace, path);
	}
}
