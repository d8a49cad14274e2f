/*
 * Runs a Plc program on its own thread and gives it a window toolkit: run starts Plc with the
 * command-line arguments, binds this object to $bpp, executes main and then exits the JVM. Windows
 * live in one table keyed by window id, and each holds components keyed by their own ids. The add
 * methods create a component when its id is new and otherwise update it, erasing and redrawing
 * later components when the drawn area changes. Colors and fonts arrive as packed integers and are
 * cached. Strings arrive as arrays of Integer character codes that codes2string decodes, and the
 * created objects can be collected into a record that stopRecord passes to GenerateJava.
 */
package beldanex.cg;

import beldanex.plc.Plc;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Extends Thread so that main can start the Plc runtime on a separate thread and return at once.
 * All window and component state sits in the instance fields below, and no method is synchronized.
 */
public class BPP extends Thread
{   public static final int ECHO = 0;
    /**
     * Record modes handed to GenerateJava.generateJavaApplet as recordType: the startRecord
     * overloads set ECHO (0) and the startRecordAnimation overloads set REWIND.
     */
    public static final int REWIND = 1;

    /**
     * Maps an Integer window id to its CgWindow. Entries are added only by addWindow and removed
     * only by closeWindow, which cleanUpAll also uses.
     */
    Hashtable windows = new Hashtable(1);

    /**
     * Filled lazily by lookupColor and never cleared, so each distinct packed color integer builds
     * one Color for the life of the object.
     */
    Hashtable colors = new Hashtable(10);  // <(Integer) -> (Color)>
    /**
     * Filled lazily by lookupFont and keyed by the whole packed font code, so two codes that
     * differ only in size get separate Font objects.
     */
    Hashtable fonts = new Hashtable(3);  // <(Integer) -> (Font)>

    /**
     * Set by computePreferredSize and read by getPreferredWidth. Until the first compute call both
     * sizes are 0, and afterwards they keep the last computed values.
     */
    int preferredWidth;
    int preferredHeight;
    /**
     * Indexed by the upper 16 bits of a font code in lookupFont. It has five entries, so a name
     * index of 5 or more throws ArrayIndexOutOfBoundsException.
     */
    String[] fontNames;

    /**
     * Copy of the command-line arguments that run passes to Plc.startPlc.
     */
    String[] args;

    // records
    String fileName;
    /**
     * Stays null until a start-record method runs. While it is non-null, the add methods,
     * cleanWindow and sleep append to it. stopRecord does not set it back to null, so later calls
     * keep appending.
     */
    Vector record;     // to record events
    int recordType;    // can be ECHO, REWIND

    /**
     * Never shown. It exists only so that computePreferredSize can ask AWT for FontMetrics of a
     * font.
     */
    Frame dummyFrame;

    /**
     * The arguments are copied element by element, so later changes to the caller's array do not
     * reach Plc.startPlc.
     */
    public BPP(String[] args)
    {
        // Creating an AWT Frame here means construction throws HeadlessException when no display
        // is available, before the Plc thread starts.
        this.dummyFrame = new Frame();
        this.args = new String[args.length];
        for(int i=0; i<args.length; i++)
            this.args[i] = args[i];
        // The array order fixes the meaning of the name index in every packed font code: 0 Dialog,
        // 1 TimesRoman, 2 Helvetica, 3 DialogInput, 4 ZapfDingbats.
        fontNames = new String[5];
        fontNames[0] = "Dialog";
        fontNames[1] = "TimesRoman";
        fontNames[2] = "Helvetica";
        fontNames[3] = "DialogInput";
        fontNames[4] = "ZapfDingbats";
    }

    /**
     * The order matters: the runtime is started, then this object is bound to $bpp, and only then
     * is main executed, so the binding already exists when main begins.
     */
    public void run()
    {
      Plc.startPlc(args);
      (new Plc("global_set_from_java", new Object[] {"$bpp", new Integer(0), this })).call();
      Plc.exec("main");
      // Runs once main returns and ends the whole JVM, closing every window that is still open.
      System.exit(0);
    }

    /**
     * Starts the Plc work on a new BPP thread; the launching thread ends right after start.
     */
    public static void main(String[] args)
    {
      (new BPP(args)).start();
    }

    /**
     * Each start method replaces record with a new empty Vector, so entries collected by an
     * earlier start and never passed to stopRecord are dropped. Here the file name is decoded from
     * character codes.
     */
    public void startRecord(Object[] codes)
    {   fileName = codes2string(codes);
        recordType = ECHO;
        record = new Vector(100);
    }

    public void startRecord(String fileName)
    {   this.fileName = fileName;
        recordType = ECHO;
        record = new Vector(100);
    }

    /**
     * Same as startRecord, except that recordType becomes REWIND.
     */
    public void startRecordAnimation(Object[] codes)
    {   fileName = codes2string(codes);
        recordType = REWIND;
        record = new Vector(100);
    }

    public void startRecordAnimation(String fileName)
    {   this.fileName = fileName;
        recordType = REWIND;
        record = new Vector(100);
    }

    /**
     * Passes the current file name, the list of recorded objects and the mode. If no start method
     * ran, both fileName and record are still null when they are passed.
     */
    public void stopRecord()
    {   GenerateJava.generateJavaApplet(fileName, record, recordType);
    }

    /**
     * Packs the three channels through java.awt.Color with alpha 255. For example, (255, 0, 0)
     * gives 0xFFFF0000, the int -65536. A channel outside 0–255 makes the Color constructor throw
     * IllegalArgumentException.
     */
    public Integer getRGB(Integer r, Integer g, Integer b)
    {   Color color = new Color(r.intValue(), g.intValue(), b.intValue());
        return new Integer(color.getRGB());
    }

    /**
     * Color(int) reads only the low 24 bits as RGB and sets alpha to 255, so a value from getRGB
     * decodes back to the same color. The cache key is the full Integer, so -65536 and 0x00FF0000
     * become two entries with equal colors.
     */
    Color lookupColor(Integer color)
    {   Color c = (Color) colors.get(color);
        if(c == null) {
            c = new Color(color.intValue());
            colors.put(color, c);
        }
        return c;
    }

    /**
     * Bits 16–31 select the name, bits 8–15 the style and bits 0–7 the point size. For example,
     * 0x0001010C gives index 1 (TimesRoman); shifting left 16 gives 0x010C0000, and >>> 24 gives
     * style 1 (Font.BOLD); shifting left 24 gives 0x0C000000, and >>> 24 gives size 12.
     */
    Font lookupFont(Integer font)
    {   Font f = (Font) fonts.get(font);
        if(f == null) {
            int index = font.intValue();
            // An unsigned shift, so a negative code yields a name index of 32768 or more and
            // throws.
            String fontName = fontNames[index >>> 16];
            int style = (index << 16) >>> 24;
            int size = (index << 24) >>> 24;
            f = new Font(fontName, style, size);
            fonts.put(font, f);
        }
        return(f);
    }

    /**
     * Decodes the message, measures it in the given font and adds 10 percent to both sizes,
     * truncating. For example, a width of 100 becomes 110, and a height of 15 becomes 16 (16.5
     * truncated).
     */
    public void computePreferredSize(Object[] message, Integer font)
    {   Font f = lookupFont(font);
        FontMetrics fm = dummyFrame.getFontMetrics(f);
        preferredWidth = fm.stringWidth(codes2string(message));
        preferredWidth = (int) (preferredWidth * 1.1);
        preferredHeight = fm.getHeight();
        preferredHeight = (int) (preferredHeight * 1.1);
    }

