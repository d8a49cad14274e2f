/*
 * Builds a menu bar through BPP's add calls and checks that menu components are found by their own
 * numbers, whatever window holds them. Picking an item posts an event under the item's number,
 * while check-state reads and removals search every window and pass over those without a bar. Each
 * test closes its windows with cleanUpAll.
 */
package beldanex.cg;

import static org.junit.Assert.*;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Test;

public class MenusTest {
    BPP bpp = new BPP(new String[0]);

    @After
    public void closeAll() {
        bpp.cleanUpAll();
    }

    // Window wid gets File(10) > More(11) > {Open(12), Bold(13, checked)} and Edit(20) on its bar.
    MenuBar menus(int wid) {
        bpp.addWindow(wid, Screen.codes("menus"), 0, 0, 400, 300, Screen.WHITE, 1);
        bpp.addMenuBar(wid);
        // The int list is the path of parents, nearest first: an empty list puts File on the bar,
        // (10) puts More in File, and (11, 10) puts Open and Bold in More inside File.
        bpp.addMenu(wid, 10, Screen.ints(), Screen.codes("File"), 1);
        bpp.addMenu(wid, 11, Screen.ints(10), Screen.codes("More"), 1);
        bpp.addMenuItem(wid, 12, Screen.ints(11, 10), Screen.codes("Open"), 1);
        // The extra 1 is the starting check state, which getCheckboxMenuItemState later reads back
        // as 1.
        bpp.addCheckboxMenuItem(wid, 13, Screen.ints(11, 10), Screen.codes("Bold"), 1, 1);
        bpp.addMenu(wid, 20, Screen.ints(), Screen.codes("Edit"), 1);
        return ((CgWindow) bpp.windows.get(wid)).getMenuBar();
    }

    static Menu more(MenuBar bar) {
        // More is the first item of File, and File is the bar's first menu.
        return (Menu) bar.getMenu(0).getItem(0);
    }

    // picking an item of a nested menu posts an action under the item's number
    @Test
    public void pickingAnItemPostsItsNumber() throws Exception {
        MenuItem open = more(menus(1)).getItem(0);
        assertEquals("Open", open.getLabel());
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        // System.out is redirected only around the dispatch, and the finally block puts it back
        // even if the dispatch throws.
        try {
            open.dispatchEvent(new ActionEvent(open, ActionEvent.ACTION_PERFORMED, "Open"));
        } finally {
            System.setOut(stdout);
        }
        assertTrue(out.toString(), out.toString().contains("post_event(12,actionPerformed,Open)"));
    }

    // windows without a menu bar (0 and 2, around the menu window 1 in any
    // order of visit) hold no menu component and must not stop the search
    @Test
    public void windowsWithoutMenuBarAreSkipped() throws Exception {
        bpp.addWindow(0, Screen.codes("plain"), 0, 0, 100, 100, Screen.WHITE, 1);
        bpp.addWindow(2, Screen.codes("plain"), 0, 0, 100, 100, Screen.WHITE, 1);
        MenuBar bar = menus(1);
        Menu more = more(bar);

        assertEquals(1, bpp.getCheckboxMenuItemState(13).intValue());
        ((CheckboxMenuItem) more.getItem(1)).setState(false);
        assertEquals(0, bpp.getCheckboxMenuItemState(13).intValue());
        // Asking for the check state of a plain item answers 0 rather than failing.
        assertEquals(0, bpp.getCheckboxMenuItemState(12).intValue()); // a plain item

        bpp.removeMenuComponent(12);
        assertEquals(1, more.getItemCount());
        assertEquals("Bold", more.getItem(0).getLabel());
        // Removing a top-level menu takes it off the bar, so File is the only menu left.
        bpp.removeMenuComponent(20);
        assertEquals(1, bar.getMenuCount());
        assertEquals("File", bar.getMenu(0).getLabel());
    }
}
