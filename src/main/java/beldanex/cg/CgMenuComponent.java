/*
 * Holds the number and AWT MenuItem of one menu entry and answers number lookups for itself. The
 * MenuItem constructor is shared by subclasses and adds no listener; the String constructor builds
 * a plain item and adds the action listener.
 */
package beldanex.cg;

import java.awt.MenuItem;

/**
 * A numbered entry of a menu: a plain item here, a CgMenu or a CgCheckboxMenuItem in the
 * subclasses. Picking a plain item is posted to beldanex as an action event under its number.
 */
class CgMenuComponent {
    int no;
    MenuItem item;

    public CgMenuComponent(int no, MenuItem item, int enabled) {
        this.no = no;
        this.item = item;
        // Only 1 enables the entry.
        item.setEnabled(enabled==1);
    }

    public CgMenuComponent(int no, String label, int enabled) {
        this(no, new MenuItem(label), enabled);
        CgEvent.registerActionListener(item, new CgEventHandler(no));
    }

    // this entry, or the entry inside it, with number no; null when there is none
    public CgMenuComponent lookMenuComponent(int no) {
        return (this.no == no) ? this : null;
    }

    public void removeMenuComponent(int no) {
    }
}