    public Integer getPreferredWidth()
    {   return(new Integer(preferredWidth));
    }

    public Integer getPreferredHeight()
    {   return(new Integer(preferredHeight));
    }

    // get text value from the first component found with wid (widget id)
    public String getTextValue(Integer wid)
    {   for(Enumeration e=windows.keys(); e.hasMoreElements();)
        {   Integer key = (Integer) e.nextElement();
            // Windows are visited in Hashtable key order, which is unspecified. If several windows
            // hold a component with this id, which one answers is not defined.
            CgWindow w = (CgWindow) windows.get(key);
            CgComponent comp = w.lookComponent(wid);
            // The search stops at the first component found with this id. If that component is
            // neither a text field nor a text area, the result is "" even when another window
            // holds a text widget with the same id.
            if(comp != null)
                if(comp instanceof CgTextField)
                    return(((CgTextField)comp).text);
                else if(comp instanceof CgTextArea)
                    return(((CgTextArea)comp).text);
                else
                    return("");
        }
        // Returned when no window holds a component with this id.
        return("");
    }

    // get selected item from a choice or list widget (with window id wid)
    public String getSelectedItem(Integer wid, Integer widget)
    {   CgWindow window = (CgWindow) windows.get(wid);
        if(window != null) {
            // The widget must be a CgChoice or a CgList. Any other component is cast to CgList and
            // throws ClassCastException.
            CgComponent comp = window.lookComponent(widget);
            if(comp != null)
                if(comp instanceof CgChoice)
                    return(((CgChoice)comp).getSelectedItem());
                else
                    return(((CgList)comp).getSelectedItem());
        }
        return("");
    }

    /**
     * Each of the three fallbacks (no window, no component, or a component that is not a list)
     * returns a new empty array. A choice widget therefore also yields an empty array here.
     */
    public String[] getSelectedItems(Integer wid, Integer widget)
    {   CgWindow window = (CgWindow) windows.get(wid);
        if(window == null)
            return(new String[0]);
        CgComponent comp = window.lookComponent(widget);
        if(comp == null)
            return(new String[0]);
        else if(comp instanceof CgList)
            return(((CgList)comp).getSelectedItems());
        else
            return(new String[0]);
    }

    public Integer getCheckboxMenuItemState(Integer widget)
    {   for(Enumeration e=windows.keys(); e.hasMoreElements();)
        {   Integer key = (Integer) e.nextElement();
            // The whole menu tree of every window is searched. Unlike getTextValue, a match that
            // is not a checkbox menu item does not end the search; the next window is tried.
            CgWindow window = (CgWindow) windows.get(key);
            if(window != null) {
                CgMenuComponent comp = window.lookMenuComponent(widget);
                if(comp != null)
                    if(comp instanceof CgCheckboxMenuItem)
                        return(((CgCheckboxMenuItem)comp).getState());
            }
        }
        // Returned when no window holds a checkbox menu item with this id.
        return(new Integer(0));
    }

    /**
     * Only the named window is searched. A missing window, a missing component or a component that
     * is not a checkbox all give 0.
     */
    public Integer getCheckboxState(Integer wid, Integer widget)
    {   CgWindow window = (CgWindow) windows.get(wid);
        if(window != null) {
            CgComponent comp = window.lookComponent(widget);
            if(comp != null)
                if(comp instanceof CgCheckbox)
                    return(((CgCheckbox)comp).getState());
        }
        return(new Integer(0));
    }

    /**
     * Every element must be an Integer, or the cast throws ClassCastException. Its low 16 bits
     * become one char, so 65 and 65601 (65536 + 65) both give 'A'. The buffer capacity equals the
     * input length, which is an upper bound because escapes only shorten the text.
     */
    static String codes2string(Object[] message)
    {   StringBuffer buffer = new StringBuffer(message.length);
        for(int i=0; i<message.length; i++)
        {   char code = (char) ((Integer)message[i]).shortValue();
            // A backslash consumes the next code as well. For example, [\, n] gives a newline, [\,
            // t] gives a tab, and [\, x] keeps both characters as "\x".
            if(code == '\\')
            {   ++i;
                if(i < message.length)
                {   code = (char) ((Integer)message[i]).shortValue();
                    switch(code)
                    {   case 'n':
                            buffer.append('\n');
                            break;
                        case 't':
                            buffer.append('\t');
                            break;
                        // Any other escaped code, including a second backslash, is kept with its
                        // backslash, so two backslashes in the input stay two in the output.
                        default:
                            buffer.append('\\');
                            buffer.append(code);
                            break;
                    }
                }
                else
                    buffer.append('\\');
            }
            else
                buffer.append(code);
        }
        return(new String(buffer));
    }

    // remove (and close) all windows with their components
    public void cleanUpAll()
    {   for(Enumeration e=windows.keys(); e.hasMoreElements();)
        {   Integer key = (Integer) e.nextElement();
            // closeWindow both closes the window and removes its entry from the table being
            // enumerated.
            closeWindow(key);
        }
    }

    /**
     * Clears everything in one window. Only when the window exists and recording is on, a
     * CgCleanedWindow wrapping it is appended.
     */
    public void cleanWindow(Integer wid)
    {   CgWindow window = (CgWindow) windows.get(wid);
        if(window != null)
            window.clean();
        if(record != null && window != null) record.addElement(new CgCleanedWindow(window));
    }

    /**
     * Hides one component. An id the window does not hold is ignored, and unlike cleanWindow
     * nothing is recorded.
     */
    public void clean(Integer wid, Integer index)
    {   CgWindow window = (CgWindow) windows.get(wid);
        if(window != null)
        {   int i = window.lookComponentIndex(index);
            if(i == -1)
                return;
            CgComponent comp = window.getComponentAt(i);
            window.cleanComponent(i, comp);
            // After a drawn shape's area is erased, every component after it is painted again, in
            // the same way the add methods do when a shape moves or is resized.
            if(comp.isGraphics()) window.redrawComponents(i+1);
            // The component stays in the window and keeps its position; it is only marked
            // invisible.
            comp.visible = false;
        }
    }

    /**
     * Returns 1 when the window existed and was closed and removed, and 0 when the id was unknown.
     */
    public Integer closeWindow(Integer wid)
    {   CgWindow window = (CgWindow) windows.get(wid);
        int result;
        if(window != null)
        {   window.close();
            windows.remove(wid);
            result = 1;
        }
        else
            result = 0;
        return(new Integer(result));
    }

    /**
     * 1 when the id is in the window table and 0 otherwise.
     */
    public Integer windowExist(Integer wid)
    {   CgWindow window = (CgWindow) windows.get(wid);
        if(window == null)
            return(new Integer(0));
        else
            return(new Integer(1));
    }

    public Integer addWindow(Integer wid, Object[] message, Integer sx, Integer sy, Integer sw, Integer sh, Integer color, Integer enabled)
    {   return addWindow(wid,codes2string(message),sx,sy,sw,sh,color,enabled);
    }

