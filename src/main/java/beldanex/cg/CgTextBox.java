/*
 * Draws a text string inside a rectangular frame on its window's Graphics and writes matching
 * applet paint statements. draw() computes the string origin (x0, y0) from the alignment and font
 * metrics and keeps it, so generateAppletPaint writes the position from the most recent draw.
 * Before any draw, both values are 0.
 */
package beldanex.cg;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.PrintWriter;

class CgTextBox extends CgComponent
{
    String text;
    int align;
    int x0,y0;

    public CgTextBox(CgWindow f, int x, int y,
                     int width, int height, Color color,
		     String text, int align, Font font, int no) {

        super(f, x, y, width, height, color,no);

	this.font = font;
        this.text = text;
        this.align = align;
    }

    public void update(int x, int y,
                    int width, int height, Color color,
		    String text, int align, Font font) {

        super.update(x,y,width, height, color);
	this.font = font;
        this.text = text;
        this.align = align;
    }

    public void clean() {
        Graphics g = f.getGraphics();
        g.setColor(color);
        // drawRect covers x through x+width, which is one pixel more than width, so the extra
        // pixel lets the fill erase the frame edge too.
        g.fillRect(x,y,width+1,height+1);
        g.dispose();
    }

    public boolean isGraphics() {
        return true;
    }

    public void redraw(){draw();}

    public void draw() {

	if (!visible) return;

	FontMetrics fm = f.getFontMetrics(font);
        Graphics g = f.getGraphics();
	g.setColor(color);
	g.setFont(font);

        // -1: left, 1: right, otherwise centered
        if (align == -1) {
            x0 = x+2;  
        }  else if (align == 1){
            // Example with x=10, width=100 and a string 40 pixels wide: left gives x0=12, right
            // gives 10+100-40-1=69, and centred gives 10+50-20=40.
            x0 = x+width-fm.stringWidth(text) -1;
        } else {
	    x0 = x+width/2 -fm.stringWidth(text)/2;
        }
        // drawString places text by its baseline, so adding the ascent puts the top of the glyphs
        // just below the frame's top edge.
        y0 = y + fm.getAscent()+1;
        g.drawString(text,x0,y0);

	drawFrame(g);
	g.dispose();
    }

    void drawFrame(Graphics g) {
	g.drawRect(x,y,width,height);
    }

    public void generateAppletMemberVar(PrintWriter out, int no){

    }

    public void generateAppletInit(PrintWriter out, int no){
    }

    public void generateAppletPaint(PrintWriter out, int no, Color c){
        out.println("g.setColor(new Color(" +
                         color.getRGB()+ "));");
        out.println("g.setFont(new Font(\"" +  font.getName() + "\"," +
					font.getStyle() + "," +
					font.getSize() + "));");
	out.println("g.drawString(\"" + CgTextArea.escapeJava(text) + "\"," + x0 + "," + y0 + ");");
	writeFrame(out);
    }

    void writeFrame(PrintWriter out) {
	out.println("g.drawRect(" + x + "," + y + "," + width + "," + height + ");");
    }

}
