/*
 * Starts the MIDlet in a headless MIDP emulator, waits until its canvas shows painted text, then
 * counts white pixels in the boxes where "Hello" and "World" should stand and checks that those
 * two boxes hold every white pixel on the canvas.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.Rectangle;
import org.microemu.device.j2se.J2SEDeviceDisplay;

/**
 * Tests the start of the MIDlet in the MIDP host.
 */
public class MainTest {
    /** Started headless, the MIDlet shows its queued texts in white at their windows' positions. */
    @Test
    public void startPaintsQueuedTexts() throws InterruptedException {
        org.microemu.app.Headless.main(new String[] { "--appclassloader", "system", "unnamed.Main" });
        J2SEDeviceDisplay display = (J2SEDeviceDisplay) DeviceFactory.getDevice().getDeviceDisplay();
        Rectangle canvas = display.getDisplayPaintable();
        // The same font FontCacheTest expects the shipped font data to name, so box sizes match
        // what Main draws.
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
        int height = font.getHeight();
        int world = 0;
        // Polls every 100 ms, at most 100 times, until window 1's box at (40, 60) shows white.
        for (int i = 0; i < 100 && world == 0; i++) {
            Thread.sleep(100);
            world = FontCacheTest.white(display.getDisplayImage(), canvas.x + 40, canvas.y + 60, font.stringWidth("World"), height);
        }
        Image screen = display.getDisplayImage();
        int hello = FontCacheTest.white(screen, canvas.x + 10, canvas.y + 10, font.stringWidth("Hello"), height);
        assertTrue(hello > 0 && world > 0);
        // Equality means no white pixel lies outside the two text boxes.
        assertEquals(hello + world, FontCacheTest.white(screen, canvas.x, canvas.y, canvas.width, canvas.height));
    }
}
