package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Tests the queueing and removal of drawcalls.
 */
public class DrawQueueTest {
    /** Drawcalls are queued in order, seven values each, and a full queue of 50 drops the next. */
    @Test
    public void addEntryQueuesUntilFull() {
        DrawQueue queue = new DrawQueue(10);
        for (int i = 0; i < 50; i++)
            queue.addEntry(1, i, 2, 3, 4, 5, 6);
        queue.addEntry(3, 99, 0, 0, 0, 0, 0);
        assertEquals(50, queue.count);
        assertEquals(49, queue.entries[49 * 7 + 1]);
        assertEquals(6, queue.entries[49 * 7 + 6]);
    }

    /** Removing a window drops all its drawcalls, side by side ones too, and resets its position and bounds. */
    @Test
    public void removeByKeyDropsWindowAndResetsIt() {
        DrawQueue queue = new DrawQueue(50);
        queue.addEntry(1, 10, 0, 0, 0, 0, 0);
        queue.addEntry(2, 11, 0, 0, 0, 0, 0);
        queue.addEntry(2, 12, 0, 0, 0, 0, 0);
        queue.addEntry(1, 13, 0, 0, 0, 0, 0);
        queue.setPosition(2, 7, 8);
        queue.setBounds(2, 1, 2, 3, 4);
        queue.removeByKey(2);
        assertEquals(2, queue.count);
        assertEquals(10, queue.entries[1]);
        assertEquals(13, queue.entries[8]);
        int[] reset = { 0, 0, -100, -100, 10000, 10000 };
        for (int i = 0; i < 6; i++)
            assertEquals(reset[i], queue.bounds[12 + i]);
    }
}
