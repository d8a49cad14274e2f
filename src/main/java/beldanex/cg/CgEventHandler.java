/*
 * Turns AWT listener calls into calls of CgEvent.post. One handler is built per widget, window or
 * menu item with that owner's number, and a widget may register the same handler for several
 * listener kinds, so every event it produces reaches beldanex under the same number. Each method
 * adds only the data its event kind carries: action command, selection flag, mouse position, key
 * code or nothing.
 */
package beldanex.cg;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Hands every event it hears to beldanex under the number no of its window, widget or menu item.
 * The event kind is the name of the listener method.
 */
class CgEventHandler implements ActionListener, ItemListener, MouseListener,
                                KeyListener, WindowListener {
    /**
     * Fixed at construction; it is the number beldanex knows the owner by.
     */
    int no;

    public CgEventHandler(int no) {
        this.no = no;
    }

    public void actionPerformed(ActionEvent e) {
        // The action command is the label for a Button or MenuItem whose command was never set,
        // and the item text for a List.
        CgEvent.post(no, "actionPerformed", e.getActionCommand());
    }

    // 1 when the item was selected, 0 when deselected
    public void itemStateChanged(ItemEvent e) {
        CgEvent.post(no, "itemStateChanged", (e.getStateChange() == ItemEvent.SELECTED) ? 1 : 0);
    }

    public void mouseClicked(MouseEvent e) {mouse("mouseClicked", e);}
    public void mousePressed(MouseEvent e) {mouse("mousePressed", e);}
    public void mouseReleased(MouseEvent e) {mouse("mouseReleased", e);}
    public void mouseEntered(MouseEvent e) {mouse("mouseEntered", e);}
    public void mouseExited(MouseEvent e) {mouse("mouseExited", e);}

    void mouse(String kind, MouseEvent e) {
        // getX and getY are relative to the component the listener sits on, not to the window.
        CgEvent.post(no, kind, e.getX(), e.getY());
    }

    // The key code is the one that BPP's vk_ methods test.
    public void keyPressed(KeyEvent e) {CgEvent.post(no, "keyPressed", e.getKeyCode());}
    public void keyReleased(KeyEvent e) {CgEvent.post(no, "keyReleased", e.getKeyCode());}
    public void keyTyped(KeyEvent e) {CgEvent.post(no, "keyTyped", e.getKeyCode());}

    // A closing window is left to the Prolog program, which may call closeWindow.
    public void windowClosing(WindowEvent e) {CgEvent.post(no, "windowClosing");}
    public void windowClosed(WindowEvent e) {CgEvent.post(no, "windowClosed");}
    public void windowOpened(WindowEvent e) {CgEvent.post(no, "windowOpened");}
    public void windowIconified(WindowEvent e) {CgEvent.post(no, "windowIconified");}
    public void windowDeiconified(WindowEvent e) {CgEvent.post(no, "windowDeiconified");}
    public void windowActivated(WindowEvent e) {CgEvent.post(no, "windowActivated");}
    public void windowDeactivated(WindowEvent e) {CgEvent.post(no, "windowDeactivated");}
}
