/*
 * Drives BPP against a real window and checks the screen pixel by pixel: shapes drawn, moved and
 * recoloured, erasing with clean and cleanWindow, text alignment, fonts and images, and a
 * recording whose applet is compiled and painted onto an image. JUnit makes a new instance per
 * test, so each test gets a fresh BPP, and tearDown clears it afterwards.
 */
package beldanex.cg;

import static beldanex.cg.Screen.*;
import static org.junit.Assert.*;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import javax.tools.ToolProvider;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DrawingTest {
    /**
     * Colours as 0xRRGGBB without alpha; the applet check masks its pixels with 0xFFFFFF to match.
     */
    static final int RED = 0xFF0000, GREEN = 0x00FF00, BLUE = 0x0000FF, YELLOW = 0xFFFF00;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    BPP bpp = new BPP(new String[0]);

    /**
     * One call that adds or replaces shape number i at (x,y) in colour c in window 1.
     */
    interface Shape {
        void add(int i, int x, int y, int c);
    }

    // each shape covers (x+20, y+20) and stays within x..x+60, y..y+50
    Shape[] shapes = {
        (i, x, y, c) -> bpp.addLine(1, i, x, y + 20, x + 60, y + 20, c),
        (i, x, y, c) -> bpp.addRectangle(1, i, x, y, 40, 40, 1, c),
        (i, x, y, c) -> bpp.addRoundRectangle(1, i, x, y, 40, 40, 10, 10, 1, c),
        (i, x, y, c) -> bpp.addOval(1, i, x, y, 40, 40, 1, c),
        (i, x, y, c) -> bpp.addArc(1, i, x, y + 4, 40, 40, 0, 180, 1, c),
        (i, x, y, c) -> bpp.addPolygon(1, i, ints(x, x + 50, x), ints(y, y, y + 50), 1, c),
        (i, x, y, c) -> bpp.addStar(1, i, 5, x + 20, y + 20, x + 20, y, 20, 40, 1, c),
        // rich lines without heads, horizontal and vertical
        (i, x, y, c) -> bpp.addRichLine(1, i, x, y + 20, x + 60, y + 20, c, 6, 0, 0, 0, 0, 0, 0),
        (i, x, y, c) -> bpp.addRichLine(1, i, x + 20, y, x + 20, y + 50, c, 6, 0, 0, 0, 0, 0, 0)
    };

    @After
    public void tearDown() {
        bpp.cleanUpAll();
    }

    static int x(int k) {
        // Column k%3 of three, 130 pixels apart: k=4 gives x 135.
        return 5 + 130 * (k % 3);
    }

    static int y(int k) {
        // Row k/3, 100 pixels apart: k=4 gives y 110, so the nine shapes fill three rows.
        return 10 + 100 * (k / 3);
    }

    @Test
    public void shapesDrawMoveAndChange() throws Exception {
        CgWindow w = window(bpp, 1);
        int[] colours = {RED, BLUE, GREEN};
        // drawn, then moved 65 to the right, then recoloured in place
        for (int step = 0; step < 3; step++) {
            // A move of 65 keeps each shape, at most 60 wide, clear of its right neighbour 130
            // away, so old and new places never share pixels with another shape.
            int dx = step > 0 ? 65 : 0;
            for (int k = 0; k < shapes.length; k++)
                shapes[k].add(k, x(k) + dx, y(k), colours[step]);
            settle();
            for (int k = 0; k < shapes.length; k++) {
                assertEquals("shape " + k, colours[step], pixel(w, x(k) + dx + 20, y(k) + 20));
                if (step > 0)
                    assertEquals("old place of " + k, WHITE, pixel(w, x(k) + 20, y(k) + 20));
            }
        }
        // Number 9 is not used by the shapes, so this is a new component.
        bpp.addRectangle(1, 9, 5, 62, 40, 40, 0, RED); // outlined: edge only
        settle();
        // (5,82) lies on the left edge, (25,82) inside it.
        assertEquals(RED, pixel(w, 5, 82));
        assertEquals(WHITE, pixel(w, 25, 82));
    }

    @Test
    public void cleanRedrawsWhatLayUnderAndAfter() throws Exception {
        CgWindow w = window(bpp, 1);
        bpp.addRectangle(1, 0, 20, 20, 360, 260, 1, YELLOW); // filled, covers 2: the erase colour
        bpp.addRectangle(1, 1, 60, 60, 100, 100, 0, GREEN); // outlined, under 2: cinv[0]
        bpp.addRectangle(1, 2, 100, 100, 100, 100, 1, RED);
        bpp.addLine(1, 3, 80, 150, 250, 150, BLUE);
        bpp.clean(1, 2);
        settle();
        assertEquals(YELLOW, pixel(w, 150, 120));
        assertEquals(GREEN, pixel(w, 160, 120));
        assertEquals(BLUE, pixel(w, 180, 150));
        // clean gave 2 the erase colour: recolour what lies under it to see it stay erased
        bpp.addRectangle(1, 0, 20, 20, 360, 260, 1, 0x00FFFF);
        // Repainting the whole window shows whether 2 is drawn again.
        w.repaint();
        settle();
        assertEquals("erased stays erased", 0x00FFFF, pixel(w, 150, 120));

        bpp.cleanWindow(1);
        settle();
        assertEquals(WHITE, pixel(w, 50, 50));
        // cleanWindow also empties the component list, not only the screen.
        assertEquals(0, w.comps.size());
        assertNull(w.lookComponent(0));
    }

    @Test
    public void textImageFontsAndSizes() throws Exception {
        CgWindow w = window(bpp, 1);
        int font = 1 << 16 | 1 << 8 | 14; // TimesRoman, bold, 14
        for (int a = -1; a <= 1; a++) {
            // a is both the alignment and an offset: labels 0 to 2 and text boxes 4 to 6 sit at y
            // 60, 100 and 140.
            bpp.addLabel(1, a + 1, 10, 100 + 40 * a, 180, 20, codes("WW"), a, 0, font);
            bpp.addTextBox(1, a + 5, 200, 100 + 40 * a, 180, 20, codes("WW"), a, 0, font);
        }
        File png = tmp.newFile("i.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png); // black
        // A 40x40 box at (300,220), so the check at (320,240) is its centre.
        bpp.addImage(1, 9, 300, 220, 40, 40, codes(png.getPath()));
        settle();
        for (int a = -1; a <= 1; a++) {
            assertEquals("label " + a, a, side(w, 10, 100 + 40 * a));
            assertEquals("text box " + a, a, side(w, 200, 100 + 40 * a));
            assertEquals("label has no frame", WHITE, pixel(w, 10, 110 + 40 * a));
            // (200, y+10) is on the text box's left edge, where the frame is drawn in black.
            assertEquals("text box frame", 0, pixel(w, 200, 110 + 40 * a));
        }
        assertEquals(new Font("TimesRoman", Font.BOLD, 14), w.lookComponent(0).font);
        // the image loads asynchronously
        for (int t = 0; t < 20 && pixel(w, 320, 240) != 0; t++)
            settle();
        assertEquals(0, pixel(w, 320, 240));

        bpp.computePreferredSize(codes("Hello"), 2 << 16 | 2 << 8 | 20);
        FontMetrics fm = w.getFontMetrics(new Font("Helvetica", Font.ITALIC, 20));
        // Both preferred sizes are the font's measure times 1.1, truncated: a width of 50 would
        // give 55.
        assertEquals((int) (fm.stringWidth("Hello") * 1.1), bpp.getPreferredWidth().intValue());
        assertEquals((int) (fm.getHeight() * 1.1), bpp.getPreferredHeight().intValue());
        // Alpha 0xFF in front of 255, 128 and 0, which are 0xFF, 0x80 and 0x00.
        assertEquals(0xFFFF8000, bpp.getRGB(255, 128, 0).intValue());
    }

    // -1, 0 or 1 as the text inside the 180x20 box at (x,y) lies left of, across or right of its middle
    static int side(CgWindow w, int x, int y) throws Exception {
        Point p = w.getLocationOnScreen();
        // The capture starts one pixel in and is one pixel short, leaving out the frame's left and
        // top lines.
        BufferedImage img = robot.createScreenCapture(new Rectangle(p.x + x + 1, p.y + y + 1, 179, 19));
        // lo starts past every column and hi below every one, so hi stays -1 only when no pixel is
        // non-white.
        int lo = 999, hi = -1;
        for (int i = 0; i < 179; i++)
            for (int j = 0; j < 19; j++)
                if ((img.getRGB(i, j) & 0xFFFFFF) != WHITE) {
                    lo = Math.min(lo, i);
                    hi = Math.max(hi, i);
                }
        assertTrue("no text", hi >= 0);
        // 89 is the middle column: text over columns 3 to 30 gives -1, over 100 to 170 gives 1.
        return hi < 89 ? -1 : lo > 89 ? 1 : 0;
    }

    @Test
    public void sleepAndRecordWriteAnApplet() throws Exception {
        String name = "DrawingRecord";
        // Recording writes these two files into the working directory, so finally deletes them.
        File java = new File(name + ".java"), html = new File(name + ".html");
        try {
            window(bpp, 1);
            bpp.startRecordAnimation(codes(name));
            bpp.addRectangle(1, 0, 10, 20, 30, 40, 1, RED);
            bpp.stopRecord();
            // An animation recording wraps the paint in a loop that the plain recording below must
            // not produce.
            assertTrue(new String(Files.readAllBytes(java.toPath())).contains("while (repeat)"));

            bpp.startRecord(codes(name));
            bpp.cleanWindow(1);
            for (int k = 0; k < shapes.length; k++)
                shapes[k].add(k, x(k), y(k), BLUE);
            bpp.addLabel(1, 10, 10, 270, 180, 20, codes("a"), 0, 0, 0);
            // quotes and backslashes stay text in the applet's string literals
            bpp.addTextBox(1, 11, 200, 270, 180, 20, codes("say \"b\""), 0, 0, 0);
            bpp.addTextField(1, 13, 10, 240, 100, 25, 10, codes("C:\\dir"), 0, 0, 1, 1);
            bpp.addRectangle(1, 12, 10, 20, 30, 40, 1, RED);
            long t = System.nanoTime();
            bpp.sleep((Integer) 100); // an int would pick Thread.sleep(long)
            // 100 ms in nanoseconds.
            assertTrue(System.nanoTime() - t >= 100000000L);
            bpp.stopRecord();
            String src = new String(Files.readAllBytes(java.toPath()));
            assertTrue(src, src.contains("g.fillRect(10,20,30,40);") && src.contains("Thread.sleep(100);"));
            assertTrue(src, src.contains("say \\\"b\\\"") && src.contains("C:\\\\dir"));
            assertFalse(src.contains("while (repeat)"));
            assertTrue(new String(Files.readAllBytes(html.toPath())).contains("code = " + name));

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            String dir = tmp.getRoot().getPath();
            // Compiler messages go to out, which becomes the failure message.
            assertEquals(out.toString(), 0,
                    ToolProvider.getSystemJavaCompiler().run(null, out, out, "-d", dir, java.getPath()));
            // the applet paints what was recorded
            Object applet = new URLClassLoader(new URL[] {tmp.getRoot().toURI().toURL()})
                    .loadClass(name).getDeclaredConstructor().newInstance();
            BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
            applet.getClass().getMethod("paint", Graphics.class).invoke(applet, img.getGraphics());
            // (25,40) lies inside rectangle 12 at (10,20) of 30x40, and shape 4's grid point plus
            // 20 lies inside the blue arc.
            assertEquals(RED, img.getRGB(25, 40) & 0xFFFFFF);
            assertEquals(BLUE, img.getRGB(x(4) + 20, y(4) + 20) & 0xFFFFFF);
        } finally {
            java.delete();
            html.delete();
        }
    }
}
