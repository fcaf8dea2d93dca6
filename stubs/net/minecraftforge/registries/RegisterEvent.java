// Stand-in for Forge's RegisterEvent: fired when registries take their entries.
package net.minecraftforge.registries;

public class RegisterEvent {
}
