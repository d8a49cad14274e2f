package beldanex.cg;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.PrintWriter;

class CgStar extends CgComponent {
  Rectangle center;
  int n;
  int cx, cy;/*coordinates of the center*/
  int x0, y0;/*a fixed point on the inscribed circle with the center of the star*/
  int smallD, largeD;/*diameters of the inscribed circle and circumscribed circle*/
  boolean fill;/*whether need filling*/
  int[] xs, ys;

  public CgStar(CgWindow parent,
	 int n, int cx, int cy, int x0, int y0, int smallD, int largeD,	
		Color fg, int isFill, int no)
  {
  	// The bounding box is the square around the outer circle: cx=100, cy=60, largeD=40 gives x=80,
  	// y=40, size 40.
  	super(parent, cx - largeD/2,  cy - largeD/2, largeD, largeD, fg, no);
	if (isFill == 0)
	  fill = false;
	else  
	 fill = true;
	this.n = n;
	this.cx = cx;
	this.cy = cy;
	this.x0 = x0;
	this.y0 = y0;
	this.smallD = smallD;
	this.largeD = largeD;
	// Holds n inner points alternating with n outer tips, plus a copy of the first point that
	// closes the outline, so n=5 gives 11 entries. update reallocates these arrays, so n may
	// change.
	xs = new int[2*n+1];
	ys = new int[2*n+1];
  }

  public void update(int n, int cx, int cy, int x0, int y0, int smallD, int largeD,
		    Color fg, int isFill)
  {
	super.update(cx - largeD/2, cy - largeD/2, largeD, largeD, fg);
	if (isFill == 0)
	  fill = false;
	else  
	  fill = true;
	this.n = n;
	this.cx = cx;
	this.cy = cy;
	this.x0 = x0;
	this.y0 = y0;
	this.smallD = smallD;
	this.largeD = largeD;
	xs = new int[2*n+1];
	ys = new int[2*n+1];
  }
  
  public void clean(){
    draw();
  }

  public boolean isGraphics(){
   return true;
  }

  boolean cover(CgComponent m)
  {
    return false;
  }
  
  boolean overlap(CgComponent m)
  {
    return true;
  }
  public boolean isFilled(){
    return fill;
  }

  public void redraw(){
    draw();
  }
  
  public void draw()
  {
    if (!visible) return;
    Graphics fg = f.getGraphics();
    fg.setColor(color);
    // Points are recomputed on every draw, so a changed center or diameter never leaves stale
    // geometry.
    computeStarPoints(n,cx,cy,x0,y0,smallD,largeD,xs,ys);
    if (fill) {
      /*
	we take the following approach to fill the star: 0) draw the center, 1) draw small triangles,
	one at a time, 2) each small triangle is bounded by an edge of the inscribed cicle (fully 
  	overlaped by draw the inner circle first) and by two consecutive starting points
      */
      fg.fillOval(cx - smallD/2, cy - smallD/2, smallD, smallD);      
      // Triangle i joins inner point i, outer tip i+1 and inner point i+2. The last one reaches
      // the closing copy, giving n triangles for the tips outside the circle.
      for (int i = 0; i < xs.length - 2; i += 2) {
	int fr_x = xs[i], fr_y = ys[i];
	int nx = xs[i+1], ny = ys[i+1];
	int ex = xs[i+2], ey = ys[i+2];
	int[] trian_xs = new int[]{fr_x, nx, ex};
	int[] trian_ys = new int[]{fr_y, ny, ey};
	fg.fillPolygon(trian_xs,trian_ys,3);
      }
      fg.dispose();
      return;
    }
    // Draws 2n segments over the 2n+1 points, tracing the outline back to its start.
    for (int i = 0; i <= xs.length - 2; i++) {	
	fg.drawLine(xs[i], ys[i], xs[i+1], ys[i+1]);      
    }
    fg.dispose();
    return;
  }

  public void generateAppletMemberVar(PrintWriter pw, int i)
  {}

  public void generateAppletInit(PrintWriter pw,int i)
  {}

