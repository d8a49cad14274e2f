/*
 * Keeps a window's top-level menus both in menus and in the AWT MenuBar, added in the same order
 * by addMenu. Lookup and removal go by number and hand off to each CgMenu for the levels below.
 */
package beldanex.cg;

import java.awt.Menu;
import java.awt.MenuBar;
import java.util.Vector;

/**
 * A window's menu bar and its numbered top-level menus.
 */
class CgMenuBar {
    public MenuBar menuBar = new MenuBar();
    Vector menus = new Vector();

    public CgMenuBar() {
    }

    // the top-level menu with number mid, or null
    public CgMenu get(Integer mid) {
        for (int i=0; i < menus.size(); i++) {
            CgMenu m = (CgMenu) menus.elementAt(i);
            if (m.no == mid.intValue()) return m;
        }
        return null;
    }

    public void addMenu(Integer mid, String label, Integer enabled) {
        CgMenu m = new CgMenu(mid.intValue(), label, enabled.intValue());
        menus.addElement(m);
        menuBar.add((Menu) m.item);
    }

    // a menu or item with number no at any depth, or null
    public CgMenuComponent lookMenuComponent(int no) {
        for (int i=0; i < menus.size(); i++) {
            CgMenuComponent c = ((CgMenu) menus.elementAt(i)).lookMenuComponent(no);
            if (c != null) return c;
        }
        return null;
    }

    public void removeMenuComponent(int no) {
        // Only the first top-level menu with this number is removed; then every remaining menu
        // removes the number from its own subtree.
        CgMenu m = get(new Integer(no));
        if (m != null) {
            menus.removeElement(m);
            menuBar.remove(m.item);
        }
        for (int i=0; i < menus.size(); i++)
            ((CgMenu) menus.elementAt(i)).removeMenuComponent(no);
    }
}