    /**
     * Returns 1 when a new window was created and 0 when an existing one was updated in place.
     * Either way the window is appended to the record while recording is on.
     */
    public Integer addWindow(Integer wid, String label, Integer sx, Integer sy, Integer sw, Integer sh, Integer color, Integer enabled)
    {   CgWindow window = (CgWindow) windows.get(wid);
        int windowIsNewlyAdded;
        Color c = lookupColor(color);
        if(window == null)
        {   window = new CgWindow(sx,sy,sw,sh,enabled,c,label,wid);
            windows.put(wid, window);
            windowIsNewlyAdded = 1;
        }
        else
        {   window.update(sx.intValue(), sy.intValue(), sw.intValue(), sh.intValue(), enabled.intValue(), c, label);
            windowIsNewlyAdded = 0;
        }
        if(record != null && window != null) record.addElement(window);
        return(new Integer(windowIsNewlyAdded));
    }

    public void addFileDialog(Integer wid, Integer index, Object[] label, Integer mode, Integer sx, Integer sy, Integer sw, Integer sh)
    {   addFileDialog(wid,index,codes2string(label),mode,sx,sy,sw,sh);
    }

    /**
     * The window must already exist; there is no null check. Any existing component with this id
     * is treated as a CgFileDialog, and the color is always black.
     */
    public void addFileDialog(Integer wid, Integer index, String label, Integer mode, Integer sx, Integer sy, Integer sw, Integer sh)
    {   CgWindow window = (CgWindow) windows.get(wid);
        CgComponent comp = window.lookComponent(index);
        if(comp == null)
            window.addComponent(index,new CgFileDialog(window,sx,sy,sw,sh,Color.black,label,mode,index));
        else
            ((CgFileDialog)comp).update(sx.intValue(), sy.intValue(), sw.intValue(), sh.intValue(), Color.black, label, mode.intValue());
    }

    /**
     * The window must exist. "" is returned only when it has no component with this id; otherwise
     * the result is whatever the component's fileDialog reports.
     */
    public String getFileFromFileDialog(Integer wid, Integer index)
    {   CgWindow window = (CgWindow) windows.get(wid);
        CgComponent comp = window.lookComponent(index);
        if(comp == null)
            return("");
        return(((CgFileDialog)comp).fileDialog.getFile());
    }

    public String getDirectoryFromFileDialog(Integer wid, Integer index)
    {   CgWindow window = (CgWindow) windows.get(wid);
        CgComponent comp = window.lookComponent(index);
        if(comp == null)
            return("");
        return(((CgFileDialog)comp).fileDialog.getDirectory());
    }

    /**
     * Creating the bar only when none exists means repeated calls leave the existing bar and its
     * menus untouched.
     */
    public void addMenuBar(Integer wid)
    {   CgWindow window = (CgWindow) windows.get(wid);
        if(window.getCgMenuBar() == null)
            window.setMenuBar();
    }

    /**
     * parentMids lists the parent path from the innermost menu to the outermost. For [7, 3],
     * bar.get(3) is looked up first, then its submenu 7, and the new menu is added under 7. An
     * empty array adds the menu directly to the bar, which addMenuBar must already have created.
     */
    public void addMenu(Integer wid, Integer mid, Object[] parentMids, Object[] label, Integer enabled)
    {   CgWindow window = (CgWindow) windows.get(wid);
        CgMenuBar bar = window.getCgMenuBar();
        String msg = codes2string(label);
        if(parentMids.length != 0)
        {   CgMenu m = bar.get((Integer) parentMids[parentMids.length-1]);
            for(int i=parentMids.length-2; i>=0; i--)
                m = m.get((Integer) parentMids[i]);
            m.addMenu(mid, msg, enabled);
        }
        else
            bar.addMenu(mid,msg,enabled);
    }

    /**
     * Unlike addMenu, parentMids must not be empty. Items cannot go directly on the bar, and an
     * empty array would index element -1.
     */
    public void addMenuItem(Integer wid, Integer widget, Object[] parentMids, Object[] label, Integer enabled)
    {   CgWindow window = (CgWindow) windows.get(wid);
        CgMenuBar bar = window.getCgMenuBar();
        String msg = codes2string(label);
            CgMenu m = bar.get((Integer) parentMids[parentMids.length-1]);
            for(int i=parentMids.length-2; i>=0; i--)
                m = m.get((Integer) parentMids[i]);
            m.addMenuItem(widget, msg, enabled);
    }

    /**
     * Walks the parent path exactly as addMenuItem does; the initial state is passed through to
     * the new item.
     */
    public void addCheckboxMenuItem(Integer wid, Integer widget, Object[] parentMids, Object[] label, Integer enabled, Integer state)
    {   CgWindow window = (CgWindow) windows.get(wid);
        CgMenuBar bar = window.getCgMenuBar();
        String msg = codes2string(label);
            CgMenu m = bar.get((Integer) parentMids[parentMids.length-1]);
            for(int i=parentMids.length-2; i>=0; i--)
                m = m.get((Integer) parentMids[i]);
            m.addCheckboxMenuItem(widget, msg, enabled, state);
    }

    // remove some MenuComponent under all windows
    public void removeMenuComponent(Integer widget)
    {   int midc = widget.intValue();
        // Removes the id from the menu bar of every window that has one.
        for(Enumeration e=windows.elements(); e.hasMoreElements();)
        {   CgMenuBar bar = ((CgWindow)e.nextElement()).getCgMenuBar();
            if(bar != null) bar.removeMenuComponent(midc);
        }
    }

    /**
     * An existing list loses all its items before its settings are updated, so addListOrChoiceItem
     * must add the entries again after each call. The list is recorded on both creation and
     * update.
     */
    public void addList(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, Integer color, Integer font, Integer selectionMode)
    {   CgWindow window = (CgWindow) windows.get(wid);
        CgComponent comp = window.lookComponent(index);
        Color c = lookupColor(color);
        Font f = lookupFont(font);
        if(comp == null)
        {   comp = new CgList(window,sx,sy,sw,sh,c,f,selectionMode,index);
            window.addComponent(index, comp);
        }
        else
        {   ((CgList)comp).removeAllItems();
            ((CgList)comp).update(sx.intValue(), sy.intValue(), sw.intValue(), sh.intValue(), c, f, selectionMode.intValue());
        }
        if(record != null) record.addElement(comp);
    }

    /**
     * As with addList, calling again for an existing id empties the choice, so its items must be
     * added again.
     */
    public void addChoice(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, Integer color, Integer font, Integer enabled)
    {   CgWindow window = (CgWindow) windows.get(wid);
        CgComponent comp = window.lookComponent(index);
        Color c = lookupColor(color);
        Font f = lookupFont(font);
        if(comp == null)
        {   comp = new CgChoice(window,sx,sy,sw,sh,c,f,enabled,index);
            window.addComponent(index, comp);
        }
        else
        {   ((CgChoice)comp).removeAllItems();
            ((CgChoice)comp).update(sx.intValue(), sy.intValue(), sw.intValue(), sh.intValue(), c, f, enabled.intValue());
        }
        if(record != null) record.addElement(comp);
    }

    // label: Item
    public void addListOrChoiceItem(Integer wid, Object[] label, Integer index)
    {   addListOrChoiceItem(wid,codes2string(label),index);
    }

