// Stand-in for renmevia.libs' ActivityPattern.
package renmevia.libs.enums;

public enum ActivityPattern {
	CUSTOM
}
