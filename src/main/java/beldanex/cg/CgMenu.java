/*
 * Keeps a tree of numbered menu entries. comps mirrors the AWT Menu's own items in the same order,
 * and add keeps the two in step. get and lookChild search only direct children, lookMenuComponent
 * searches this menu and every level below it depth first, and removeMenuComponent removes matches
 * at every level.
 */
package beldanex.cg;

import java.awt.Menu;
import java.util.Vector;

/**
 * A numbered menu holding items, checkbox items and nested menus in the order they were added.
 */
class CgMenu extends CgMenuComponent {
    Vector comps = new Vector();

    public CgMenu(int no, String label, int enabled) {
        super(no, new Menu(label), enabled);
    }

    // the nested menu with number mid, or null
    public CgMenu get(Integer mid) {
        // A plain or checkbox item with number mid also gives null.
        CgMenuComponent c = lookChild(mid.intValue());
        return (c instanceof CgMenu) ? (CgMenu) c : null;
    }

    public void addMenu(Integer mid, String label, Integer enabled) {
        add(new CgMenu(mid.intValue(), label, enabled.intValue()));
    }

    public void addMenuItem(Integer no, String label, Integer enabled) {
        add(new CgMenuComponent(no.intValue(), label, enabled.intValue()));
    }

    public void addCheckboxMenuItem(Integer no, String label, Integer enabled, Integer state) {
        add(new CgCheckboxMenuItem(no.intValue(), label, enabled.intValue(), state.intValue()));
    }

    void add(CgMenuComponent c) {
        comps.addElement(c);
        ((Menu) item).add(c.item);
    }

    CgMenuComponent lookChild(int no) {
        for (int i=0; i < comps.size(); i++) {
            CgMenuComponent c = (CgMenuComponent) comps.elementAt(i);
            // The first child with that number wins; later duplicates are never reached.
            if (c.no == no) return c;
        }
        return null;
    }

    public CgMenuComponent lookMenuComponent(int no) {
        if (this.no == no) return this;
        for (int i=0; i < comps.size(); i++) {
            CgMenuComponent c = ((CgMenuComponent) comps.elementAt(i)).lookMenuComponent(no);
            if (c != null) return c;
        }
        return null;
    }

    // takes the entry with number no out of this menu, at any depth
    public void removeMenuComponent(int no) {
        // Only the first direct child with this number goes; the loop after it repeats the removal
        // inside every remaining child, so one match per menu is removed at each depth.
        CgMenuComponent c = lookChild(no);
        if (c != null) {
            comps.removeElement(c);
            ((Menu) item).remove(c.item);
        }
        for (int i=0; i < comps.size(); i++)
            ((CgMenuComponent) comps.elementAt(i)).removeMenuComponent(no);
    }
}
