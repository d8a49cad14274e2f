/*
 * Drives a window with synthetic AWT input and reads what BPP passes on from the lines that
 * Plc.call prints, one event per line as post_event(number,kind,values...). Every test gets a
 * fresh BPP, its output is collected in out between capture and restore, and cleanUpAll then
 * closes the windows it opened.
 */
package beldanex.cg;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EventsTest {
    BPP bpp = new BPP(new String[0]);
    PrintStream stdout = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void capture() {
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restore() {
        System.setOut(stdout);
        bpp.cleanUpAll();
    }

    boolean posted(String event) {
        // Adding the line separator anchors the match at a line end, so
        // post_event(1,keyPressed,65) does not also match a longer line such as
        // post_event(1,keyPressed,650).
        return out.toString().contains(event + System.lineSeparator());
    }

    // a click and a key press on a window reach the engine under its number, with the
    // mouse position and the key code that the vk_ methods test
    @Test
    public void mouseAndKeyReachTheEngine() throws Exception {
        CgWindow w = Screen.window(bpp, 1);
        w.dispatchEvent(new MouseEvent(w, MouseEvent.MOUSE_CLICKED, 0, 0, 10, 20, 1, false));
        w.dispatchEvent(new KeyEvent(w, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
        assertTrue(out.toString(), posted("post_event(1,mouseClicked,10,20)"));
        assertTrue(out.toString(), posted("post_event(1,keyPressed,65)"));
        // VK_A is 65, so vk_A answers 1 for it and 0 for VK_B (66).
        assertEquals(1, bpp.vk_A(65));
        assertEquals(0, bpp.vk_A(KeyEvent.VK_B));
    }

    // closing from the title bar is only an event: the window stays for the program to close
    @Test
    public void closingIsLeftToTheProgram() throws Exception {
        CgWindow w = Screen.window(bpp, 1);
        w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
        // The window is checked only after settle, so anything queued by the closing event has run
        // first.
        Screen.settle();
        assertTrue(out.toString(), posted("post_event(1,windowClosing)"));
        assertEquals(1, bpp.windowExist(1).intValue());
        assertTrue(w.isShowing());
    }
}
