/*
 * Holds the same window settings and component list as CgWindow, but without any Frame, and finds
 * components by scanning for their number instead of using a table. paint draws components in list
 * order, and added components are drawn at once. Removal cleans a component before dropping it.
 */
package beldanex.cg;

import java.awt.CheckboxGroup;
import java.awt.Color;
import java.util.Hashtable;
import java.util.Vector;

class CgWindowInfo{

    public Vector comps = new Vector(100);

    private int no;
    int x, y, width, height;
    boolean enabled;
    Color color = null;
    String title;

    public CgMenuBar cmb = null;
    Hashtable cbgs =  new Hashtable(); //radiobutton groups

    public CgWindowInfo(int x, int y, int width, int height,
                        int enabled, Color color, String title, int no){

        this.no = no;
        this.x = x; this.y = y;
        this.width=width; this.height=height;
        this.color = color; this.title = title;
        // Only the value 1 enables the window; any other value leaves it disabled.
        this.enabled = (enabled==1);
    }

    public void update(int x, int y, int width, int height,
                       int enabled, Color color, String title)
    {
        this.x = x; this.y = y;
        this.width=width; this.height=height;
        this.color = color; this.title = title;
        this.enabled = (enabled==1);
    }

    public void clean() {
        for (int i=0; i < comps.size(); i++){
            CgComponent c = (CgComponent) (comps.elementAt(i));
            c.clean();
        }
        comps.removeAllElements();
    }


    /**
     * Returns 1 after cleaning and removing the first component whose number matches, or 0 when
     * none does; any later duplicates stay in the list.
     */
    public int removeComponent(int no) {
        for (int i=0; i < comps.size(); i++){
            if ((((CgComponent) comps.get(i)).no == no)){
                ((CgComponent) comps.elementAt(i)).clean();
                comps.removeElementAt(i);
                return 1;
            }
        }
        return 0;
    }

    public void paint() {
        for (int i=0; i < comps.size(); i++){
            CgComponent c = (CgComponent) (comps.elementAt(i));
            c.redraw();
        }
    }
    public void addElement(CgComponent c){
        comps.addElement(c);
        c.draw();
    }


    /**
     * Returns the first component with the given number, or null when none has it.
     */
    public CgComponent look(int no){
        for (int i=0; i < comps.size(); i++){
            if ((((CgComponent) comps.get(i)).no == no))
                return (CgComponent) comps.get(i);
        }
        return null;
    }


    public CheckboxGroup registerCheckboxGroup(Integer no){
        // There is one group per number, created on first request, so radio buttons that share a
        // number share a group.
        CheckboxGroup cbg = (CheckboxGroup) cbgs.get(no);
        if (cbg == null){
            cbg =new CheckboxGroup();
            cbgs.put(no,cbg);
        }
        return cbg;
    }

}
