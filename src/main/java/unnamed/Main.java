package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * The MIDlet that loads its font and paints the queued drawcalls.
 */
public class Main extends MIDlet {
    /** Loads the font, queues drawcalls for two windows and shows the canvas that paints them. */
    protected void startApp() throws MIDletStateChangeException {
        final Glyph[] texts = { new Glyph("Hello"), new Glyph("World") };
        final FontCache[] fonts = { new FontCache(0) };
        final DrawQueue queue = new DrawQueue(50);
        final Label label = new Label();
        try {
            fonts[0].loadFont(0, 0);
        } catch (IOException e) {
            throw new MIDletStateChangeException(e.getMessage());
        }
        queue.setPosition(0, 10, 10);
        queue.setPosition(1, 40, 60);
        queue.addEntry(0, 0, 0, 0, 0, 100, 20);
        queue.addEntry(1, 1, 0, 0, 0, 100, 20);
        Display.getDisplay(this).setCurrent(new Canvas() {
            /** Clears the screen and draws each queued drawcall at its window's position. */
            protected void paint(Graphics g) {
                g.setColor(0);
                g.fillRect(0, 0, getWidth(), getHeight());
                label.graphics = g;
                int[] entries = queue.entries;
                for (int i = 0; i < queue.count * 7; i += 7) {
                    label.offsetX = queue.bounds[entries[i] * 6];
                    label.offsetY = queue.bounds[entries[i] * 6 + 1];
                    fonts[entries[i + 2]].draw(label, texts[entries[i + 1]], entries[i + 3], entries[i + 4]);
                }
            }
        });
    }

    /** Nothing to pause. */
    protected void pauseApp() {
    }

    /** Nothing to release. */
    protected void destroyApp(boolean unconditional) {
    }
}