  public void generateAppletPaint(PrintWriter pw,int k, Color fg)
   {
    // Writes the xs and ys left by the last computeStarPoints call. draw must therefore have run
    // since construction or update, which leave them all zero.
    pw.println("g.setColor(new Color("+color.getRGB()+"));");
    if (fill) {
      /*
	we take the following approach to fill the star: 0) draw the center, 1) draw small triangles,
	one at a time, 2) each small triangle is bounded by an edge of the inscribed cicle (fully 
  	overlaped by draw the inner circle first) and by two consecutive starting points
      */
      int trian_x = cx - smallD/2;
      int trian_y = cy - smallD/2;
      pw.println("g.fillOval(" + trian_x + ","
		 + trian_y + ","
		 + smallD + ","
		 + smallD + ");");
      pw.println("{");
      pw.println("int[] trian_xs, trian_ys;");
      for (int i = 0; i < xs.length - 2; i += 2) {
	int fr_x = xs[i], fr_y = ys[i];
	int nx = xs[i+1], ny = ys[i+1];
	int ex = xs[i+2], ey = ys[i+2];
	pw.println("trian_xs = new int[]{" + fr_x + "," + nx + "," + ex + "};");
	pw.println("trian_ys = new int[]{" + fr_y + "," + ny + "," + ey + "};");
	pw.println("g.fillPolygon(trian_xs,trian_ys,3);");
      }
      pw.println("}");
      return;
    }
    for (int i = 0; i <= xs.length - 2; i++) {
      int x1 = xs[i], y1 = ys[i], x2 = xs[i+1], y2 = ys[i+1];
      pw.println("g.drawLine("+x1 + "," +y1 + "," +x2 + "," + y2 + ");");              
    }
  }
  
  //======================= utils =====================================
  void computeStarPoints(int n, int cx, int cy, int x0, int y0, 
			 int smallD, int largeD, int[] xs, int[] ys)
  {
    // Angles are integer degrees. n=0 throws ArithmeticException, and n=7 gives 51, so the points
    // cover 357 degrees before the closing copy.
    int intervalD =360/n;
    int x_0 = cx - x0;
    int angle_0 = 90 - intervalD;/*first starting point is directly vertical from the center*/
    // Within one pixel of the center column the default angle stays, which also keeps atan off a
    // zero divisor.
    if (Math.abs(x_0) > 1) {
      double angle = Math.atan((double)(cy - y0)/x_0);
      angle_0 = (int)(angle*180/Math.PI - intervalD);
    }       
    if (angle_0 < 0)/*angle_0 is in [0,360)*/
      angle_0 += 360;        
    computeStarPoints(0, n, cx, cy, smallD/2, largeD/2, xs, ys, intervalD, angle_0);
    /*the starting point of a star is the ending point of the star*/
    xs[xs.length - 1] = xs[0];
    ys[ys.length - 1] = ys[0];
    return;
  }
  
  void computeStarPoints(int sn, int n, int cx, int cy, int smallR, int largeR, int[] xs, int[] ys, int intervalD, int angle_0)
  {
    // Recursion depth is n. Each level writes two entries and advances angle_0 by intervalD.
    if (n == 0) return;
    int ns_angle_0, nl_angle_1;/*angle on the inner circle, angle on the outer circle*/
    ns_angle_0 = angle_0 + intervalD/2;
    ns_angle_0 = (ns_angle_0 >= 360) ? ns_angle_0 - 360 : ns_angle_0;    
    nl_angle_1 = angle_0 + intervalD;
    nl_angle_1 = (nl_angle_1 >= 360) ? nl_angle_1 - 360 : nl_angle_1;
    double ns_rad_0 = ns_angle_0/(double)180*Math.PI;
    double nl_rad_1 = nl_angle_1/(double)180*Math.PI;
    // y is cy minus R·sin, so 90 degrees is straight above the center on screen. The int cast
    // truncates toward zero.
    int ns_x_0 = (int)(cx - smallR*Math.cos(ns_rad_0));
    int ns_y_0 = (int)(cy - smallR*Math.sin(ns_rad_0));
    int nl_x_1 = (int)(cx - largeR*Math.cos(nl_rad_1));
    int nl_y_1 = (int)(cy - largeR*Math.sin(nl_rad_1));
    
    xs[sn] = ns_x_0;
    ys[sn] = ns_y_0;
    sn++; 
    xs[sn] = nl_x_1;
    ys[sn] = nl_y_1;
    sn++;
    computeStarPoints(sn, n-1, cx, cy, smallR, largeR, xs, ys, intervalD, angle_0 + intervalD);
  }
}
