// Stand-in for renmevia.libs' Mth.
package renmevia.libs.animations;

public class Mth {
	public static float lerp(float delta, float start, float end) {
		return start + delta * (end - start);
	}
}
