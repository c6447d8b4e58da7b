package unnamed;

/**
 * The region of a drawcall queue; the queue holds one and nothing reads it yet.
 */
public final class Region {
}
