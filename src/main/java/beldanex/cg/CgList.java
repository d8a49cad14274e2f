/*
 * Keeps one AWT List in its window. Items live only in the List: add appends, removeAllItems
 * empties it, and the selection is read back through getSelectedItem or getSelectedItems. update()
 * applies box, colour, font and the multiple flag but leaves the items alone; draw adds the widget
 * and applies them, clean hides it.
 */
package beldanex.cg;

import java.awt.Color;
import java.awt.Font;
import java.awt.List;
import java.io.PrintWriter;

/**
 * Wraps an AWT List. multiple 1 allows several selections. Selections are posted to beldanex as
 * item events, a double click as an action event.
 */
class CgList extends CgComponent {

    List l;
    boolean multiple;

    public CgList(CgWindow f, int x, int y,
                  int width, int height,
		  Color color, Font font, int multiple,
                  int no) {

        super(f, x, y, width, height, color,no);

	this.font = font;
        // Only 1 turns multiple selection on; any other value gives single selection.
        this.multiple = (multiple==1);
	// 0 rows: the shown height comes from setSize in update(), not from a row count.
	l = new List(0, this.multiple);

	CgEventHandler h =  new CgEventHandler(no);
	CgEvent.register(l,h);
	CgEvent.registerActionListener(l,h);
    }

    public void update(int x, int y,
                       int width, int height,
		       Color color, Font font, int multiple) {

        super.update(x,y,width, height, color);
	this.font = font;
        this.multiple = (multiple==1);

	// super.update has just set visible to true, so this always unhides a List that clean hid.
	if (visible) l.setVisible(true);
        update();
    }

    public void add(String item){
        l.add(item);
    }

    public void removeAllItems(){
        l.removeAll();
    }

    // null when nothing, or more than one item, is selected
    public String getSelectedItem(){
        return l.getSelectedItem();
    }

    public String[] getSelectedItems(){
        // An empty array when nothing is selected.
        return l.getSelectedItems();
    }

    public void clean() {
        l.setVisible(false);
    }

    public void redraw(){}

    public void update(){
        l.setLocation(x,y);
        l.setSize(width,height);
	l.setForeground(color);
	l.setFont(font);
        l.setMultipleMode(multiple);
    }

    public void draw() {
	if (!visible) return;
        f.add(l);
        update();
    }

    public void generateAppletMemberVar(PrintWriter out, int no){
        out.println("List l_" + no + ";");
    }

    public void generateAppletInit(PrintWriter out, int no){
        // multiple prints as the literal true or false.
        out.println("l_" + no + " = new List(0," + multiple + ");");
        // Items are written in index order, as they stand while recording.
        for (int i = 0; i < l.getItemCount(); i++)
            out.println("l_" + no + ".add(\"" + CgTextArea.escapeJava(l.getItem(i)) + "\");");
        out.println("add(l_"+no+");");
        out.println("l_"+no+".setSize("+width+","+height+");" );
        out.println("l_"+no+".setLocation(" + x+","+y + ");" );
        out.println("l_"+no+".setFont(new Font(\""+font.getName()+"\"," +
                     font.getStyle() + "," +
                     font.getSize() + "));");
    }

    public void generateAppletPaint(PrintWriter out, int no, Color c){
    }
}
