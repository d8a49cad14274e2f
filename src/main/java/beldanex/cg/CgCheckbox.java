/*
 * Keeps one AWT Checkbox in its window and copies the stored box, colour, font, label and enabled
 * flag onto it in update(). Group and initial state are fixed at construction; after that the
 * state lives only in the Checkbox and is read back through getState. draw adds the widget and
 * applies the fields, clean hides it, and the applet writers rebuild it with its state at the time
 * of recording.
 */
package beldanex.cg;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Font;
import java.io.PrintWriter;

/**
 * Wraps an AWT Checkbox. A non-zero group makes it a radio button of the window's CheckboxGroup
 * with that number. Changes are posted to beldanex as item events.
 */
class CgCheckbox extends CgComponent {

    String label;
    Checkbox cb;
    int group;
    boolean enabled;

    public CgCheckbox(CgWindow f, int x, int y,
                      int width, int height,
		      Color color,
		      String label, Font font, int group, int state, int enabled,
                      int no) {

        super(f, x, y, width, height, color,no);

	this.font = font;
	this.label = label;
	this.group = group;
	// Group 0 gives a plain checkbox with no group; any other number takes its group object from
	// the window's registerCheckboxGroup. state 1 starts it checked.
	cb = new Checkbox(label, state==1, (group==0) ? null : f.registerCheckboxGroup(group));
        this.enabled = (enabled==1);

	// No action listener is added: a Checkbox is ItemSelectable, so register alone attaches the
	// item listener.
	CgEvent.register(cb, new CgEventHandler(no));
    }

    // The group and the state stay as they are.
    public void update(int x, int y,
                       int width, int height,
		       Color color,
		       String label, Font font, int enabled) {

        super.update(x,y,width, height, color);
	this.font = font;
	this.label = label;
        this.enabled = (enabled==1);

	if (visible) cb.setVisible(true);
        update();
    }

    public Integer getState(){
        return new Integer(cb.getState() ? 1 : 0);
    }

    public void clean() {
        cb.setVisible(false);
    }

    public void redraw(){}

    public void update(){
        cb.setLocation(x,y);
        cb.setSize(width,height);
	cb.setForeground(color);
	cb.setFont(font);
	cb.setLabel(label);
        cb.setEnabled(enabled);
    }

    public void draw() {
	if (!visible) return;
        f.add(cb);
        update();
    }

    public void generateAppletMemberVar(PrintWriter out, int no){
        out.println("Checkbox cb_" + no + ";");
    }

    public void generateAppletInit(PrintWriter out, int no){
        // getState is read now, so the applet starts with the check as it stands while recording,
        // printed as true or false.
        out.println("cb_" + no + " = new Checkbox(\"" + CgTextArea.escapeJava(label) + "\"," + cb.getState() + ");");
        out.println("add(cb_"+no+");");
        out.println("cb_"+no+".setSize("+width+","+height+");" );
        out.println("cb_"+no+".setLocation(" + x+","+y + ");" );
        out.println("cb_"+no+".setFont(new Font(\""+font.getName()+"\"," +
                     font.getStyle() + "," +
                     font.getSize() + "));");
    }

    public void generateAppletPaint(PrintWriter out, int no, Color c){
    }
}
