/*
 * Builds a checkable menu entry through CgMenuComponent's MenuItem constructor, which adds no
 * action listener, and attaches only an item listener that posts under no. A state of 1 starts it
 * checked.
 */
package beldanex.cg;

import java.awt.CheckboxMenuItem;

/**
 * A menu item with a check mark. Toggling it is posted to beldanex as an item event.
 */
class CgCheckboxMenuItem extends CgMenuComponent {

    public CgCheckboxMenuItem(int no, String label, int enabled, int state) {
        super(no, new CheckboxMenuItem(label, state==1), enabled);
        ((CheckboxMenuItem) item).addItemListener(new CgEventHandler(no));
    }

    // 1 checked, else 0
    public Integer getState() {
        return new Integer(((CheckboxMenuItem) item).getState() ? 1 : 0);
    }
}
