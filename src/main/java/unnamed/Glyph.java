package unnamed;

/**
 * A text to measure and draw, held as its characters.
 */
public final class Glyph {
    /** The characters of the text. */
    final char[] chars;

    /** Creates a text from the given string. */
    public Glyph(String text) {
        chars = text.toCharArray();
    }
}
