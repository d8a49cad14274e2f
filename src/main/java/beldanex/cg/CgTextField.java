/*
 * Shows an AWT TextField at absolute coordinates on its window, keeps its text in step with what
 * the user types, and writes applet code that creates it. The fields hold the wanted state,
 * update() copies all of them onto the TextField, and draw() first adds the field to the window.
 * Edits flow back through textValueChanged, which stores the new text and posts it with the
 * component number.
 */
package beldanex.cg;

import java.awt.Color;
import java.awt.Font;
import java.awt.TextComponent;
import java.awt.TextField;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.PrintWriter;

class CgTextField extends CgComponent implements TextListener {

    String text;
    TextField tf;
    int cols;
    boolean enabled;
    boolean editable;

    public CgTextField(CgWindow f, int x, int y,
                     int width, int height,
                     int cols,
		     Color color,
		     String text, Font font, int enabled, int editable,
                     int no) {

        super(f, x, y, width, height, color,no);
	
	this.font = font;
	this.text = text;
	tf = new TextField(text,cols);
        this.cols = cols;
        // Only the value 1 turns enabled or editable on; any other number turns it off.
        this.enabled = (enabled==1);
        this.editable = (editable==1);

	// A single handler, tagged with this component's number, receives both the general events and
	// the action events of the field.
	CgEventHandler h =  new CgEventHandler(no);
	CgEvent.register(tf,h);
	CgEvent.registerActionListener(tf,h);
	tf.addTextListener(this);

    }

    public void update(int x, int y,
                     int width, int height,
                     int cols,
		     Color color,
		     String text, Font font, int enabled, int editable) {

        super.update(x,y,width, height, color);
	this.font = font;
	this.text = text;
        this.cols = cols;
        this.enabled = (enabled==1);
        this.editable = (editable==1);

	// A field hidden by clean() is shown again only when the component is still marked visible.
	if (visible) tf.setVisible(true);
        update();
    }

    public void clean() {
        tf.setVisible(false);
    }

    /**
     * There is nothing to repaint by hand, because the TextField is a native AWT component that
     * paints itself.
     */
    public void redraw(){}

    public void update(){
        tf.setLocation(x,y);
        tf.setSize(width,height);
	tf.setForeground(color);
	tf.setFont(font);
	tf.setText(text);
        tf.setEnabled(enabled);
        tf.setEditable(editable);
    }

    public void draw() {
	if (!visible) return;
        f.add(tf);
        update();
    }

    public void generateAppletMemberVar(PrintWriter out, int no){
        out.println("TextField tf_" + no + ";");
    }

    public void generateAppletInit(PrintWriter out, int no){
        out.println("tf_" + no + " = new TextField(\"" + CgTextArea.escapeJava(text) + "\"," +
                  cols + ");");
        out.println("add(tf_"+no+");");
        out.println("tf_"+no+".setSize("+width+","+height+");" );
        out.println("tf_"+no+".setLocation(" + x+","+y + ");" );
        out.println("tf_"+no+".setFont(new Font(\""+font.getName()+"\"," +
                     font.getStyle() + "," +
                     font.getSize() + "));");
    }

    public void generateAppletPaint(PrintWriter out, int no, Color c){
    }

     public void textValueChanged(TextEvent e){
        TextComponent t = (TextComponent) e.getSource();
        String s = t.getText();
        // Storing the typed text keeps a later update() from putting the old text back into the
        // field.
        text = s;
	CgEvent.post_text_event_to_beldanex(no,s);
    }
}
