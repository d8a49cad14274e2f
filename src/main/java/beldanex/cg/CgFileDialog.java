/*
 * Wraps an AWT FileDialog owned by the window instead of a widget inside it, so nothing is added
 * to the window and the applet writers emit nothing. Construction only builds the dialog; draw
 * sizes and shows it, update changes title and mode and shows it again through draw, and clean
 * hides it.
 */
package beldanex.cg;

import java.awt.Color;
import java.awt.FileDialog;
import java.io.PrintWriter;

/**
 * A modal file dialog of the window: mode 0 opens a file, 1 saves one. draw and update show it,
 * so they return once the user has chosen a file or cancelled.
 */
class CgFileDialog extends CgComponent {

    FileDialog fileDialog;

    public CgFileDialog(CgWindow f, int x, int y,
                        int width, int height,
		        Color color, String title, int mode,
                        int no) {

        super(f, x, y, width, height, color,no);

	// Only mode 1 selects SAVE; 0 and any other value give LOAD.
	fileDialog = new FileDialog(f, title, (mode==1) ? FileDialog.SAVE : FileDialog.LOAD);
	CgEvent.register(fileDialog, new CgEventHandler(no));
    }

    public void update(int x, int y,
                       int width, int height,
		       Color color, String title, int mode) {

        super.update(x,y,width, height, color);
	fileDialog.setTitle(title);
	fileDialog.setMode((mode==1) ? FileDialog.SAVE : FileDialog.LOAD);
        draw();
    }

    public void clean() {
        fileDialog.setVisible(false);
    }

    public void redraw(){}

    public void draw() {
	if (!visible) return;
        // Bounds are set before showing, since setVisible on a modal dialog does not return until
        // the dialog closes.
        fileDialog.setBounds(x,y,width,height);
        fileDialog.setVisible(true);
    }

    /**
     * A file dialog has no place in the applet, so nothing is emitted.
     */
    public void generateAppletMemberVar(PrintWriter out, int no){
    }

    public void generateAppletInit(PrintWriter out, int no){
    }

    public void generateAppletPaint(PrintWriter out, int no, Color c){
    }
}
