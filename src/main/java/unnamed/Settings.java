package unnamed;

/**
 * The settings that a font wrapper creates along with itself; it holds none yet.
 */
public final class Settings {
}
