package unnamed;

/**
 * The MIDP face, style and size that a font data resource names.
 */
public final class FontData {
    /** The MIDP font face. */
    final int face;

    /** The MIDP font style. */
    final int style;

    /** The MIDP font size. */
    final int size;

    /** Reads the face, style and size from the first three bytes of the data. */
    FontData(byte[] data) {
        face = data[0];
        style = data[1];
        size = data[2];
    }
}
