/*
 * Draws an outlined or filled rectangle straight onto the window's Graphics and writes the
 * matching statements into the applet's paint. clean and redraw both just draw again, and
 * isGraphics and isFilled tell callers this is a drawn shape and whether it is filled.
 */
package beldanex.cg;

import java.awt.Color;
import java.awt.Graphics;
import java.io.PrintWriter;

/**
 * Rectangle, filled when its fill flag is non-zero. CgOval, CgArc and CgPolygon share its box and
 * fill flag.
 */
class CgRectangle extends CgComponent {
  boolean fill;

  public CgRectangle(CgWindow parent, int x, int y,
		     int w, int h, Color fg, int isFill, int no)
  {
  	super(parent, x, y, w, h, fg, no);
	// Any non-zero value fills, not only 1.
	fill = (isFill != 0);
  }

  public void update(int x, int y, int w, int h, Color fg, int isFill)
  {
	super.update(x,y,w,h,fg);
	fill = (isFill != 0);
  }

  public void clean(){
    // Draws again in the current colour, so this erases only when color already holds the
    // background.
    draw();
  }

  public boolean isGraphics(){
   return true;
  }

  public boolean isFilled(){
   return fill;
  }

  public void redraw(){
   draw();
  }

  public void draw(){
   if (!visible)
    return;
   Graphics fg = f.getGraphics();
   fg.setColor(color);
   if (fill)
     fg.fillRect(x,y,width,height);
   else
     fg.drawRect(x,y,width,height);
   fg.dispose();
  }

  public void generateAppletMemberVar(PrintWriter pw, int i)
  {}

  public void generateAppletInit(PrintWriter pw, int i)
  {}

  public void generateAppletPaint(PrintWriter pw,int i,Color fg)
  {
   pw.println("g.setColor(new Color("+color.getRGB()+"));");
   pw.println((fill ? "g.fillRect(" : "g.drawRect(")+x+","+y+","+width+","+height+");");
  }
}
