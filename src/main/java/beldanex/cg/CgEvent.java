/*
 * Widgets call register, plus the matching registerActionListener overload when they fire actions,
 * with a CgEventHandler built for their number. That handler then funnels every event through
 * post, the only place that builds the call to beldanex.
 */
package beldanex.cg;

import beldanex.plc.Plc;

import java.awt.Button;
import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.List;
import java.awt.MenuItem;
import java.awt.TextField;
import java.awt.Window;

/**
 * Attaches CgEventHandlers to AWT components and posts events to beldanex. Each event is one call
 * of the predicate post_event with the component number, the event kind and the event's data.
 */
class CgEvent {

    // mouse and key listeners for every component, window listener for windows, item listener for
    // item-selectable ones
    public static void register(Component c, CgEventHandler h) {
        c.addMouseListener(h);
        c.addKeyListener(h);
        if (c instanceof Window)
            ((Window) c).addWindowListener(h);
        if (c instanceof ItemSelectable)
            ((ItemSelectable) c).addItemListener(h);
    }

    public static void registerActionListener(TextField c, CgEventHandler h) {
        c.addActionListener(h);
    }

    public static void registerActionListener(Button c, CgEventHandler h) {
        c.addActionListener(h);
    }

    public static void registerActionListener(List c, CgEventHandler h) {
        c.addActionListener(h);
    }

    public static void registerActionListener(MenuItem c, CgEventHandler h) {
        c.addActionListener(h);
    }

    public static void post_text_event_to_beldanex(int no, String text) {
        // A text change reaches beldanex with the new text as the one argument after number and
        // kind.
        post(no, "textValueChanged", text);
    }

    static void post(int no, String kind, Object... data) {
        // Two slots more than the data: number first, kind second, then the data in order. A click
        // at (12,30) on component 4 gives {4, "mouseClicked", 12, 30}, with the ints boxed to
        // Integer.
        Object[] args = new Object[data.length + 2];
        args[0] = new Integer(no);
        args[1] = kind;
        System.arraycopy(data, 0, args, 2, data.length);
        (new Plc("post_event", args)).call();
    }
}