    /**
     * Appends one entry to an existing list or choice; nothing is recorded. A component that is
     * not a CgList is cast to CgChoice, so the id must name one of the two.
     */
    public void addListOrChoiceItem(Integer wid, String label, Integer index)
    {   CgWindow window = (CgWindow) windows.get(wid);
        CgComponent comp = window.lookComponent(index);
        if(comp instanceof CgList)
            ((CgList)comp).add(label);
        else
            ((CgChoice)comp).add(label);
    }

    // label: My Checkbox
    public void addCheckbox(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, Object[] label, Integer color, Integer font, Integer group, Integer state, Integer enabled)
    {   addCheckbox(wid,index,sx,sy,sw,sh,codes2string(label),color,font,group,state,enabled);
    }

    // label: My Checkbox
    public void addCheckbox(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, String label, Integer color, Integer font, Integer group, Integer state, Integer enabled)
    {   CgWindow window = (CgWindow) windows.get(wid);
        // The window must exist, because it is used without a null check; the same holds for every
        // add method below.
        CgComponent comp = window.lookComponent(index);
        Color c = lookupColor(color);
        Font f = lookupFont(font);
        // An existing checkbox keeps its group and state. Only position, color, label, font and
        // enabled flag change.
        if(comp == null)
        {   comp = new CgCheckbox(window,sx,sy,sw,sh,c,label,f,group,state,enabled,index);
            window.addComponent(index, comp);
        }
        else
        {   ((CgCheckbox)comp).update(sx.intValue(), sy.intValue(), sw.intValue(), sh.intValue(), c, label, f, enabled.intValue());
        }
        if(record != null) record.addElement(comp);
    }

    /**
     * There are three cases. A new id creates the arc. An update with an unchanged box is redrawn
     * in place. Otherwise the old area is erased and every later component is redrawn. The
     * position i is looked up instead of calling lookComponent because cleanComponent and
     * redrawComponents need it.
     */
    public void addArc(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, Integer startAngle, Integer arcAngle, Integer type, Integer color)
    {   CgWindow window = (CgWindow) windows.get(wid);
        Color c = lookupColor(color);
        CgComponent comp;
        int i = window.lookComponentIndex(index);
        comp = window.getComponentAt(i);
        if(comp == null)
        {   comp = new CgArc(window,sx,sy,sw,sh,startAngle,arcAngle,c,type,index);
            window.addComponent(index, comp);
        }
        else if(comp.sameSizeLocation(sx,sy,sw,sh)) // if only affect only the area adjacent to the conponent, we call comp.redraw
        {   ((CgArc)comp).update(sx.intValue(),sy.intValue(),sw.intValue(),sh.intValue(),startAngle.intValue(),arcAngle.intValue(),c,type.intValue());
            comp.redraw();
        }
        else  // otherwise, we must redraw the components after comp
        {   window.cleanComponent(i, comp);
            ((CgArc)comp).update(sx.intValue(),sy.intValue(),sw.intValue(),sh.intValue(),startAngle.intValue(),arcAngle.intValue(),c,type.intValue());
            comp.redraw();
            window.redrawComponents(i+1);
        }
        if(record != null) record.addElement(comp);
    }

    /**
     * Decodes the label and delegates to the String overload.
     */
    public void addButton(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, Object[] label, Integer color, Integer font, Integer enabled)
    {   addButton(wid,index,sx,sy,sw,sh,codes2string(label),color,font,enabled);
    }

    /**
     * Buttons are updated in place without erasing or redrawing neighbors, unlike the drawn
     * shapes.
     */
    public void addButton(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, String label, Integer color, Integer font, Integer enabled)
    {   CgWindow window = (CgWindow) windows.get(wid);
        CgComponent comp = window.lookComponent(index);
        Color c = lookupColor(color);
        Font f = lookupFont(font);
        if(comp == null)
        {   comp = new CgButton(window,sx,sy,sw,sh,c,label,f,enabled,index);
            window.addComponent(index, comp);
        }
        else
        {   ((CgButton)comp).update(sx.intValue(), sy.intValue(), sw.intValue(), sh.intValue(), c, label, f, enabled.intValue());
        }
        if(record != null) record.addElement(comp);
    }

    public void addImage(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, Object[] imageFileName)
    {   addImage(wid,index,sx,sy,sw,sh,codes2string(imageFileName));
    }

    /**
     * Follows the same three-case pattern as addArc; the color is fixed to black and only the box
     * and the file name can change.
     */
    public void addImage(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, String imageFileName)
    {   CgWindow window = (CgWindow) windows.get(wid);
        CgComponent comp;
        int i = window.lookComponentIndex(index);
        comp = window.getComponentAt(i);
        if(comp == null)
        {   comp = new CgImage(window,sx,sy,sw,sh,Color.black,imageFileName,index);
            window.addComponent(index, comp);
        }
        else if(comp.sameSizeLocation(sx,sy,sw,sh)) // if only affect only the area adjacent to the conponent, we call comp.redraw
        {   ((CgImage)comp).update(sx.intValue(),sy.intValue(),sw.intValue(),sh.intValue(),imageFileName);
            comp.redraw();
        }
        else  // otherwise, we must redraw the components after comp
        {   window.cleanComponent(i, comp);
            ((CgImage)comp).update(sx.intValue(),sy.intValue(),sw.intValue(),sh.intValue(),imageFileName);
            comp.redraw();
            window.redrawComponents(i+1);
        }
        if(record != null) record.addElement(comp);
    }

    public void addLabel(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, Object[] label, Integer align, Integer color, Integer font)
    {   addLabel(wid,index,sx,sy,sw,sh,codes2string(label),align,color,font);
    }

    /**
     * There is no same-box shortcut here: every update of a label erases its area and redraws all
     * later components, even when only the text changed.
     */
    public void addLabel(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, String label, Integer align, Integer color, Integer font)
    {   CgWindow window = (CgWindow) windows.get(wid);
        Color c = lookupColor(color);
        Font f = lookupFont(font);
        int i = window.lookComponentIndex(index);
        CgComponent comp = window.getComponentAt(i);
        if(comp == null)
        {   comp = new CgLabel(window,sx,sy,sw,sh,c,label,align,f,index);
            window.addComponent(index, comp);
        }
        else
        {   window.cleanComponent(i, comp);
            ((CgLabel)comp).update(sx.intValue(), sy.intValue(), sw.intValue(), sh.intValue(), c, label, align.intValue(), f);
            comp.redraw();
            window.redrawComponents(i+1);
        }
        if(record != null) record.addElement(comp);
    }

    public void addTextBox(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, Object[] text, Integer align, Integer color, Integer font)
    {   addTextBox(wid,index,sx,sy,sw,sh,codes2string(text),align,color,font);
    }

    /**
     * Follows the same always-erase update path as addLabel.
     */
    public void addTextBox(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, String text, Integer align, Integer color, Integer font)
    {   CgWindow window = (CgWindow) windows.get(wid);
        Color c = lookupColor(color);
        Font f = lookupFont(font);
        int i = window.lookComponentIndex(index);
        CgComponent comp = window.getComponentAt(i);
        if(comp == null)
        {   comp = new CgTextBox(window,sx,sy,sw,sh,c,text,align,f,index);
            window.addComponent(index, comp);
        }
        else
        {   window.cleanComponent(i, comp);
            ((CgTextBox)comp).update(sx.intValue(), sy.intValue(), sw.intValue(), sh.intValue(), c, text, align.intValue(), f);
            comp.redraw();
            window.redrawComponents(i+1);
        }
        if(record != null) record.addElement(comp);
    }

