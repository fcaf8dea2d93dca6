/*
 * Mod entry point: it registers the config first, then attaches the deferred registers to the mod
 * bus group so that the mob, its egg and its sound get registered.
 */
package renmevia.animalgarden.culpeofox.setup;

import renmevia.animalgarden.culpeofox.config.ModConfigs;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ModSetup.MODID)
public class ModSetup 
{
    public static final String MODID = "animalgarden_culpeofox";
    public static final String MOBNAME = "culpeofox";
    
    public ModSetup(FMLJavaModLoadingContext context)
    {
    	ModConfigs.registerConfigs();
    	Registrations.init(context.getModBusGroup());
    }
}
