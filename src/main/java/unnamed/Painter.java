package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Measures and draws texts on the current graphics in the current font.
 */
public final class Painter {
    /** The font that texts are measured and drawn in. */
    private static Font font = Font.getDefaultFont();

    /** The graphics that texts are drawn on. */
    private static Graphics graphics;

    /** Makes the font current, on the current graphics too; null stands for the default font. */
    static void setFont(Font newFont) {
        font = newFont == null ? Font.getDefaultFont() : newFont;
        if (graphics != null)
            graphics.setFont(font);
    }

    /** Makes the graphics current and sets the current font on it. */
    static void setGraphics(Graphics newGraphics) {
        graphics = newGraphics;
        graphics.setFont(font);
    }

    /** Gets the height of the current font. */
    static int getFontHeight() {
        return font.getHeight();
    }

    /** Measures the whole text in the current font. */
    static int measureText(Glyph text) {
        return measureTextPart(text, 0, text.chars.length);
    }

    /** Measures length characters of the text from index start in the current font. */
    static int measureTextPart(Glyph text, int start, int length) {
        return font.charsWidth(text.chars, start, length);
    }

    /** Draws the whole text on the current graphics at the MIDP anchor; 0 is top left. */
    static void drawText(Glyph text, int x, int y, int anchor) {
        drawTextPart(text, 0, text.chars.length, x, y, anchor);
    }

    /** Draws length characters of the text from index start on the current graphics. */
    static void drawTextPart(Glyph text, int start, int length, int x, int y, int anchor) {
        graphics.drawChars(text.chars, start, length, x, y, anchor);
    }

    /**
     * Creates the MIDP font that the font data names; the bytes take no part in a MIDP font.
     * @return The font, or null when MIDP has no such font.
     */
    static Font createFont(FontData data, byte[] bytes) {
        try {
            return Font.getFont(data.face, data.style, data.size);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
