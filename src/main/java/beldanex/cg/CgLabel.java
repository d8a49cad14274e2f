package beldanex.cg;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.PrintWriter;

/**
 * Text drawn straight onto the window's Graphics, aligned in its box as in CgTextBox but without
 * the frame. x0,y0 keep the text origin from the last draw() for the applet generator.
 */
class CgLabel extends CgComponent
{
    String text;
    int align;
    int x0,y0;

    public CgLabel(CgWindow f, int x, int y,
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
        g.fillRect(x,y,width,height);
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
            x0 = x+width-fm.stringWidth(text) -1;
        } else {
	    x0 = x+width/2 -fm.stringWidth(text)/2;
        }
        y0 = y + fm.getAscent()+1;
        g.drawString(text,x0,y0);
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
	out.println("g.drawString(\"" + text + "\"," + x0 + "," + y0 + ");");
    }
}
