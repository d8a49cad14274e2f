/*
 * Draws a straight line from (x1,y1) to (x2,y2) in the inherited color, with an optional filled
 * triangular arrowhead at either end. It also writes the same drawing as Java statements for a
 * generated applet's paint method. Both draw and generateAppletPaint pick one branch per arrow
 * combination. In each branch, arrowEnd builds each head and returns its base point, the line is
 * cut back to that base, and buildThickLine turns the line into a filled polygon. Geometry is
 * recomputed from the fields on every call.
 */
package beldanex.cg;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.io.PrintWriter;

class CgRichLine extends CgComponent {
  /**
   * arrowLength is how far a head reaches back along the line from its tip; arrowThickness is the
   * width of its base, halved by integer division in arrowEnd.
   */
  int x1,y1,x2,y2,thickness , arrowLength1 ,arrowLength2,arrowThickness1,arrowThickness2;  
  boolean arrow1, // head at the starting point (x1,y1)
          arrow2; // head at the ending point (x2,y2)

  public CgRichLine(CgWindow parent,int x,int y, int w, int h,
		    int x1,int y1,int x2,int y2, Color fg, int thickness, 
		    int arrow1, int arrowLength1, int arrowThickness1,
		    int arrow2,int arrowLength2,int arrowThickness2,int no)
  {
  	super(parent, x, y, w, h, fg, no);
	this.x1 = x1; this.x2 = x2;
	this.y1 = y1; this.y2 = y2;
        // Only the value 1 turns a head on; any other value leaves it off.
        this.arrow1 = (arrow1 == 1);
	this.arrow2 = (arrow2 == 1);
	this.thickness = thickness; 
	this.arrowLength1 = arrowLength1;
	this.arrowThickness1 = arrowThickness1;
	this.arrowLength2 = arrowLength2;
	this.arrowThickness2 = arrowThickness2;
  }

  public void update(int x,int y, int w, int h,
		    int x1,int y1,int x2,int y2, Color fg, int thickness, 
		    int arrow1, int arrowLength1, int arrowThickness1,
		    int arrow2,int arrowLength2,int arrowThickness2)
  {
	super.update(x,y,w,h,fg);
	this.x1 = x1; this.x2 = x2;
	this.y1 = y1; this.y2 = y2;
        this.arrow1 = (arrow1 == 1);
	this.arrow2 = (arrow2 == 1);
	this.thickness = thickness; 
	this.arrowLength1 = arrowLength1;
	this.arrowThickness1 = arrowThickness1;
	this.arrowLength2 = arrowLength2;
	this.arrowThickness2 = arrowThickness2;
  }
  
  public void clean(){
    draw();
  }

  public boolean isGraphics(){
   return true;
  }

  boolean cover(CgComponent m){
    return false;
  }

  public void redraw(){
   draw();
  }

  public void draw(){
   if (!visible)
    return;

   // A fresh Graphics is taken from the inherited f on each call and released by dispose at the
   // end.
   Graphics fg = f.getGraphics();
   fg.setColor(color);

   if (arrow1 && arrow2){
      Polygon pArrow1 = new Polygon(new int[4],new int[4],4);
      // Endpoints are passed swapped so the head's tip lands on (x1,y1); the returned base point
      // becomes the line's start.
      Point head1_start = arrowEnd(pArrow1,x2,y2,x1,y1,
				   arrowLength1,arrowThickness1);
      Polygon pArrow2 = new Polygon(new int[4],new int[4],4);
      Point head2_start = arrowEnd(pArrow2,x1,y1,x2,y2,
				   arrowLength2,arrowThickness2);
      // With heads, thickness 1 uses a one-pixel drawLine; with no heads the line is always built
      // as a polygon.
      if (thickness == 1)
       fg.drawLine(head1_start.x,head1_start.y,head2_start.x,head2_start.y);
      else {
        Polygon p = new Polygon(new int[5],new int[5],5);
        buildThickLine(head1_start.x,head1_start.y,head2_start.x,head2_start.y,p);
	fg.fillPolygon(p);
      }
      // Heads are filled after the line so they sit on top of its cut ends.
      fg.fillPolygon(pArrow1);
      fg.fillPolygon(pArrow2);
   }
   else if (arrow1){
      Polygon pArrow = new Polygon(new int[4],new int[4],4);
      Point head_start = arrowEnd(pArrow,x2,y2,x1,y1,
				  arrowLength1,arrowThickness1);
      if (thickness == 1)
        fg.drawLine(head_start.x, head_start.y,x2,y2);
      else {
       Polygon p = new Polygon(new int[5],new int[5],5);
       buildThickLine(head_start.x, head_start.y,x2,y2,p);
       fg.fillPolygon(p);
      }
      fg.fillPolygon(pArrow);
   } else if (arrow2){
      Polygon pArrow = new Polygon(new int[4],new int[4],4);
      Point head_start = arrowEnd(pArrow,x1,y1,x2,y2,
				  arrowLength2,arrowThickness2);
      if (thickness == 1)
        fg.drawLine(x1,y1,head_start.x, head_start.y);
      else {
        Polygon p = new Polygon(new int[5],new int[5],5);
        buildThickLine(x1,y1,head_start.x, head_start.y,p);
        fg.fillPolygon(p);
      }
      fg.fillPolygon(pArrow);
   } else {
      Polygon p = new Polygon(new int[5],new int[5],5);
      buildThickLine(x1,y1,x2,y2,p);
      fg.fillPolygon(p);
   }
   fg.dispose();
  }

