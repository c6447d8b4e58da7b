package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Font;

/**
 * A cache-optimized and resource-facilitated font wrapper.
 */
public final class FontCache {
    /**
     * Compared against the shared lastFontKey; a key of -1 matches the reset value, so such an
     * instance is treated as already selected after resetCache.
     */
    private int fontKey;
    /**
     * The font object created from the loaded font data.
     */
    private Font loadedFont;
    /**
     * Caches the font data reference when loading this instance's assigned font.
     */
    private FontData fontFile;
    /**
     * Caches the bytes reference when loading this instance's assigned font.
     */
    private byte[] fontBytes;
    /**
     * Key of the most recently selected font, shared by all instances so a font is only set when the key changes.
     */
    private static int lastFontKey = -1;
    /**
     * Font height recorded when the font was loaded.
     */
    private int fontHeight;



    /**
     * Creates a font wrapper for the given key.
     * @param key
     */
    FontCache(int key) {
        new Settings();
        fontKey = key;
    }


    /**
     * Forgets the last selected font so that the next selection is always applied.
     */
    public static void resetCache() {
        // -1 is the "nothing selected" marker, so the next selectFont with any other key applies
        // its font.
        lastFontKey =-1;
    }

    /**
     * Selects the font for drawing unless this instance's key is already selected.
     * @return True if the font was selected, false if it was already active.
     */
    public final boolean selectFont() {
        //No operation if the static cached font key already matches this instance.
        if (lastFontKey == fontKey)
        {
            return false;
        }
        else
        {
            try {
                Painter.setFont(loadedFont);
            } catch (Exception e) {
                System.out.println("Excetption occured over here");
                e.printStackTrace();
            }
        }
        // Recorded even when setting the font threw, so the failed selection is not retried until
        // the key changes or resetCache runs.
        lastFontKey = fontKey;
        return true;
    }

    /**
     * Loads the font data and bytes into this wrapping instance.
     * @param fontID - The index of the font data to load.
     * @param frameID - The index of the byte data to load.
     * @return True if this font instance was successfully loaded, false otherwise.
     * @throws IOException Thrown in the event that the data could not be read.
     */

    public final boolean loadFont(int fontID, int frameID) throws IOException {
        fontFile = ResourceLoader.loadFontData(fontID, false);
        fontBytes = ResourceLoader.loadBytes(frameID);
        this.loadedFont = Painter.createFont(fontFile, fontBytes);
        // Must come before reading the height, because the height is taken from whichever font is
        // currently active.
        selectFont();
        fontHeight = Painter.getFontHeight();
        // A null font still leaves fontBytes, fontFile and fontHeight set; only the return value
        // reports the failure.
        if (loadedFont != null)
            return true;
        return false;
    }

/**
     * Measures the text with the internal font.
     * @param text - The text to measure.
     * @return Measured width of the text.
     */

    final int measure(Glyph text)
    {
        // Measurement uses the active font, so this instance's font is selected first.
        selectFont();
        return Painter.measureText(text);
    }

    /**
     * Measures a part of the text starting at the given index with the internal font.
     * @param text - The text to measure.
     * @param start - The index at which the measured part starts.
     * @return Measured width of the part.
     */

    final int measure(Glyph text, int start)
    {
        selectFont();
        return Painter.measureTextPart(text, start, 1);
    }

    /**
     * Draws the text in white, offset by the owner's position.
     * @param owner - Label whose graphics and offset are used.
     * @param text - Text to render.
     * @param x - X-axis position to anchor text rendering.
     * @param y - Y-axis position to anchor text rendering.
     */

    final void draw(Label owner, Glyph text, int x, int y)
    {
    Painter.setGraphics(owner.graphics);
        selectFont();
        owner.graphics.setColor(0xffffff);
        // Coordinates are relative to the owner; an owner offset of (10, 5) draws text given at
        // (0, 0) at (10, 5).
        Painter.drawText(text, x+owner.offsetX, y+owner.offsetY, 0);
    }

    /**
     * Draws the text centered both horizontally and vertically on the given point.
     * @param owner - Label whose graphics and offset are used.
     * @param text - Text to render.
     * @param x - X-axis position of the center.
     * @param y - Y-axis position of the center.
     */

    final void drawCentered(Label owner, Glyph text, int x, int y)
    {
        // Half the width and height are subtracted; a width of 41 at x = 100 starts drawing at 100
        // - 20 = 80.
        draw(owner, text, x - (this.measure(text) >> 1), y - (fontHeight >> 1));
    }

    /**
     * Draws the text centered horizontally on the given point and top aligned.
     * @param owner - Label whose graphics and offset are used.
     * @param text - Text to render.
     * @param x - X-axis position of the center.
     * @param y - Y-axis position of the top.
     */

    final void drawCenteredX(Label owner, Glyph text, int x, int y)
    {
        draw(owner, text, x - (this.measure(text) >> 1), y);
    }

    /**
     * Draws a part of the text starting at the index given as start, at the position given by x and y.
     */
    final void draw(Label owner, Glyph text, int start, int x, int y)
    {
        // Any drawing exception is printed and swallowed, so a failed part draw never stops the
        // caller.
        try {
            Painter.setGraphics(owner.graphics);
            selectFont();
            Painter.drawTextPart(text, start, 1, x+owner.offsetX, y+owner.offsetY, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Gets the font height recorded when the font was loaded.
     * @return Character height of this instance's font.
     */

    final int getFontHeight()
    {
        return fontHeight;
    }

    /**
     * Gets the font object created for this wrapper.
     * @return The loaded font object, or null if loading failed.
     */

    final Font getFont()
    {
        return loadedFont;
    }
}
