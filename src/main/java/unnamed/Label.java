package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The owner that text is drawn for: a graphics to draw on and the offset to draw at.
 */
public final class Label {
    /** The graphics that the owner's text is drawn on. */
    Graphics graphics;

    /** Horizontal offset added to the text's position. */
    int offsetX;

    /** Vertical offset added to the text's position. */
    int offsetY;
}