    /**
     * The bounding box is built from the two endpoints while the endpoints themselves are also
     * kept, so direction is not lost. For example, (50,10) to (20,40) gives offsetX 20, offsetY 10
     * and a 30 by 30 box, while startX stays 50. Equal coordinates give a zero width or height.
     */
    public void addLine(Integer wid, Integer index, Integer sx, Integer sy, Integer ex, Integer ey, Integer color)
    {   CgWindow window = (CgWindow) windows.get(wid);
        Color c = lookupColor(color);
        int startX = sx.intValue(), endX = ex.intValue();
        int startY = sy.intValue(), endY = ey.intValue();
        int offsetX, offsetY, shiftX, shiftY;
        if(startX < endX)
        {   offsetX = startX;
            shiftX = endX;
        }
        else
        {   offsetX = endX;
            shiftX = startX;
        }
        if(startY < endY)
        {   offsetY = startY;
            shiftY = endY;
        }
        else
        {   offsetY = endY;
            shiftY = startY;
        }
        CgComponent comp;
        int i = window.lookComponentIndex(index);
        comp = window.getComponentAt(i);
        if(comp == null)
        {   comp = new CgLine(window,offsetX,offsetY,shiftX-offsetX,shiftY-offsetY,startX,startY,endX,endY,c,index);
            window.addComponent(index, comp);
        }
        else
        {   window.cleanComponent(i, comp);
            ((CgLine)comp).update(offsetX,offsetY,shiftX-offsetX,shiftY-offsetY,startX,startY,endX,endY,c);
            comp.redraw();
            window.redrawComponents(i+1);
        }
        if(record != null) record.addElement(comp);
    }

    /**
     * The box is computed from the endpoints exactly as in addLine. Thickness and the two arrow
     * settings are passed separately and do not enter this computation.
     */
    public void addRichLine(Integer wid, Integer index, Integer sx, Integer sy, Integer ex, Integer ey, Integer color, Integer thickness, Integer arrow1, Integer arrowLength1, Integer arrowThickness1, Integer arrow2, Integer arrowLength2, Integer arrowThickness2)
    {   CgWindow window = (CgWindow) windows.get(wid);
        Color c = lookupColor(color);
        int startX = sx.intValue(), endX = ex.intValue();
        int startY = sy.intValue(), endY = ey.intValue();
        int offsetX, offsetY, shiftX, shiftY;
        if(startX < endX)
        {   offsetX = startX;
            shiftX = endX;
        }
        else
        {   offsetX = endX;
            shiftX = startX;
        }
        if(startY < endY)
        {   offsetY = startY;
            shiftY = endY;
        }
        else
        {   offsetY = endY;
            shiftY = startY;
        }
        CgComponent comp;
        int i = window.lookComponentIndex(index);
        comp = window.getComponentAt(i);
        if(comp == null)
        {   comp = new CgRichLine(window,offsetX,offsetY,shiftX-offsetX,shiftY-offsetY,startX,startY,endX,endY,c,thickness,arrow1,arrowLength1,arrowThickness1,arrow2,arrowLength2,arrowThickness2,index);
            window.addComponent(index, comp);
        }
        else
        {   window.cleanComponent(i, comp);
            ((CgRichLine)comp).update(offsetX,offsetY,shiftX-offsetX,shiftY-offsetY,startX,startY,endX,endY,c,thickness.intValue(),arrow1.intValue(),arrowLength1.intValue(),arrowThickness1.intValue(),arrow2.intValue(),arrowLength2.intValue(),arrowThickness2.intValue());
            comp.redraw();
            window.redrawComponents(i+1);
        }
        if(record != null) record.addElement(comp);
    }

    /**
     * Follows the same three-case pattern as addArc; a change of color or style with the same box
     * is redrawn in place.
     */
    public void addOval(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, Integer style, Integer color)
    {   CgWindow window = (CgWindow) windows.get(wid);
        Color c = lookupColor(color);
        CgComponent comp;
        int i = window.lookComponentIndex(index);
        comp = window.getComponentAt(i);
        if(comp == null)
        {   comp = new CgOval(window,sx,sy,sw,sh,c,style,index);
            window.addComponent(index, comp);
        }
        else if(comp.sameSizeLocation(sx,sy,sw,sh))
        {   ((CgOval)comp).update(sx.intValue(),sy.intValue(),sw.intValue(),sh.intValue(),c,style.intValue());
            comp.redraw();
        }
        else
        {   window.cleanComponent(i, comp);
            ((CgOval)comp).update(sx.intValue(),sy.intValue(),sw.intValue(),sh.intValue(),c,style.intValue());
            comp.redraw();
            window.redrawComponents(i+1);
        }
        if(record != null) record.addElement(comp);
    }

    /**
     * An empty xi returns before any component change or recording, although the color has already
     * been cached. yi must have at least as many entries as xi, and any extra yi entries leave
     * zeros at the end of y.
     */
    public void addPolygon(Integer wid, Integer index, Object[] xi, Object[] yi, Integer type, Integer color)
    {   CgWindow window = (CgWindow) windows.get(wid);
        Color c = lookupColor(color);
        if(xi.length == 0)
            return;
        int[] x = new int[xi.length];
        int[] y = new int[yi.length];
        int i;
        int minX, maxX;
        int minY, maxY;
        minX = maxX = x[0] = ((Integer)xi[0]).intValue();
        minY = maxY = y[0] = ((Integer)yi[0]).intValue();
        // Tracks the bounding box in a single pass. For example, the points (5,5), (15,0) and
        // (10,20) give minX 5, maxX 15, minY 0 and maxY 20, so the box is at (5,0) with size 10 by
        // 20.
        for(i=1; i<xi.length; i++)
        {   x[i] = ((Integer)xi[i]).intValue();
            y[i] = ((Integer)yi[i]).intValue();
            if(x[i] < minX)
                minX = x[i];
            else if(x[i] > maxX)
                maxX = x[i];
            if(y[i] < minY)
                minY = y[i];
            else if(y[i] > maxY)
                maxY = y[i];
        }
        CgComponent comp;
        int at = window.lookComponentIndex(index);
        comp = window.getComponentAt(at);
        if(comp == null)
        {   comp = new CgPolygon(window,minX,minY,maxX-minX,maxY-minY,x,y,c,type,index);
            window.addComponent(index, comp);
        }
        else
        {   window.cleanComponent(at, comp);
            ((CgPolygon)comp).update(minX,minY,maxX-minX,maxY-minY,x,y,c,type.intValue());
            comp.redraw();
            window.redrawComponents(at+1);
        }
        if(record != null) record.addElement(comp);
   }

