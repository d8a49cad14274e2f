/*
 * Keeps CgRectangle's box, fill flag, clean, redraw and applet hooks, changing only the draw call
 * and the emitted paint statement to the oval inscribed in the box.
 */
package beldanex.cg;

import java.awt.Color;
import java.awt.Graphics;
import java.io.PrintWriter;

/**
 * Oval inscribed in its box, filled when its fill flag is non-zero.
 */
class CgOval extends CgRectangle {

  public CgOval(CgWindow parent, int x, int y,
		int w, int h, Color fg, int isFill, int no)
  {
  	super(parent, x, y, w, h, fg, isFill, no);
  }

  public void draw(){
   if (!visible)
    return;
   Graphics fg = f.getGraphics();
   fg.setColor(color);
   if (fill)
     fg.fillOval(x,y,width,height);
   else
     fg.drawOval(x,y,width,height);
   fg.dispose();
  }

  public void generateAppletPaint(PrintWriter pw,int i,Color fg)
  {
   pw.println("g.setColor(new Color("+color.getRGB()+"));");
   // The same box arguments as fillOval or drawOval in draw, so the applet paints the same shape.
   pw.println((fill ? "g.fillOval(" : "g.drawOval(")+x+","+y+","+width+","+height+");");
  }
}
