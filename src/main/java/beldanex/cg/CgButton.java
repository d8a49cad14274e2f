/*
 * Keeps one AWT Button in its window and copies the stored box, colour, font, label and enabled
 * flag onto it. The constructor only builds the Button and wires one handler for mouse, key and
 * action events. draw adds it to the window and then applies the fields through update(), while
 * clean only hides it. The generateApplet methods write a field and init statements that rebuild
 * the button in the recorded applet, and nothing for paint.
 */
package beldanex.cg;

import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.io.PrintWriter;

/**
 * Wraps an AWT Button placed at absolute coordinates. A press is posted to beldanex as an action
 * event under this component's number.
 */
class CgButton extends CgComponent {

    String label;
    Button b;
    boolean enabled;

    public CgButton(CgWindow f, int x, int y,
                    int width, int height,
		    Color color,
		    String label, Font font, int enabled,
                    int no) {

        super(f, x, y, width, height, color,no);

	this.font = font;
	this.label = label;
	b = new Button(label);
        // Only the value 1 enables the button; 0 or any other number disables it.
        this.enabled = (enabled==1);

	CgEventHandler h =  new CgEventHandler(no);
	CgEvent.register(b,h);
	CgEvent.registerActionListener(b,h);
    }

    public void update(int x, int y,
                       int width, int height,
		       Color color,
		       String label, Font font, int enabled) {

        super.update(x,y,width, height, color);
	this.font = font;
	this.label = label;
        this.enabled = (enabled==1);

	// super.update has just set visible to true, so this always unhides a button that clean hid.
	if (visible) b.setVisible(true);
        update();
    }

    public void clean() {
        b.setVisible(false);
    }

    public void redraw(){}

    public void update(){
        b.setLocation(x,y);
        b.setSize(width,height);
	b.setForeground(color);
	b.setFont(font);
	b.setLabel(label);
        b.setEnabled(enabled);
    }

    public void draw() {
	if (!visible) return;
        f.add(b);
        update();
    }

    public void generateAppletMemberVar(PrintWriter out, int no){
        out.println("Button b_" + no + ";");
    }

    public void generateAppletInit(PrintWriter out, int no){
        out.println("b_" + no + " = new Button(\"" + CgTextArea.escapeJava(label) + "\");");
        out.println("add(b_"+no+");");
        out.println("b_"+no+".setSize("+width+","+height+");" );
        out.println("b_"+no+".setLocation(" + x+","+y + ");" );
        out.println("b_"+no+".setFont(new Font(\""+font.getName()+"\"," +
                     font.getStyle() + "," +
                     font.getSize() + "));");
    }

    public void generateAppletPaint(PrintWriter out, int no, Color c){
    }
}
