/*
 * Stores the points as an AWT Polygon and draws or fills it on the window's Graphics, keeping
 * CgRectangle's fill flag, clean and redraw. update rebuilds the Polygon from new arrays, and
 * writePolygon turns it into one statement of the applet's paint.
 */
package beldanex.cg;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.io.PrintWriter;

/**
 * Polygon through the points xs[i],ys[i]. x, y, w and h are its bounding box.
 */
class CgPolygon extends CgRectangle {
  Polygon p;

  public CgPolygon(CgWindow parent, int x, int y, int w, int h,
		   int[] xs, int[] ys, Color fg, int isFill, int no)
  {
  	super(parent, x, y, w, h, fg, isFill, no);
	// The point count is xs.length, so ys must hold at least as many entries.
	p = new Polygon(xs, ys, xs.length);
  }

  public void update(int x, int y, int w, int h,
		     int[] xs, int[] ys, Color fg, int isFill)
  {
	super.update(x,y,w,h,fg,isFill);
	p = new Polygon(xs, ys, xs.length);
  }

  public void draw(){
   if (!visible)
    return;
   Graphics fg = f.getGraphics();
   fg.setColor(color);
   if (fill)
     fg.fillPolygon(p);
   else
     fg.drawPolygon(p);
   fg.dispose();
  }

  public void generateAppletPaint(PrintWriter pw,int i,Color fg)
  {
   pw.println("g.setColor(new Color("+color.getRGB()+"));");
   writePolygon(pw,fill,p);
  }

  // writes the statement that fills, or outlines, p in the applet's paint
  static void writePolygon(PrintWriter pw, boolean fill, Polygon p)
  {
   StringBuffer xs = new StringBuffer();
   StringBuffer ys = new StringBuffer();
   // Commas go only between values: points (0,0), (50,0), (0,50) give new int[]{0,50,0},new
   // int[]{0,0,50},3.
   for (int i = 0; i < p.npoints; i++) {
     if (i > 0) {
       xs.append(',');
       ys.append(',');
     }
     xs.append(p.xpoints[i]);
     ys.append(p.ypoints[i]);
   }
   pw.println((fill ? "g.fillPolygon(" : "g.drawPolygon(")+
	      "new int[]{"+xs+"},new int[]{"+ys+"},"+p.npoints+");");
  }
}
