/*
 * Loads an image file through the default Toolkit and draws it scaled into its box straight onto
 * the window's Graphics. update swaps the file and the box, redraw draws again, and clean paints
 * the box over. The applet fetches the file from its code base under the same name at paint time.
 */
package beldanex.cg;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.PrintWriter;

/**
 * The image in fileName, scaled to its box. The window observes the loading and repaints once
 * the image is there.
 */
class CgImage extends CgComponent {
  String fileName;
  Image image;

  public CgImage(CgWindow parent, int x, int y, int w, int h,
		 Color fg, String fileName, int no)
  {
  	super(parent, x, y, w, h, fg, no);
	this.fileName = fileName;
	// getImage returns at once and the pixels arrive later, which is why draw passes the window to
	// drawImage as observer.
	image = Toolkit.getDefaultToolkit().getImage(fileName);
  }

  // The colour stays the one given at creation.
  public void update(int x, int y, int w, int h, String fileName)
  {
	super.update(x,y,w,h,color);
	this.fileName = fileName;
	image = Toolkit.getDefaultToolkit().getImage(fileName);
  }

  // Fills the box with the erase colour that CgWindow.cleanComponent set.
  public void clean(){
    Graphics g = f.getGraphics();
    g.setColor(color);
    g.fillRect(x,y,width,height);
    g.dispose();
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
   Graphics g = f.getGraphics();
   g.drawImage(image,x,y,width,height,f);
   g.dispose();
  }

  public void generateAppletMemberVar(PrintWriter pw, int i)
  {}

  public void generateAppletInit(PrintWriter pw, int i)
  {}

  public void generateAppletPaint(PrintWriter pw,int i,Color fg)
  {
   pw.println("g.drawImage(getImage(getCodeBase(),\""+CgTextArea.escapeJava(fileName)+"\"),"+
	      x+","+y+","+width+","+height+",this);");
  }
}
