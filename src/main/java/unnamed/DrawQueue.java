package unnamed;

/**
 * A local struct to manage queued drawcalls.
 */
public final class DrawQueue {
    /**
     * A record list for each of the drawcalls being accounted for, 7 values per drawcall.
     */
    int[] entries;

    /**
     * The number of drawcalls currently active in this queue.
     */
    int count = 0;

    private int capacity = 0;

    /**
     * Position (x, y) and bounds (x, y, width, height) per handle, 6 values each.
     */
    int[] bounds = new int[30];

    Region region;

    public DrawQueue(int capacities) {
        count = 0;
        // Fixed at 50 drawcalls of 7 ints each, giving the 350-int entries array.
        capacity = 50;
        entries = new int[350];
    }

    public final void addEntry(int windowID, int textID, int fontID, int x, int y, int rightBound, int bottomBound)
    {
        // A full queue drops the new drawcall without any signal.
        if(count == capacity)
            return;
        // Slot n starts at n * 7; the third drawcall (count 2) starts at 14.
        int index = (count++) * 7;
        entries[index] = windowID;
        entries[index + 1] = textID;
        entries[index + 2] = fontID;
        entries[index + 3] = x;
        entries[index + 4] = y;
        entries[index + 5] = rightBound;
        entries[index + 6] = bottomBound;
    }

    public final void removeByKey(int windowID) {
        // windowID doubles as a bounds handle, so it must be 0 to 4 for the 30-int bounds array.
        setPosition(windowID, 0, 0);
        int i, j, srcIndex, dstIndex, index = count * 7;
        // Walking backwards keeps shifted entries from being skipped, so every entry with this
        // windowID is removed.
        for (i = count - 1; i >= 0; i--) {
            index -= 7;
            if (entries[index] == windowID) {
                for (dstIndex = (j = i) * 7, srcIndex = dstIndex + 7; j < count - 1; j++, dstIndex += 7, srcIndex += 7)
                    for (byte k = 0; k < 7; k++)
                        entries[dstIndex + k] = entries[srcIndex + k];
                count--;
            }
        }
        setBounds(windowID, -100, -100, 10000, 10000);
    }

    public final void setPosition(int handle, int x, int y)
    {
        // Six ints per handle; handles 0 to 4 fit, and 5 or more throws
        // ArrayIndexOutOfBoundsException.
        int index = handle * 6;
        bounds[index] = x;
        bounds[index + 1] = y;
    }

    public final void setBounds(int handle, int x, int y, int width, int height)
    {
        int index = handle * 6;
        bounds[index+2] = x;
            bounds[index + 3] = y;
        bounds[index + 4] = width;
        bounds[index + 5] = height;
    }
}
