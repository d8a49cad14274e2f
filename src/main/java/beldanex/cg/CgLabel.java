/*
 * Reuses what CgTextBox does for placing and writing the text and overrides only the two frame
 * hooks with empty bodies, so neither the window nor the applet gets a frame.
 */
package beldanex.cg;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.io.PrintWriter;

/**
 * Text aligned in its box as in CgTextBox, without the frame.
 */
class CgLabel extends CgTextBox
{
    public CgLabel(CgWindow f, int x, int y,
                   int width, int height, Color color,
		   String text, int align, Font font, int no) {

        super(f, x, y, width, height, color, text, align, font, no);
    }

    void drawFrame(Graphics g) {
    }

    void writeFrame(PrintWriter out) {
    }
}
