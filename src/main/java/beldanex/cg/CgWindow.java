/*
 * Backs each window with an AWT Frame that has no layout manager. Components sit in a list in
 * drawing order, plus a table from component number to list position. addComponent appends and
 * draws, lookups go through the table, and paint or draw repaint every component in order.
 * cleanComponent erases one component and repaints the earlier graphics components its area
 * touched, while clean empties the whole window.
 */
package beldanex.cg;

import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.util.Hashtable;
import java.util.Vector;

class CgWindow extends Frame{

    public Vector comps = new Vector(100);
    public Hashtable comps_table = new Hashtable(7);

    private int no;
    int x, y, width, height;
    boolean enabled;
    Color color = null;
    String title;

    public CgMenuBar cmb = null;
    Hashtable cbgs =  new Hashtable(); //radiobutton groups

  public CgWindow(int x, int y, int width, int height,
                  int enabled, Color color, String title, int no)
    {
        super(title);
        this.no = no;
        this.x = x; this.y = y;
        this.width=width; this.height=height;
        this.color = color; this.title = title;
        this.enabled = (enabled==1);
        drawWindow();
        CgEvent.register(this, new CgEventHandler(no));
    }

    public void update(int x, int y, int width, int height,
                       int enabled, Color color, String title)
    {
        this.x = x; this.y = y;
        this.width=width; this.height=height;
        this.color = color; this.title = title;
        this.enabled = (enabled==1);
        drawWindow();
    }

    void drawWindow(){
	// With no layout manager, child components keep the x and y positions they are given.
	setLayout(null);
        setSize(width, height);
        setLocation(x, y);

        setBackground(color);
	setTitle(title);
	setEnabled(enabled);
	setVisible(true);
    }

    public void clean() {
        for (int i=0; i < comps.size(); i++){
            CgComponent c = (CgComponent) (comps.elementAt(i));
            c.clean();
        }
        comps.removeAllElements();
        // The check box groups and the menu bar are kept; only the components and their index
        // table are dropped.
        comps_table = new Hashtable(7);
        Color oc = this.getBackground();
        Graphics g = getGraphics();
        g.setColor(oc);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.dispose();
    }

    public void cleanComponent(int last, CgComponent com){
        int n=0;
        // The array is sized by last, which must not exceed comps.size(). n grows at most once per
        // scanned component, so the array cannot overflow.
        CgComponent []cinv = new CgComponent[last]; //graphics components to redraw

        // The erase colour starts as the window background. It is replaced by the colour of the
        // last filled graphics component before index last that covers com.
        com.color = color;

        int i=0;
        for (i=0; i < last; i++){
            CgComponent c = (CgComponent) (comps.elementAt(i));
            if (c.isGraphics()){
                if (c.cover(com) &&  c.isFilled()){
                    com.color = c.color;
                } else if (!c.overlap(com)){
                    // A component that does not touch com is still redrawn if it overlaps one
                    // already chosen. It sits later in the list than that one, and redrawing the
                    // earlier one would paint over it.
                    for(int j=0; j < n; j++){
                        if (c.overlap(cinv[j])) {
                            cinv[n++] = c;
                            break;
                        }
                    }
                } else {
                    cinv[n++] =  c;
                }
            }
        }
        // Erasing comes first, and the chosen components are then redrawn in list order, so they
        // end up on top of the erased area in the same stacking as before.
        com.clean();
        for(i=0; i < n; i++){
            cinv[i].redraw();
        }
    }

    public void redrawComponents(int start) {
        for (int i=start; i < comps.size(); i++){
            CgComponent c = (CgComponent) (comps.elementAt(i));
            c.redraw();
        }
    }

    public void close() {
        clean();
        setVisible(false);
    }

    public void addComponent(Integer no, CgComponent c){
        comps.addElement(c);
        // The index is the new element's position. Adding a second component with the same number
        // points the table at the new one, while the old one stays in comps.
        Integer in = new Integer(comps.size()-1);
        comps_table.put(no, in);
        c.draw();
    }

    public CgComponent lookComponent(Integer no){
        int i = lookComponentIndex(no);
        if (i==-1) return null;
        else return getComponentAt(i);
    }
    public int lookComponentIndex(Integer no){
        Integer g = (Integer) comps_table.get(no);
        if (g==null) return -1;
        else return g.intValue();
    }

    public CgMenuComponent lookMenuComponent(int no){
        // A window without a menu bar holds no menu component.
        if (cmb == null) return null;
        return  cmb.lookMenuComponent(no);
    }

    public CgComponent getComponentAt(int i){
        // A negative index, such as the -1 from lookComponentIndex, gives null; an index at or
        // past the end makes Vector.get throw.
        if (i < 0) return null;
        else{
            return (CgComponent) comps.get(i);
        }
    }

    public void setMenuBar(){
        cmb = new CgMenuBar();
        setMenuBar(cmb.menuBar);
    }

    public CgMenuBar getCgMenuBar(){
        return cmb;
    }

    public CheckboxGroup registerCheckboxGroup(Integer no){

        CheckboxGroup cbg = (CheckboxGroup) cbgs.get(no);
        if (cbg == null){
            cbg =new CheckboxGroup();
            cbgs.put(no,cbg);
        }
        return cbg;
    }

    public void draw() {
        for (int i=0; i < comps.size(); i++){
            CgComponent c = (CgComponent) (comps.elementAt(i));
            c.redraw();
        }
    }

    public void paint(Graphics g){
        draw();
    }
}