  //--------------------------------------------------------------------------

  Point arrowEnd(Polygon pArrow,
	                int x1, int y1, int x2, int y2, 
		 	int arrowLength, int arrowThickness)
  {
    // Fills pArrow with a closed triangle whose tip, points 0 and 3, is (x2,y2), and returns the
    // base point arrowLength back toward (x1,y1). Example: (0,0) to (100,0), length 10, thickness
    // 8: alpha 0 gives lx 10 and ly 0, base (90,0), and points 1 and 2 at (90,4) and (90,-4).
    Point head_start = new Point();

    // A vertical segment divides by zero in double arithmetic, giving an infinite ratio and so
    // alpha of plus or minus pi/2.
    double alpha = Math.atan((double)(y2-y1)/(x2-x1));
    pArrow.xpoints[3] = x2;
    pArrow.xpoints[0] = x2;
    pArrow.ypoints[3] = y2;
    pArrow.ypoints[0] = y2;

    // lx and ly are absolute, so the step toward (x1,y1) takes its direction from the comparisons
    // below.
    int lx = (int)Math.floor(Math.abs(arrowLength*Math.cos(alpha)));
    int ly = (int)Math.floor(Math.abs(arrowLength*Math.sin(alpha)));
      
    head_start.x = (x1 > x2 ? x2+lx : x2-lx);
    head_start.y = (y1 > y2 ? y2+ly : y2-ly);

    // Both branches place points 1 and 2 at arrowThickness/2 on either side of the base,
    // perpendicular to the line.
    if (alpha > 0.0) {
      double beta = Math.PI/2 - alpha;
      pArrow.xpoints[1] = 
        (int)(head_start.x - Math.round(arrowThickness/2*Math.cos(beta)));
      pArrow.ypoints[1] = 
        (int)(head_start.y + Math.round(arrowThickness/2*Math.sin(beta)));
      pArrow.xpoints[2] = 
        (int)(head_start.x + Math.round(arrowThickness/2*Math.cos(beta)));
      pArrow.ypoints[2] = 
        (int)(head_start.y - Math.round(arrowThickness/2*Math.sin(beta)));
    } else {
      double beta = Math.PI/2 + alpha;
      pArrow.xpoints[1] = 
        (int)(head_start.x + Math.round(arrowThickness/2*Math.cos(beta)));
      pArrow.ypoints[1] = 
        (int)(head_start.y + Math.round(arrowThickness/2*Math.sin(beta)));
      pArrow.xpoints[2] = 
        (int)(head_start.x - Math.round(arrowThickness/2*Math.cos(beta)));
      pArrow.ypoints[2] = 
        (int)(head_start.y - Math.round(arrowThickness/2*Math.sin(beta)));
    }
    return(head_start);
  }

  //--------------------------------------------------------------------------

