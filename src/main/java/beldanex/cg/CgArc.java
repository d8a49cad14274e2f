package beldanex.cg;

import java.awt.Color;
import java.awt.Graphics;
import java.io.PrintWriter;

/**
 * Arc of the oval inscribed in its box, from startAngle over arcAngle degrees as Graphics takes
 * them. A filled arc is a pie slice.
 */
class CgArc extends CgComponent {
  int startAngle, arcAngle;
  boolean fill;

  public CgArc(CgWindow parent, int x, int y, int w, int h,
	       int startAngle, int arcAngle, Color fg, int isFill, int no)
  {
  	super(parent, x, y, w, h, fg, no);
	this.startAngle = startAngle;
	this.arcAngle = arcAngle;
	fill = (isFill != 0);
  }

  public void update(int x, int y, int w, int h,
		     int startAngle, int arcAngle, Color fg, int isFill)
  {
	super.update(x,y,w,h,fg);
	this.startAngle = startAngle;
	this.arcAngle = arcAngle;
	fill = (isFill != 0);
  }

  public void clean(){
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
     fg.fillArc(x,y,width,height,startAngle,arcAngle);
   else
     fg.drawArc(x,y,width,height,startAngle,arcAngle);
  }

  public void generateAppletMemberVar(PrintWriter pw, int i)
  {}

  public void generateAppletInit(PrintWriter pw, int i)
  {}

  public void generateAppletPaint(PrintWriter pw,int i,Color fg)
  {
   pw.println("g.setColor(new Color("+color.getRGB()+"));");
   pw.println((fill ? "g.fillArc(" : "g.drawArc(")+x+","+y+","+width+","+height+","+
	      startAngle+","+arcAngle+");");
  }
}
