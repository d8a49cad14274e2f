/*
 * Draws one straight line on the window's Graphics and writes the matching drawLine for the
 * applet. The endpoints are drawn as given, while the box passed to the constructor and to update
 * serves only CgComponent's box tests.
 */
package beldanex.cg;

import java.awt.Color;
import java.awt.Graphics;
import java.io.PrintWriter;

/**
 * Straight line from (x1,y1) to (x2,y2). x, y, w and h are its bounding box.
 */
class CgLine extends CgComponent {
  int x1,y1,x2,y2;

  public CgLine(CgWindow parent, int x, int y, int w, int h,
		int x1, int y1, int x2, int y2, Color fg, int no)
  {
  	super(parent, x, y, w, h, fg, no);
	this.x1 = x1; this.y1 = y1;
	this.x2 = x2; this.y2 = y2;
  }

  public void update(int x, int y, int w, int h,
		     int x1, int y1, int x2, int y2, Color fg)
  {
	super.update(x,y,w,h,fg);
	this.x1 = x1; this.y1 = y1;
	this.x2 = x2; this.y2 = y2;
  }

  public void clean(){
    // Draws the line again in its current colour, so it erases only when color already holds the
    // background.
    draw();
  }

  public boolean isGraphics(){
   return true;
  }

  public void redraw(){
   draw();
  }

  public void draw(){
   if (!visible)
    return;
   Graphics fg = f.getGraphics();
   fg.setColor(color);
   fg.drawLine(x1,y1,x2,y2);
   fg.dispose();
  }

  public void generateAppletMemberVar(PrintWriter pw, int i)
  {}

  public void generateAppletInit(PrintWriter pw, int i)
  {}

  public void generateAppletPaint(PrintWriter pw,int i,Color fg)
  {
   pw.println("g.setColor(new Color("+color.getRGB()+"));");
   pw.println("g.drawLine("+x1+","+y1+","+x2+","+y2+");");
  }
}