    /**
     * Follows the same three-case pattern as addOval.
     */
    public void addRectangle(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, Integer style, Integer color)
    {   CgWindow window = (CgWindow) windows.get(wid);
        Color c = lookupColor(color);
        CgComponent comp;
        int i = window.lookComponentIndex(index);
        comp = window.getComponentAt(i);
        if(comp == null)
        {   comp = new CgRectangle(window,sx,sy,sw,sh,c,style,index);
            window.addComponent(index, comp);
        }
        else if(comp.sameSizeLocation(sx,sy,sw,sh))
        {   ((CgRectangle)comp).update(sx.intValue(),sy.intValue(),sw.intValue(),sh.intValue(),c,style.intValue());
            comp.redraw();
        }
        else
        {   window.cleanComponent(i, comp);
            ((CgRectangle)comp).update(sx.intValue(),sy.intValue(),sw.intValue(),sh.intValue(),c,style.intValue());
            comp.redraw();
            window.redrawComponents(i+1);
        }
        if(record != null) record.addElement(comp);
   }

    /**
     * sameSizeLocation compares only the box, so a change of arc size alone is redrawn in place
     * without touching later components.
     */
    public void addRoundRectangle(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, Integer arc_width, Integer arc_height, Integer style, Integer color)
    {   CgWindow window = (CgWindow) windows.get(wid);
        Color c = lookupColor(color);
        CgComponent comp;
        int i = window.lookComponentIndex(index);
        comp = window.getComponentAt(i);
        if(comp == null)
        {   comp = new CgRoundRectangle(window,sx,sy,sw,sh,arc_width,arc_height,c,style,index);
            window.addComponent(index, comp);
        }
        else if(comp.sameSizeLocation(sx,sy,sw,sh))
        {   ((CgRoundRectangle)comp).update(sx.intValue(),sy.intValue(),sw.intValue(),sh.intValue(),arc_width.intValue(),arc_height.intValue(),c,style.intValue());
            comp.redraw();
        }
        else
        {   window.cleanComponent(i, comp);
            ((CgRoundRectangle)comp).update(sx.intValue(),sy.intValue(),sw.intValue(),sh.intValue(),arc_width.intValue(),arc_height.intValue(),c,style.intValue());
            comp.redraw();
            window.redrawComponents(i+1);
        }
        if(record != null) record.addElement(comp);
     }

    /**
     * The star's geometry is given by its point count, center and two distances, so there is no
     * box to compare; every update takes the erase-and-redraw path.
     */
    public void addStar(Integer wid, Integer index, Integer n, Integer cx, Integer cy, Integer x0, Integer y0, Integer smallD, Integer largeD, Integer type, Integer color)
    {   CgWindow window = (CgWindow) windows.get(wid);
        Color c = lookupColor(color);
        CgComponent comp;
        int i = window.lookComponentIndex(index);
        comp = window.getComponentAt(i);
        if(comp == null)
        {   comp = new CgStar(window,n,cx,cy,x0,y0,smallD,largeD,c,type,index);
            window.addComponent(index, comp);
        }
        else
        {   window.cleanComponent(i, comp);
            ((CgStar)comp).update(n.intValue(),cx.intValue(),cy.intValue(),x0.intValue(),y0.intValue(),smallD.intValue(),largeD.intValue(),c,type.intValue());
            comp.redraw();
            window.redrawComponents(i+1);
        }
        if(record != null) record.addElement(comp);
    }

    public void addTextArea(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, Integer row, Integer column, Object[] text, Integer color, Integer font, Integer enabled, Integer edit)
    {   addTextArea(wid,index,sx,sy,sw,sh,row,column,codes2string(text),color,font,enabled,edit);
    }

    /**
     * The constructor here receives unboxed ints, unlike the other components. Updates change the
     * area in place without erasing or redrawing neighbors.
     */
    public void addTextArea(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, Integer row, Integer column, String text, Integer color, Integer font, Integer enabled, Integer edit)
    {   CgWindow window = (CgWindow) windows.get(wid);
        Color c = lookupColor(color);
        Font f = lookupFont(font);
        CgComponent comp = window.lookComponent(index);
        if(comp == null)
        {   comp = new CgTextArea(window,sx.intValue(),sy.intValue(),sw.intValue(),sh.intValue(),row.intValue(),column.intValue(),c,text,f,enabled.intValue(),edit.intValue(),index.intValue());
            window.addComponent(index, comp);
        }
        else
        {   ((CgTextArea)comp).update(sx.intValue(), sy.intValue(),sw.intValue(),sh.intValue(),row.intValue(),column.intValue(),c,text,f,enabled.intValue(),edit.intValue());
        }
        if(record != null) record.addElement(comp);
    }

    public void addTextField(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, Integer column, Object[] text, Integer color, Integer font, Integer enabled, Integer edit)
    {   addTextField(wid,index,sx,sy,sw,sh,column,codes2string(text),color,font,enabled,edit);
    }

    /**
     * Like addTextArea without a row count. Its text is what getTextValue later returns.
     */
    public void addTextField(Integer wid, Integer index, Integer sx, Integer sy, Integer sw, Integer sh, Integer column, String text, Integer color, Integer font, Integer enabled, Integer edit)
    {   CgWindow window = (CgWindow) windows.get(wid);
        Color c = lookupColor(color);
        Font f = lookupFont(font);
        CgComponent comp = window.lookComponent(index);
        if(comp == null)
        {   comp = new CgTextField(window,sx,sy,sw,sh,column,c,text,f,enabled,edit,index);
            window.addComponent(index, comp);
        }
        else
        {   ((CgTextField)comp).update(sx.intValue(), sy.intValue(),sw.intValue(),sh.intValue(),column.intValue(),c,text,f,enabled.intValue(),edit.intValue());
        }
        if(record != null) record.addElement(comp);
    }

    /**
     * Blocks the calling thread for the given milliseconds; an interrupt ends the wait early and
     * is swallowed. The requested duration, not the time actually slept, is recorded. A negative
     * time makes Thread.sleep throw IllegalArgumentException.
     */
    public void sleep(Integer time)
    {   int dur = time.intValue();
        try
        {   Thread.sleep(dur, 0);
        }
        catch(InterruptedException e)
        {
        }
        if(record != null) record.addElement(new CgSleeper(dur));
    }

    // Event Param
    public int vk_0(Integer code) {return((code.intValue() ==  KeyEvent.VK_0) ? 1 : 0);}
    /**
     * Each vk_ method returns 1 when the code equals its KeyEvent constant and 0 otherwise. VK_0
     * to VK_9 equal the characters '0' to '9' (48–57), so vk_1(49) returns 1.
     */
    public int vk_1(Integer code) {return((code.intValue() ==  KeyEvent.VK_1) ? 1 : 0);}
    public int vk_2(Integer code) {return((code.intValue() ==  KeyEvent.VK_2) ? 1 : 0);}
    public int vk_3(Integer code) {return((code.intValue() ==  KeyEvent.VK_3) ? 1 : 0);}
    public int vk_4(Integer code) {return((code.intValue() ==  KeyEvent.VK_4) ? 1 : 0);}
    public int vk_5(Integer code) {return((code.intValue() ==  KeyEvent.VK_5) ? 1 : 0);}
    public int vk_6(Integer code) {return((code.intValue() ==  KeyEvent.VK_6) ? 1 : 0);}
    public int vk_7(Integer code) {return((code.intValue() ==  KeyEvent.VK_7) ? 1 : 0);}
    public int vk_8(Integer code) {return((code.intValue() ==  KeyEvent.VK_8) ? 1 : 0);}
    public int vk_9(Integer code) {return((code.intValue() ==  KeyEvent.VK_9) ? 1 : 0);}

