/*
 * Keeps one AWT Choice in its window. Items live only in the Choice: add appends, removeAllItems
 * empties it, and update() never touches them, so moving or recolouring keeps the list. draw adds
 * the widget to the window and applies box, colour, font and enabled flag; clean hides it.
 */
package beldanex.cg;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.io.PrintWriter;

/**
 * Wraps an AWT Choice. Its items come through add; a change of the chosen item is posted to
 * beldanex as an item event.
 */
class CgChoice extends CgComponent {

    Choice ch;
    boolean enabled;

    public CgChoice(CgWindow f, int x, int y,
                    int width, int height,
		    Color color, Font font, int enabled,
                    int no) {

        super(f, x, y, width, height, color,no);

	this.font = font;
	// Starts empty; the items arrive through add after construction.
	ch = new Choice();
        this.enabled = (enabled==1);

	CgEvent.register(ch, new CgEventHandler(no));
    }

    public void update(int x, int y,
                       int width, int height,
		       Color color, Font font, int enabled) {

        super.update(x,y,width, height, color);
	this.font = font;
        this.enabled = (enabled==1);

	// super.update has just set visible to true, so this always unhides a Choice that clean hid.
	if (visible) ch.setVisible(true);
        update();
    }

    public void add(String item){
        // AWT selects the first item added to an empty Choice, so a selection exists as soon as
        // one item does.
        ch.add(item);
    }

    public void removeAllItems(){
        ch.removeAll();
    }

    // null when the choice has no items
    public String getSelectedItem(){
        return ch.getSelectedItem();
    }

    public void clean() {
        ch.setVisible(false);
    }

    public void redraw(){}

    public void update(){
        ch.setLocation(x,y);
        ch.setSize(width,height);
	ch.setForeground(color);
	ch.setFont(font);
        ch.setEnabled(enabled);
    }

    public void draw() {
	if (!visible) return;
        f.add(ch);
        update();
    }

    public void generateAppletMemberVar(PrintWriter out, int no){
        out.println("Choice ch_" + no + ";");
    }

    public void generateAppletInit(PrintWriter out, int no){
        out.println("ch_" + no + " = new Choice();");
        // Items are written in index order, so the applet's Choice lists them in the order they
        // have while recording.
        for (int i = 0; i < ch.getItemCount(); i++)
            out.println("ch_" + no + ".add(\"" + CgTextArea.escapeJava(ch.getItem(i)) + "\");");
        out.println("add(ch_"+no+");");
        out.println("ch_"+no+".setSize("+width+","+height+");" );
        out.println("ch_"+no+".setLocation(" + x+","+y + ");" );
        out.println("ch_"+no+".setFont(new Font(\""+font.getName()+"\"," +
                     font.getStyle() + "," +
                     font.getSize() + "));");
    }

    public void generateAppletPaint(PrintWriter out, int no, Color c){
    }
}