  void buildThickLine(int x1,int y1,int x2,int y2,Polygon p)
  {
    // Builds a closed five-point outline from the field thickness, not a parameter. Each end is
    // shifted across the line by -(dx,-dy) and +(dx,-dy), and point 4 repeats point 0. Example:
    // thickness 6 at 45 degrees gives dx=dy=2 (2.12 rounded); a horizontal line gives dx=0, dy=3.
    double alpha = Math.atan((double)(y2-y1)/(x2-x1));
    // For a vertical segment alpha is plus or minus pi/2, so dx is half the thickness and dy
    // rounds to 0.
    int dx = (int)Math.round(thickness*Math.sin(alpha)/2);
    int dy = (int)Math.round(thickness*Math.cos(alpha)/2);
    p.xpoints[0] = x1-dx; p.ypoints[0] = y1+dy;
    p.xpoints[1] = x1+dx; p.ypoints[1] = y1-dy;
    p.xpoints[2] = x2+dx; p.ypoints[2] = y2-dy;
    p.xpoints[3] = x2-dx; p.ypoints[3] = y2+dy;
    p.xpoints[4] = p.xpoints[0]; p.ypoints[4] = p.ypoints[0];
  }

  public void generateAppletMemberVar(PrintWriter pw, int i)
  {}

  public void generateAppletInit(PrintWriter pw, int i)
  {}

  /**
   * Writes statements for a variable g, with every coordinate computed now and written as a
   * literal, so the output matches what draw shows for the current fields.
   */
  public void generateAppletPaint(PrintWriter pw,int i,Color fg)
  {
   pw.println("g.setColor(new Color("+color.getRGB()+"));");

   if (arrow1 && arrow2){
      Polygon pArrow1 = new Polygon(new int[4],new int[4],4);
      Point head1_start = arrowEnd(pArrow1,x2,y2,x1,y1,
				   arrowLength1,arrowThickness1);
      Polygon pArrow2 = new Polygon(new int[4],new int[4],4);
      Point head2_start = arrowEnd(pArrow2,x1,y1,x2,y2,
				   arrowLength2,arrowThickness2);
      if (thickness == 1)
       pw.println("g.drawLine("+
		    head1_start.x+","+head1_start.y+","+
		    head2_start.x+","+head2_start.y+");");
      else {
        Polygon p = new Polygon(new int[5],new int[5],5);
        buildThickLine(head1_start.x, head1_start.y,head2_start.x,head2_start.y,p);
	// The polygon that draw fills is written out through CgPolygon.writePolygon instead.
	CgPolygon.writePolygon(pw,true,p);
      }
      CgPolygon.writePolygon(pw,true,pArrow1);
      CgPolygon.writePolygon(pw,true,pArrow2);
   }
   else if (arrow1){
      Polygon pArrow = new Polygon(new int[4],new int[4],4);
      Point head_start = arrowEnd(pArrow,x2,y2,x1,y1,
				  arrowLength1,arrowThickness1);
      if (thickness == 1)
        pw.println("g.drawLine("+head_start.x+","+head_start.y+","+
		   x2+","+y2+");");
      else {
       Polygon p = new Polygon(new int[5],new int[5],5);
       buildThickLine(head_start.x, head_start.y,x2,y2,p);
       CgPolygon.writePolygon(pw,true,p);
      }
      CgPolygon.writePolygon(pw,true,pArrow);
   } else if (arrow2){
      Polygon pArrow = new Polygon(new int[4],new int[4],4);
      Point head_start = arrowEnd(pArrow,x1,y1,x2,y2,
				  arrowLength2,arrowThickness2);
      if (thickness == 1)
        pw.println("g.drawLine("+
		   x1+","+y1+","+
		   head_start.x+","+head_start.y+");");
      else {
        Polygon p = new Polygon(new int[5],new int[5],5);
        buildThickLine(x1, y1,head_start.x, head_start.y,p);
        CgPolygon.writePolygon(pw,true,p);
      }
      CgPolygon.writePolygon(pw,true,pArrow);
   } else {
      Polygon p = new Polygon(new int[5],new int[5],5);
      buildThickLine(x1, y1,x2, y2,p);
      CgPolygon.writePolygon(pw,true,p);
   }
  }
}