    /**
     * VK_A to VK_Z equal the uppercase ASCII letters 65–90, so vk_A(65) returns 1 and vk_A(97), a
     * lowercase 'a', returns 0.
     */
    public int vk_A(Integer code) {return((code.intValue() ==  KeyEvent.VK_A) ? 1 : 0);}
    public int vk_B(Integer code) {return((code.intValue() ==  KeyEvent.VK_B) ? 1 : 0);}
    public int vk_C(Integer code) {return((code.intValue() ==  KeyEvent.VK_C) ? 1 : 0);}
    public int vk_D(Integer code) {return((code.intValue() ==  KeyEvent.VK_D) ? 1 : 0);}
    public int vk_E(Integer code) {return((code.intValue() ==  KeyEvent.VK_E) ? 1 : 0);}
    public int vk_F(Integer code) {return((code.intValue() ==  KeyEvent.VK_F) ? 1 : 0);}
    public int vk_G(Integer code) {return((code.intValue() ==  KeyEvent.VK_G) ? 1 : 0);}
    public int vk_H(Integer code) {return((code.intValue() ==  KeyEvent.VK_H) ? 1 : 0);}
    public int vk_I(Integer code) {return((code.intValue() ==  KeyEvent.VK_I) ? 1 : 0);}
    public int vk_J(Integer code) {return((code.intValue() ==  KeyEvent.VK_J) ? 1 : 0);}
    public int vk_K(Integer code) {return((code.intValue() ==  KeyEvent.VK_K) ? 1 : 0);}
    public int vk_L(Integer code) {return((code.intValue() ==  KeyEvent.VK_L) ? 1 : 0);}
    public int vk_M(Integer code) {return((code.intValue() ==  KeyEvent.VK_M) ? 1 : 0);}
    public int vk_N(Integer code) {return((code.intValue() ==  KeyEvent.VK_N) ? 1 : 0);}
    public int vk_O(Integer code) {return((code.intValue() ==  KeyEvent.VK_O) ? 1 : 0);}
    public int vk_P(Integer code) {return((code.intValue() ==  KeyEvent.VK_P) ? 1 : 0);}
    public int vk_Q(Integer code) {return((code.intValue() ==  KeyEvent.VK_Q) ? 1 : 0);}
    public int vk_R(Integer code) {return((code.intValue() ==  KeyEvent.VK_R) ? 1 : 0);}
    public int vk_S(Integer code) {return((code.intValue() ==  KeyEvent.VK_S) ? 1 : 0);}
    public int vk_T(Integer code) {return((code.intValue() ==  KeyEvent.VK_T) ? 1 : 0);}
    public int vk_U(Integer code) {return((code.intValue() ==  KeyEvent.VK_U) ? 1 : 0);}
    public int vk_V(Integer code) {return((code.intValue() ==  KeyEvent.VK_V) ? 1 : 0);}
    public int vk_W(Integer code) {return((code.intValue() ==  KeyEvent.VK_W) ? 1 : 0);}
    public int vk_X(Integer code) {return((code.intValue() ==  KeyEvent.VK_X) ? 1 : 0);}
    public int vk_Y(Integer code) {return((code.intValue() ==  KeyEvent.VK_Y) ? 1 : 0);}
    public int vk_Z(Integer code) {return((code.intValue() ==  KeyEvent.VK_Z) ? 1 : 0);}

    public int vk_ACCEPT(Integer code) {return((code.intValue() ==  KeyEvent.VK_ACCEPT) ? 1 : 0);}
    /**
     * VK_ADD, VK_SUBTRACT, VK_MULTIPLY, VK_DIVIDE and VK_DECIMAL are the numeric keypad keys,
     * distinct from the main keyboard's minus, slash and period codes.
     */
    public int vk_ADD(Integer code) {return((code.intValue() ==  KeyEvent.VK_ADD) ? 1 : 0);}
    public int vk_ALT(Integer code) {return((code.intValue() ==  KeyEvent.VK_ALT) ? 1 : 0);}
    public int vk_BACK_QUOTE(Integer code) {return((code.intValue() ==  KeyEvent.VK_BACK_QUOTE) ? 1 : 0);}
    public int vk_BACK_SLASH(Integer code) {return((code.intValue() ==  KeyEvent.VK_BACK_SLASH) ? 1 : 0);}
    public int vk_BACK_SPACE(Integer code) {return((code.intValue() ==  KeyEvent.VK_BACK_SPACE) ? 1 : 0);}
    public int vk_CANCEL(Integer code) {return((code.intValue() ==  KeyEvent.VK_CANCEL) ? 1 : 0);}
    public int vk_CAPS_LOCK(Integer code) {return((code.intValue() ==  KeyEvent.VK_CAPS_LOCK) ? 1 : 0);}
    public int vk_CLEAR(Integer code) {return((code.intValue() ==  KeyEvent.VK_CLEAR) ? 1 : 0);}
    public int vk_CLOSE_BRACKET(Integer code) {return((code.intValue() ==  KeyEvent.VK_CLOSE_BRACKET) ? 1 : 0);}
    public int vk_COMMA(Integer code) {return((code.intValue() ==  KeyEvent.VK_COMMA) ? 1 : 0);}
    public int vk_CONTROL(Integer code) {return((code.intValue() ==  KeyEvent.VK_CONTROL) ? 1 : 0);}
    public int vk_CONVERT(Integer code) {return((code.intValue() ==  KeyEvent.VK_CONVERT) ? 1 : 0);}
    public int vk_DECIMAL(Integer code) {return((code.intValue() ==  KeyEvent.VK_DECIMAL) ? 1 : 0);}
    public int vk_DELETE(Integer code) {return((code.intValue() ==  KeyEvent.VK_DELETE) ? 1 : 0);}
    public int vk_DIVIDE(Integer code) {return((code.intValue() ==  KeyEvent.VK_DIVIDE) ? 1 : 0);}
    public int vk_DOWN(Integer code) {return((code.intValue() ==  KeyEvent.VK_DOWN) ? 1 : 0);}
    public int vk_END(Integer code) {return((code.intValue() ==  KeyEvent.VK_END) ? 1 : 0);}
    public int vk_ENTER(Integer code) {return((code.intValue() ==  KeyEvent.VK_ENTER) ? 1 : 0);}
    public int vk_EQUALS(Integer code) {return((code.intValue() ==  KeyEvent.VK_EQUALS) ? 1 : 0);}
    public int vk_ESCAPE(Integer code) {return((code.intValue() ==  KeyEvent.VK_ESCAPE) ? 1 : 0);}

