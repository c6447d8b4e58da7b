package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests font loading, selection, measuring and drawing in the MIDP host.
 */
public class FontCacheTest {
    /** The font that the shipped font data names: system, bold, large. */
    private static Font font;

    /** The text that is measured and drawn. */
    private final Glyph text = new Glyph("Hello");

    /** Sets up the MIDP device. */
    @BeforeClass
    public static void startDevice() {
        org.microemu.app.Headless.main(new String[0]);
        font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
    }

    /** Counts the white pixels of the image in the given box. */
    static int white(Image image, int x, int y, int width, int height) {
        int[] pixels = new int[width * height];
        image.getRGB(pixels, 0, width, x, y, width, height);
        int count = 0;
        for (int i = 0; i < pixels.length; i++)
            if ((pixels[i] & 0xffffff) == 0xffffff)
                count++;
        return count;
    }

    /** Creates a font wrapper with the shipped font loaded and selected. */
    private static FontCache loaded(int key) throws IOException {
        FontCache.resetCache();
        FontCache fontCache = new FontCache(key);
        assertTrue(fontCache.loadFont(0, 0));
        return fontCache;
    }

    /** A loaded font takes the height of the font that its data names; missing or refused data fails. */
    @Test
    public void loadFont() throws IOException {
        assertEquals(font.getHeight(), loaded(1).getFontHeight());
        assertFalse(new FontCache(2).loadFont(1, 0));
        try {
            new FontCache(3).loadFont(0, 9);
            fail();
        } catch (IOException expected) {
        }
    }

    /** A font is selected only when the selected key changes or the cache was reset. */
    @Test
    public void selectFontOnKeyChange() {
        FontCache first = new FontCache(1);
        FontCache second = new FontCache(2);
        FontCache.resetCache();
        assertTrue(first.selectFont());
        assertFalse(first.selectFont());
        assertTrue(second.selectFont());
        assertTrue(first.selectFont());
        FontCache.resetCache();
        assertTrue(first.selectFont());
    }

    /** Text is measured in the loaded font, whole and one character from an index. */
    @Test
    public void measure() throws IOException {
        FontCache fontCache = loaded(1);
        new FontCache(2).selectFont();
        assertEquals(font.stringWidth("Hello"), fontCache.measure(text));
        assertEquals(font.charWidth('e'), fontCache.measure(text, 1));
    }

    /** Text is drawn in white at the owner's offset, centred both ways or horizontally, or one character. */
    @Test
    public void draw() throws IOException {
        FontCache fontCache = loaded(1);
        int width = font.stringWidth("Hello");
        int height = font.getHeight();
        // Key 1 is still selected, so the font reaches the graphics through setGraphics alone.
        assertDrawnIn(fontCache, 0, 10, 5, width, height);
        // Key 2 is selected, so the font reaches the graphics through setFont after setGraphics.
        new FontCache(2).selectFont();
        assertDrawnIn(fontCache, 3, 10, 5, font.charWidth('e'), height);
        assertDrawnIn(fontCache, 1, 60 - (width >> 1), 35 - (height >> 1), width, height);
        assertDrawnIn(fontCache, 2, 60 - (width >> 1), 5, width, height);
    }

    /**
     * Draws in the given way on black with an owner offset of (10, 5), and checks the font and
     * that white pixels stand in the given box and nowhere else.
     */
    private void assertDrawnIn(FontCache fontCache, int way, int x, int y, int width, int height) {
        Image image = Image.createImage(120, 70);
        Label owner = new Label();
        owner.graphics = image.getGraphics();
        owner.graphics.setColor(0);
        owner.graphics.fillRect(0, 0, 120, 70);
        owner.offsetX = 10;
        owner.offsetY = 5;
        if (way == 0)
            fontCache.draw(owner, text, 0, 0);
        else if (way == 1)
            fontCache.drawCentered(owner, text, 50, 30);
        else if (way == 2)
            fontCache.drawCenteredX(owner, text, 50, 0);
        else {
            // The part draw keeps the owner's colour.
            owner.graphics.setColor(0xffffff);
            fontCache.draw(owner, text, 1, 0, 0);
        }
        assertEquals(font, owner.graphics.getFont());
        int inside = white(image, x, y, width, height);
        assertTrue(inside > 0);
        assertEquals(inside, white(image, 0, 0, 120, 70));
    }
}
