/*
 * Places an AWT TextArea on the window at the inherited position and size, in step with the
 * fields. update and draw push every field into the widget. For a generated applet, it writes a
 * member declaration and init code that rebuild the area with the same text, rows, columns, bounds
 * and font.
 */
package beldanex.cg;

import java.awt.Color;
import java.awt.Font;
import java.awt.TextArea;
import java.awt.TextComponent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.PrintWriter;

/**
 * Wraps an AWT TextArea. User edits flow back into text and on to beldanex through
 * textValueChanged.
 */
class CgTextArea extends CgComponent implements TextListener {
  TextArea ta;
  String text;
  int rows;
  int cols;
  boolean enabled;
  boolean editable;
 
  public CgTextArea(CgWindow parent,int x,int y,int w,int h,int rows, 
		    int cols,Color bg, String text, Font font,
		    int enabled, int editable,int no)
  {
	super(parent,x,y,w,h,bg,no);
	this.text = text;
	this.font = font;
	this.rows = rows;
	this.cols = cols;
	// Only the int 1 sets enabled or editable; any other value clears them, here, in the other
	// constructor and in update.
	this.enabled = (enabled == 1 ? true : false);
	this.editable = (editable == 1 ? true : false);

	this.ta = new TextArea(text,rows,cols);

	CgEventHandler handler = new CgEventHandler(no);
	CgEvent.register(ta,handler);
	ta.addTextListener(this);
  }

  public CgTextArea(CgWindow parent,int x,int y,int w,int h,int rows, 
		    int cols,Color bg, String text,
		    int enabled, int editable,int no)
  {
	super(parent,x,y,w,h,bg,no);
	this.text = text;
	// Without a font argument the parent window's font is used.
	font = parent.getFont();
	this.rows = rows;
	this.cols = cols;
	this.enabled = (enabled == 1 ? true : false);
	this.editable = (editable == 1 ? true : false);

	this.ta = new TextArea(text,rows,cols);

	CgEventHandler handler = new CgEventHandler(no);
	CgEvent.register(ta,handler);
	ta.addTextListener(this);
  }

  public void update(int x,int y,int w,int h,int rows, 
		    int cols,Color bg, String text, Font font,
		    int enabled, int editable)
  {
	super.update(x,y,w,h,bg);
	this.text = text;
	this.font = font;
	this.rows = rows;
	this.cols = cols;
	this.enabled = (enabled == 1 ? true : false);
	this.editable = (editable == 1 ? true : false);
        // Fields are pushed into the widget before it is made visible.
        update();
	if (visible) {
	  ta.setVisible(true);
	}
  }
  
  public void clean(){
    ta.setVisible(false);
  }

  public void redraw(){
  }

  public void update(){
    ta.setLocation(x,y);
    ta.setSize(width,height);
    ta.setForeground(color);
    ta.setFont(font);
    ta.setText(text);
    ta.setEnabled(enabled);
    ta.setEditable(editable);
  }

  public void draw(){
    if (!visible) return;

    f.add(ta);
    update();
  }

  public void generateAppletMemberVar(PrintWriter pw, int i)
  {
    pw.println("TextArea ta_"+i+";");
  }

  public void generateAppletInit(PrintWriter pw, int i)
  {
    // String.valueOf turns a null text into the word null before escaping, and the escaped text
    // becomes the literal in the generated constructor.
    pw.println("ta_"+i+" = new TextArea(\""+escapeJava(String.valueOf(text))+"\","+rows+","+cols+");");
    pw.println("add(ta_"+i+");");
    pw.println("ta_"+i+".setSize("+width+","+height+");");
    pw.println("ta_"+i+".setLocation("+x+","+y+");");
    // Font name, style and size are copied as literals, so font must be set by now.
    pw.println("ta_"+i+".setFont(new Font(\""+font.getName()+"\","+
	       font.getStyle()+","+font.getSize()+"));");
  }

  // makes the text safe to embed in a generated Java string literal
  static String escapeJava(String s)
  {
    return s.replace("\\", "\\\\").replace("\"", "\\\"")
            .replace("\n", "\\n").replace("\r", "\\r");
  }

  public void generateAppletPaint(PrintWriter pw,int i,Color fg)
   {}

  public void textValueChanged(TextEvent e){
    // The event source is cast to TextComponent, so this listener handles only text components
    // such as ta.
    String t = ((TextComponent)e.getSource()).getText();
    this.text = t;
    CgEvent.post_text_event_to_beldanex(no, text);
  }
}