    /**
     * VK_F1 to VK_F12 are consecutive codes starting at 112, so vk_F10(121) returns 1; the methods
     * are listed in name order, not code order.
     */
    public int vk_F1(Integer code) {return((code.intValue() ==  KeyEvent.VK_F1) ? 1 : 0);}
    public int vk_F10(Integer code) {return((code.intValue() ==  KeyEvent.VK_F10) ? 1 : 0);}
    public int vk_F11(Integer code) {return((code.intValue() ==  KeyEvent.VK_F11) ? 1 : 0);}
    public int vk_F12(Integer code) {return((code.intValue() ==  KeyEvent.VK_F12) ? 1 : 0);}
    public int vk_F2(Integer code) {return((code.intValue() ==  KeyEvent.VK_F2) ? 1 : 0);}
    public int vk_F3(Integer code) {return((code.intValue() ==  KeyEvent.VK_F3) ? 1 : 0);}
    public int vk_F4(Integer code) {return((code.intValue() ==  KeyEvent.VK_F4) ? 1 : 0);}
    public int vk_F5(Integer code) {return((code.intValue() ==  KeyEvent.VK_F5) ? 1 : 0);}
    public int vk_F6(Integer code) {return((code.intValue() ==  KeyEvent.VK_F6) ? 1 : 0);}
    public int vk_F7(Integer code) {return((code.intValue() ==  KeyEvent.VK_F7) ? 1 : 0);}
    public int vk_F8(Integer code) {return((code.intValue() ==  KeyEvent.VK_F8) ? 1 : 0);}
    public int vk_F9(Integer code) {return((code.intValue() ==  KeyEvent.VK_F9) ? 1 : 0);}

    public int vk_FINAL(Integer code) {return((code.intValue() ==  KeyEvent.VK_FINAL) ? 1 : 0);}
    public int vk_HELP(Integer code) {return((code.intValue() ==  KeyEvent.VK_HELP) ? 1 : 0);}
    public int vk_HOME(Integer code) {return((code.intValue() ==  KeyEvent.VK_HOME) ? 1 : 0);}
    public int vk_INSERT(Integer code) {return((code.intValue() ==  KeyEvent.VK_INSERT) ? 1 : 0);}
    public int vk_KANA(Integer code) {return((code.intValue() ==  KeyEvent.VK_KANA) ? 1 : 0);}
    public int vk_KANJI(Integer code) {return((code.intValue() ==  KeyEvent.VK_KANJI) ? 1 : 0);}

    public int vk_LEFT(Integer code) {return((code.intValue() ==  KeyEvent.VK_LEFT) ? 1 : 0);}
    public int vk_META(Integer code) {return((code.intValue() ==  KeyEvent.VK_META) ? 1 : 0);}
    public int vk_MODECHANGE(Integer code) {return((code.intValue() ==  KeyEvent.VK_MODECHANGE) ? 1 : 0);}
    public int vk_MULTIPLY(Integer code) {return((code.intValue() ==  KeyEvent.VK_MULTIPLY) ? 1 : 0);}
    public int vk_NONCONVERT(Integer code) {return((code.intValue() ==  KeyEvent.VK_NONCONVERT) ? 1 : 0);}
    public int vk_NUM_LOCK(Integer code) {return((code.intValue() ==  KeyEvent.VK_NUM_LOCK) ? 1 : 0);}
    /**
     * VK_NUMPAD0 to VK_NUMPAD9 are 96–105, so a keypad digit fails vk_0 to vk_9 and must be tested
     * with these methods.
     */
    public int vk_NUMPAD0(Integer code) {return((code.intValue() ==  KeyEvent.VK_NUMPAD0) ? 1 : 0);}
    public int vk_NUMPAD1(Integer code) {return((code.intValue() ==  KeyEvent.VK_NUMPAD1) ? 1 : 0);}
    public int vk_NUMPAD2(Integer code) {return((code.intValue() ==  KeyEvent.VK_NUMPAD2) ? 1 : 0);}
    public int vk_NUMPAD3(Integer code) {return((code.intValue() ==  KeyEvent.VK_NUMPAD3) ? 1 : 0);}
    public int vk_NUMPAD4(Integer code) {return((code.intValue() ==  KeyEvent.VK_NUMPAD4) ? 1 : 0);}
    public int vk_NUMPAD5(Integer code) {return((code.intValue() ==  KeyEvent.VK_NUMPAD5) ? 1 : 0);}
    public int vk_NUMPAD6(Integer code) {return((code.intValue() ==  KeyEvent.VK_NUMPAD6) ? 1 : 0);}
    public int vk_NUMPAD7(Integer code) {return((code.intValue() ==  KeyEvent.VK_NUMPAD7) ? 1 : 0);}
    public int vk_NUMPAD8(Integer code) {return((code.intValue() ==  KeyEvent.VK_NUMPAD8) ? 1 : 0);}
    public int vk_NUMPAD9(Integer code) {return((code.intValue() ==  KeyEvent.VK_NUMPAD9) ? 1 : 0);}

    public int vk_OPEN_BRACKET(Integer code) {return((code.intValue() ==  KeyEvent.VK_OPEN_BRACKET) ? 1 : 0);}
    public int vk_PAGE_DOWN(Integer code) {return((code.intValue() ==  KeyEvent.VK_PAGE_DOWN) ? 1 : 0);}
    public int vk_PAGE_UP(Integer code) {return((code.intValue() ==  KeyEvent.VK_PAGE_UP) ? 1 : 0);}
    public int vk_PAUSE(Integer code) {return((code.intValue() ==  KeyEvent.VK_PAUSE) ? 1 : 0);}
    public int vk_PERIOD(Integer code) {return((code.intValue() ==  KeyEvent.VK_PERIOD) ? 1 : 0);}

    public int vk_PRINTSCREEN(Integer code) {return((code.intValue() ==  KeyEvent.VK_PRINTSCREEN) ? 1 : 0);}
    public int vk_QUOTE(Integer code) {return((code.intValue() ==  KeyEvent.VK_QUOTE) ? 1 : 0);}
    public int vk_RIGHT(Integer code) {return((code.intValue() ==  KeyEvent.VK_RIGHT) ? 1 : 0);}
    public int vk_SCROLL_LOCK(Integer code) {return((code.intValue() ==  KeyEvent.VK_SCROLL_LOCK) ? 1 : 0);}
    public int vk_SEMICOLON(Integer code) {return((code.intValue() ==  KeyEvent.VK_SEMICOLON) ? 1 : 0);}
    public int vk_SEPARATER(Integer code) {return((code.intValue() ==  KeyEvent.VK_SEPARATER) ? 1 : 0);}
    public int vk_SHIFT(Integer code) {return((code.intValue() ==  KeyEvent.VK_SHIFT) ? 1 : 0);}
    public int vk_SLASH(Integer code) {return((code.intValue() ==  KeyEvent.VK_SLASH) ? 1 : 0);}
    public int vk_SPACE(Integer code) {return((code.intValue() ==  KeyEvent.VK_SPACE) ? 1 : 0);}
    public int vk_SUBTRACT(Integer code) {return((code.intValue() ==  KeyEvent.VK_SUBTRACT) ? 1 : 0);}
    public int vk_TAB(Integer code) {return((code.intValue() ==  KeyEvent.VK_TAB) ? 1 : 0);}
    /**
     * VK_UNDEFINED is 0, the key code that KeyEvent reports for KEY_TYPED events, so
     * vk_UNDEFINED(0) returns 1.
     */
    public int vk_UNDEFINED(Integer code) {return((code.intValue() ==  KeyEvent.VK_UNDEFINED) ? 1 : 0);}
    public int vk_UP(Integer code) {return((code.intValue() ==  KeyEvent.VK_UP) ? 1 : 0);}
}
