/*
 * Adds AWT widgets to window 1 through BPP and fetches them with getComponent in the order they
 * were added. It then acts on them as a user would and checks BPP's getters and the post_event
 * lines that get printed. The window is opened before stdout is captured, so only the test's own
 * lines land in out, and restore and cleanUpAll run after every test.
 */
package beldanex.cg;

import static beldanex.cg.Screen.codes;
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.List;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WidgetsTest {
    BPP bpp = new BPP(new String[0]);
    PrintStream stdout = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    CgWindow w;

    @Before
    public void open() throws Exception {
        w = Screen.window(bpp, 1);
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void close() {
        System.setOut(stdout);
        bpp.cleanUpAll();
    }

    static void press(Button b) {
        // With no command set, a Button's action command is its label, which post_event prints as
        // its third value.
        b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
    }

    @Test
    public void buttonShowsItsLabelAndPostsItsPress() {
        // The four numbers after window 1 and component 3 are the bounds 20, 30, 80, 25, as the
        // Rectangle check shows.
        bpp.addButton(1, 3, 20, 30, 80, 25, codes("Go"), 0, 12, 1);
        Button b = (Button) w.getComponent(0);
        assertEquals("Go", b.getLabel());
        assertEquals(new Rectangle(20, 30, 80, 25), b.getBounds());
        assertTrue(b.isShowing());
        press(b);
        assertTrue(out.toString().contains("post_event(3,actionPerformed,Go)"));
        // clean hides it, the same add call shows it again
        bpp.clean(1, 3);
        assertFalse(b.isVisible());
        bpp.addButton(1, 3, 20, 30, 80, 25, codes("Go"), 0, 12, 1);
        // The same Button object comes back, so clean keeps the button in the window rather than
        // removing it.
        assertTrue(b.isVisible());
    }

    @Test
    public void checkboxAndRadioButtonsReportTheirStates() {
        bpp.addCheckbox(1, 4, 10, 10, 90, 20, codes("c"), 0, 12, 0, 0, 1);
        // The third-last argument is a group and the second-last a state. r1 and r2 share group 7
        // with r1 on, so the states read 0 1 0; turning r2 on then turns r1 off, giving 1 0 1.
        bpp.addCheckbox(1, 5, 10, 40, 90, 20, codes("r1"), 0, 12, 7, 1, 1);
        bpp.addCheckbox(1, 6, 10, 70, 90, 20, codes("r2"), 0, 12, 7, 0, 1);
        assertEquals("0 1 0", states());
        ((Checkbox) w.getComponent(0)).setState(true);
        ((Checkbox) w.getComponent(2)).setState(true);
        assertEquals("1 0 1", states());
        // again with no group and state 0: both keep theirs
        bpp.addCheckbox(1, 4, 10, 10, 90, 20, codes("c"), 0, 12, 0, 0, 1);
        bpp.addCheckbox(1, 6, 10, 70, 90, 20, codes("r2"), 0, 12, 0, 0, 1);
        assertEquals("1 0 1", states());
        ((Checkbox) w.getComponent(1)).setState(true);
        // This gives 1 1 0, so r2 is still grouped with r1 even though it was re-added with group
        // 0.
        assertEquals("1 1 0", states());
        assertEquals(0, (int) bpp.getCheckboxState(1, 9));
    }

    String states() {
        return bpp.getCheckboxState(1, 4) + " " + bpp.getCheckboxState(1, 5) + " "
                + bpp.getCheckboxState(1, 6);
    }

    @Test
    public void listsAndChoicesReportTheSelection() {
        bpp.addList(1, 5, 10, 10, 80, 80, 0, 12, 0);
        // The last argument picks single or multiple selection. List 5 with 0 keeps only the
        // latest pick (b), while list 6 with 1 keeps both a and c.
        bpp.addList(1, 6, 100, 10, 80, 80, 0, 12, 1);
        bpp.addChoice(1, 7, 200, 10, 80, 25, 0, 12, 1);
        // Each of components 5, 6 and 7 gets a, b and c; in this call the component number comes
        // last, after the text.
        for (int i = 5; i <= 7; i++)
            for (String s : new String[] {"a", "b", "c"})
                bpp.addListOrChoiceItem(1, codes(s), i);
        List one = (List) w.getComponent(0), many = (List) w.getComponent(1);
        Choice choice = (Choice) w.getComponent(2);
        one.select(0);
        one.select(1);
        many.select(0);
        many.select(2);
        choice.select(2);
        assertEquals("b", bpp.getSelectedItem(1, 5));
        assertArrayEquals(new String[] {"b"}, bpp.getSelectedItems(1, 5));
        assertArrayEquals(new String[] {"a", "c"}, bpp.getSelectedItems(1, 6));
        assertEquals("c", bpp.getSelectedItem(1, 7));
        // For a Choice, getSelectedItems gives an empty array even though getSelectedItem answers
        // c.
        assertEquals(0, bpp.getSelectedItems(1, 7).length);
        assertEquals("", bpp.getSelectedItem(1, 9));
        // the same add calls empty them
        bpp.addList(1, 5, 10, 10, 80, 80, 0, 12, 0);
        bpp.addChoice(1, 7, 200, 10, 80, 25, 0, 12, 1);
        assertEquals(0, one.getItemCount() + choice.getItemCount());
        // An emptied Choice has no selected item, so the answer is null, unlike the "" given for a
        // number with no widget.
        assertNull(bpp.getSelectedItem(1, 7));
    }

    @Test
    public void textFieldAndAreaReportAndPostTheirText() throws Exception {
        bpp.addTextField(1, 8, 10, 10, 100, 25, 10, codes("hi"), 0, 12, 1, 1);
        bpp.addTextArea(1, 9, 10, 50, 200, 100, 4, 20, codes("lo"), 0, 12, 1, 1);
        bpp.addButton(1, 3, 20, 200, 80, 25, codes("Go"), 0, 12, 1);
        // getTextValue takes only the component number, with no window.
        assertEquals("hi lo", bpp.getTextValue(8) + " " + bpp.getTextValue(9));
        ((TextField) w.getComponent(0)).setText("yo");
        ((TextArea) w.getComponent(1)).setText("ab");
        // settle lets AWT deliver the text-change events raised by setText before the printed
        // lines are checked.
        Screen.settle();
        assertEquals("yo ab", bpp.getTextValue(8) + " " + bpp.getTextValue(9));
        assertTrue(out.toString().contains("post_event(8,textValueChanged,yo)"));
        assertTrue(out.toString().contains("post_event(9,textValueChanged,ab)"));
        // A button (3) and an unknown number (99) both give "", so the joined text is empty.
        assertEquals("", bpp.getTextValue(3) + bpp.getTextValue(99));
    }

    /**
     * addFileDialog returns only once the dialog has been answered, so the dialog is found and
     * pressed from another thread. The timeout ends the test if that never happens.
     */
    @Test(timeout = 20000)
    public void fileDialogAnswersTheChosenFile() throws Exception {
        // AWT's own dialog (not GTK's), whose components can be reached
        System.setProperty("sun.awt.disableGtkFileDialogs", "true");
        // The one-element array lets the thread hand the dialog back to the test, since a lambda
        // cannot assign a local variable.
        FileDialog[] shown = new FileDialog[1];
        new Thread(() -> {
            try {
                while (shown[0] == null) {
                    Thread.sleep(100);
                    for (Window x : Window.getWindows())
                        if (x instanceof FileDialog && x.isShowing())
                            shown[0] = (FileDialog) x;
                }
                Screen.settle(); // until its peer has shown it
                shown[0].setDirectory("/tmp/");
                shown[0].setFile("a.txt");
                // its last component is the row of buttons OK, Filter, Cancel
                Component[] all = shown[0].getComponents();
                press((Button) ((Container) all[all.length - 1]).getComponent(0));
            } catch (Exception e) {
            }
        }).start();
        // Mode 1 opens a FileDialog.SAVE dialog, and the chosen directory and file are then read
        // back under component 2.
        bpp.addFileDialog(1, 2, codes("Save"), 1, 0, 0, 400, 300);
        assertEquals("Save", shown[0].getTitle());
        assertEquals(FileDialog.SAVE, shown[0].getMode());
        assertEquals("a.txt", bpp.getFileFromFileDialog(1, 2));
        assertEquals("/tmp/", bpp.getDirectoryFromFileDialog(1, 2));
        // A number with no dialog gives "" for both the file and the directory.
        assertEquals("", bpp.getFileFromFileDialog(1, 9) + bpp.getDirectoryFromFileDialog(1, 9));
    }
}
