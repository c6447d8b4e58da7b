package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the font data and byte resources that the jar holds.
 */
public final class ResourceLoader {
    /** Loads the font data resource of the index; the flag is not read here. */
    static FontData loadFontData(int fontID, boolean cached) throws IOException {
        return new FontData(loadResource("/font" + fontID));
    }

    /** Loads the byte resource of the index. */
    static byte[] loadBytes(int frameID) throws IOException {
        return loadResource("/frame" + frameID);
    }

    /** Reads the whole of the named resource, throwing IOException when there is none. */
    private static byte[] loadResource(String name) throws IOException {
        InputStream in = ResourceLoader.class.getResourceAsStream(name);
        if (in == null)
            throw new IOException("Missing resource " + name);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            int b;
            while ((b = in.read()) != -1)
                out.write(b);
        } finally {
            in.close();
        }
        return out.toByteArray();
    }
}
