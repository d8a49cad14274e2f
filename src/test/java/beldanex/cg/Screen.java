/*
 * Test helpers: codes and ints wrap Java values as the Object arrays of Integers that BPP's
 * methods take, and window opens a numbered window and waits for it. settle and pixel share one
 * Robot, which settle creates on first use.
 */
package beldanex.cg;

import java.awt.Color;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;

/**
 * Test support: builds BPP's arguments and reads back what a window shows on the screen.
 */
class Screen {
    static final int WHITE = 0xFFFFFF;
    static Robot robot;

    static Object[] codes(String s) {
        // Each character becomes its char code, so "Go" gives [71, 111] and an empty string gives
        // an empty array.
        Object[] codes = new Object[s.length()];
        for (int i = 0; i < codes.length; i++)
            codes[i] = Integer.valueOf(s.charAt(i));
        return codes;
    }

    static Object[] ints(int... values) {
        Object[] list = new Object[values.length];
        for (int i = 0; i < values.length; i++)
            list[i] = Integer.valueOf(values[i]);
        return list;
    }

    /** Opens window wid on a white background and waits until it is on the screen. */
    static CgWindow window(BPP bpp, int wid) throws Exception {
        bpp.addWindow(wid, codes("w" + wid), 0, 0, 400, 300, WHITE, 1);
        CgWindow w = (CgWindow) bpp.windows.get(wid);
        settle();
        return w;
    }

    /** Lets AWT and the X server finish what was asked of them. */
    static void settle() throws Exception {
        if (robot == null)
            robot = new Robot();
        // sync pushes out pending window-system requests; the sleep and the second waitForIdle
        // catch events that showing or moving a window raises after the first wait.
        Toolkit.getDefaultToolkit().sync();
        robot.waitForIdle();
        Thread.sleep(300);
        robot.waitForIdle();
    }

    /** The RGB at (x,y) of the window's drawing area, as its Graphics counts; settle first. */
    static int pixel(CgWindow w, int x, int y) throws Exception {
        Point p = w.getLocationOnScreen();
        Color c = robot.getPixelColor(p.x + x, p.y + y);
        // The mask drops the alpha byte, so the value can be compared directly with WHITE.
        return c.getRGB() & 0xFFFFFF;
    }
}
