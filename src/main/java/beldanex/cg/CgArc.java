/*
 * Draws an arc straight onto the window's Graphics and writes the matching paint statements for
 * the applet. It reuses CgRectangle's box, fill flag, clean and redraw and adds only the two
 * angles; update hands the box and fill to CgRectangle before storing the angles.
 */
package beldanex.cg;

import java.awt.Color;
import java.awt.Graphics;
import java.io.PrintWriter;

/**
 * Arc of the oval inscribed in its box, from startAngle over arcAngle degrees as Graphics takes
 * them. A filled arc is a pie slice.
 */
class CgArc extends CgRectangle {
  int startAngle, arcAngle;

  public CgArc(CgWindow parent, int x, int y, int w, int h,
	       int startAngle, int arcAngle, Color fg, int isFill, int no)
  {
  	super(parent, x, y, w, h, fg, isFill, no);
	this.startAngle = startAngle;
	this.arcAngle = arcAngle;
  }

  public void update(int x, int y, int w, int h,
		     int startAngle, int arcAngle, Color fg, int isFill)
  {
	super.update(x,y,w,h,fg,isFill);
	this.startAngle = startAngle;
	this.arcAngle = arcAngle;
  }

  public void draw(){
   if (!visible)
    return;
   Graphics fg = f.getGraphics();
   fg.setColor(color);
   if (fill)
     fg.fillArc(x,y,width,height,startAngle,arcAngle);
   else
     fg.drawArc(x,y,width,height,startAngle,arcAngle);
   fg.dispose();
  }

  public void generateAppletPaint(PrintWriter pw,int i,Color fg)
  {
   pw.println("g.setColor(new Color("+color.getRGB()+"));");
   // getRGB packs alpha and RGB into one int, so opaque red prints as new Color(-65536), which the
   // applet's Color(int) reads back as red.
   pw.println((fill ? "g.fillArc(" : "g.drawArc(")+x+","+y+","+width+","+height+","+
	      startAngle+","+arcAngle+");");
  }
}
