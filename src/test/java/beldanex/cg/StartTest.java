/*
 * Checks BPP in two ways. First it runs BPP as its own program on a file of goals and reads the
 * printed results back. Then it calls BPP directly to see addWindow, windowExist, closeWindow and
 * cleanUpAll answer 1 or 0 as windows come and go.
 */
package beldanex.cg;

import static org.junit.Assert.*;

import java.awt.Point;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import org.junit.After;
import org.junit.Test;

public class StartTest {
    BPP bpp = new BPP(new String[0]);

    @After
    public void closeAll() {
        bpp.cleanUpAll();
    }

    // BPP as its own process runs the program's goals on $bpp, prints results and exits 0; a goal
    // that throws is reported and the next one still runs.
    @Test
    public void startRunsTheProgramsGoals() throws Exception {
        File goals = File.createTempFile("start", ".goals");
        goals.deleteOnExit();
        FileWriter out = new FileWriter(goals);
        // Plc.exec skips the comment and blank lines and drops the trailing dot. Window 9 is never
        // added, so addRectangle throws, and the goals after it must still run.
        out.write("% a window, a goal that throws, then more goals\n\n"
                  + "addWindow(3, \"start\", 0, 0, 200, 100, 16777215, 1).\n"
                  + "addRectangle(9, 1, 0, 0, 10, 10, 0, 0)\n"
                  + "getRGB(255, 0, 0)\n"
                  + "getSelectedItems(3, 1)\n"
                  + "closeWindow(3)\n");
        out.close();
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The child JVM uses the same Java as this test, and its class path is the place BPP was
        // loaded from.
        String classes = new File(BPP.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        Process p = new ProcessBuilder(java, "-cp", classes, "beldanex.cg.BPP", goals.getPath())
            .redirectErrorStream(true).start();
        InputStream in = p.getInputStream();
        // All output is read before waitFor, so the child cannot block on a full pipe.
        String printed = new String(in.readAllBytes());
        assertEquals(printed, 0, p.waitFor());
        assertTrue(printed, printed.contains("addWindow(3, \"start\", 0, 0, 200, 100, 16777215, 1) = 1\n"));
        assertTrue(printed, printed.contains("addRectangle(9, 1, 0, 0, 10, 10, 0, 0): java.lang.NullPointerException"));
        // The RGB 255, 0, 0 comes back as an opaque ARGB int: 0xFFFF0000, which read as a signed
        // int is -65536.
        assertTrue(printed, printed.contains("getRGB(255, 0, 0) = -65536\n"));
        assertTrue(printed, printed.contains("getSelectedItems(3, 1) = []\n"));
        assertTrue(printed, printed.contains("closeWindow(3) = 1\n"));
    }

    @Test
    public void windowsAreAddedUpdatedAndClosed() throws Exception {
        assertEquals(1, bpp.addWindow(1, Screen.codes("one"), 0, 0, 200, 100, Screen.WHITE, 1).intValue());
        CgWindow w = (CgWindow) bpp.windows.get(1);
        Screen.settle();
        // Adding an existing number answers 0 and moves and retitles the same window object
        // instead of making another.
        assertEquals(0, bpp.addWindow(1, Screen.codes("moved"), 50, 60, 200, 100, Screen.WHITE, 1).intValue());
        Screen.settle();
        assertEquals("moved", w.getTitle());
        assertEquals(new Point(50, 60), w.getLocation());
        assertSame(w, bpp.windows.get(1));

        assertEquals(1, bpp.windowExist(1).intValue());
        assertEquals(0, bpp.windowExist(2).intValue());
        assertEquals(1, bpp.closeWindow(1).intValue());
        assertFalse(w.isVisible());
        // Closing the same number a second time answers 0.
        assertEquals(0, bpp.closeWindow(1).intValue());
        assertEquals(0, bpp.windowExist(1).intValue());

        for (int wid = 1; wid <= 3; wid++)
            bpp.addWindow(wid, Screen.codes("w"), 0, 0, 100, 100, Screen.WHITE, 1);
        bpp.cleanUpAll();
        for (int wid = 1; wid <= 3; wid++)
            assertEquals(0, bpp.windowExist(wid).intValue());
    }
}
