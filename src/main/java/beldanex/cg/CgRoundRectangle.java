/*
 * Draws a rounded rectangle in the inherited bounds and color, outlined or filled. It also writes
 * the matching AWT call for a generated applet's paint method.
 */
package beldanex.cg;

import java.awt.Color;
import java.awt.Graphics;
import java.io.PrintWriter;

class CgRoundRectangle extends CgComponent {
  /**
   * Horizontal and vertical corner arc diameters, passed unchanged to the AWT round-rectangle
   * calls.
   */
  int arcW,arcH;
  boolean fill;
 
  public CgRoundRectangle(CgWindow parent, int x, int y, 
			  int w, int h, int arcW,int arcH, 
			  Color fg,int isFill, int no)
  {
  	super(parent, x, y, w, h, fg, no);
	this.arcW = arcW;
	this.arcH = arcH;
	// Any nonzero isFill, not only 1, makes the shape filled.
	if (isFill == 0)
	 fill = false;
	else  
	 fill = true;
  }

  public void update(int x, int y, int w, int h, int arcW,
		     int arcH, Color fg,int isFill)
  {
	super.update(x,y,w,h,fg);
	this.arcW = arcW;
	this.arcH = arcH;
	if (isFill == 0)
	 fill = false;
	else  
	 fill = true;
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
     fg.fillRoundRect(x,y,width,height,arcW,arcH);
  else
    fg.drawRoundRect(x,y,width,height,arcW,arcH);
   fg.dispose();
  }

  public void generateAppletMemberVar(PrintWriter pw, int i)
  {}

  public void generateAppletInit(PrintWriter pw, int i)
  {}

  public void generateAppletPaint(PrintWriter pw,int i,Color fg)
  {
   pw.println("g.setColor(new Color("+color.getRGB()+"));");
   if (fill) 
    pw.print("g.fillRoundRect");
   else
    pw.print("g.drawRoundRect");
   // Every argument is written as a literal from the current fields, so the generated call matches
   // draw.
   pw.println("("+
	      x+","+
	      y +","+
	      width+","+
	      height+","+
	      arcW+","+
	      arcH+");");
  }
}
