// Stand-in for renmevia.libs' ActivityPattern: when an animal sleeps.
package renmevia.libs.enums;

public enum ActivityPattern {
	CUSTOM
}
