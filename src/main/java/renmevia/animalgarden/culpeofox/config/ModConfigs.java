package renmevia.animalgarden.culpeofox.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * The mod's settings. Each public static field is a key of config/animalgarden_culpeofox.properties.
 */
public class ModConfigs
{
	public static boolean enableBehaviorChatMessages = false;
	public static int startToRestAfterXSec = 10;
	public static boolean isAlwaysPersistent = false;
	public static float soundVolume = 1.0f;
	// In ticks: a 1 in randomSleepInterval chance each tick to fall asleep or wake up.
	public static int randomSleepInterval = 1200;
	public static boolean canAttackRandomly = true;
	public static int randomAttackChance = 1000;
	// In ticks
	public static int idleSoundMinInterval = 200;
	// In blocks
	public static int playSoundDistance = 16;
	public static int WEIGHT = 10;
	// In blocks
	public static int checkAreaSizeForMobsOfSameTypeWhenSpawning = 32;
	public static int maxMobOfSameTypeAroundAreaWhenSpawning = 4;

	private static final Path FILE = Path.of("config", "animalgarden_culpeofox.properties");

	// A key the file lacks keeps its default; the file is written back with every key.
	public static void registerConfigs()
	{
		Properties properties = new Properties();
		try
		{
			if (Files.exists(FILE))
			{
				try (Reader reader = Files.newBufferedReader(FILE))
				{
					properties.load(reader);
				}
			}
			for (Field field : ModConfigs.class.getFields())
			{
				String value = properties.getProperty(field.getName());
				if (value != null)
				{
					Class<?> type = field.getType();
					field.set(null, type == boolean.class ? (Object) Boolean.parseBoolean(value.trim())
							: type == int.class ? (Object) Integer.parseInt(value.trim()) : (Object) Float.parseFloat(value.trim()));
				}
				properties.setProperty(field.getName(), String.valueOf(field.get(null)));
			}
			Files.createDirectories(FILE.getParent());
			try (Writer writer = Files.newBufferedWriter(FILE))
			{
				properties.store(writer, "Culpeo fox settings");
			}
		}
		catch (IOException | IllegalAccessException e)
		{
			throw new IllegalStateException("Could not read or write " + FILE, e);
		}
	}
}
