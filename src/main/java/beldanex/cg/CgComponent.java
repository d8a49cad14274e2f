/*
 * Holds what every widget and drawn shape shares: owning window, box, colour, font, number and
 * visibility, plus abstract hooks to draw, hide, redraw and write applet source. Subclass update
 * methods call this update first and then store their own fields. isGraphics and isFilled answer
 * false here and only drawn shapes override them; cover and overlap compare the boxes of two
 * components.
 */
package beldanex.cg;

import java.awt.Color;
import java.awt.Font;
import java.io.PrintWriter;

/**
 * Base of every component kept in a CgWindow under its number no. x, y, width and height are its
 * box in the window. clean sets visible to false in BPP, and every draw checks it.
 */
abstract class CgComponent {
    CgWindow f;
    int x, y, width, height;
    Color color;
    Font font;
    int no;
    boolean visible = true;

    public CgComponent(CgWindow f, int x, int y, int width, int height, Color color, int no) {
        this.f = f;
        this.x = x; this.y = y;
        this.width = width; this.height = height;
        this.color = color;
        this.no = no;
    }

    /**
     * Also makes the component visible again, so repeating an add call shows a component that
     * BPP.clean erased.
     */
    public void update(int x, int y, int width, int height, Color color) {
        this.x = x; this.y = y;
        this.width = width; this.height = height;
        this.color = color;
        visible = true;
    }

    public abstract void clean();

    public abstract void draw();

    public abstract void redraw();

    public abstract void generateAppletMemberVar(PrintWriter out, int no);

    public abstract void generateAppletInit(PrintWriter out, int no);

    public abstract void generateAppletPaint(PrintWriter out, int no, Color c);

    public boolean isGraphics() {
        return false;
    }

    public boolean isFilled() {
        return false;
    }

    // true when this box holds m's box
    boolean cover(CgComponent m) {
        // Edges count as inside: a 100x100 box at (0,0) covers a 90x90 box at (10,10), since 10+90
        // = 100 does not pass 0+100.
        return x <= m.x && y <= m.y &&
               x + width >= m.x + m.width && y + height >= m.y + m.height;
    }

    // true when the two boxes meet; a box of zero width or height (a straight line) counts too
    boolean overlap(CgComponent m) {
        // Boxes that only touch also overlap: (0,0,10,10) and (10,0,5,5) pass the x test with 10
        // <= 10.
        return x <= m.x + m.width && m.x <= x + width &&
               y <= m.y + m.height && m.y <= y + height;
    }

    public boolean sameSizeLocation(int x, int y, int width, int height) {
        return this.x == x && this.y == y && this.width == width && this.height == height;
    }
}
