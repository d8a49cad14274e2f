/*
 * Stand-in for the Prolog engine's Java bridge: the engine itself is not part of this project.
 * It keeps only the members that BPP and CgEvent call. Its "program" is a text file of goals, one
 * a line, each run as a call of the same-named public method of the object bound to $bpp.
 */
package beldanex.plc;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

public class Plc {
    static String[] commandLine = new String[0];
    static Hashtable globals = new Hashtable();

    String name;
    Object[] args;

    // args[0] names the program file
    public static void startPlc(String[] args) {
        commandLine = args;
    }

    public Plc(String name, Object[] args) {
        this.name = name;
        this.args = args;
    }

    /**
     * global_set_from_java binds args[0] to args[2]. Any other predicate, an event, is printed as
     * one line name(arg,...).
     */
    public boolean call() {
        if (name.equals("global_set_from_java")) {
            globals.put(args[0], args[2]);
            return true;
        }
        StringBuffer line = new StringBuffer(name).append('(');
        for (int i = 0; i < args.length; i++)
            line.append(i == 0 ? "" : ",").append(args[i]);
        System.out.println(line.append(')'));
        System.out.flush();
        return true;
    }

    /**
     * Runs the program's goals in order on the object bound to $bpp, whatever the goal named.
     * A goal that fails or throws is reported and the next one runs.
     */
    public static boolean exec(String goal) {
        if (commandLine.length == 0) {
            System.out.println("no program named: give a file of goals");
            return false;
        }
        Object bpp = globals.get("$bpp");
        try {
            BufferedReader in = new BufferedReader(new FileReader(commandLine[0]));
            for (String line; (line = in.readLine()) != null;) {
                line = line.trim();
                if (line.endsWith("."))
                    line = line.substring(0, line.length() - 1).trim();
                if (line.length() == 0 || line.startsWith("%"))
                    continue;
                run(bpp, line);
            }
            in.close();
        } catch (java.io.IOException e) {
            System.out.println(commandLine[0] + ": " + e);
            return false;
        }
        return true;
    }

    static void run(Object bpp, String goal) {
        try {
            int open = goal.indexOf('(');
            String method = (open < 0) ? goal : goal.substring(0, open).trim();
            Object[] values = new Object[0];
            if (open >= 0) {
                if (!goal.endsWith(")"))
                    throw new IllegalArgumentException("missing )");
                Parser p = new Parser(goal.substring(open + 1, goal.length() - 1));
                values = p.args();
            }
            Object result = invoke(bpp, method, values);
            if (result instanceof Object[])
                System.out.println(goal + " = " + Arrays.toString((Object[]) result));
            else if (result != Void.TYPE)
                System.out.println(goal + " = " + result);
        } catch (InvocationTargetException e) {
            System.out.println(goal + ": " + e.getCause());
        } catch (Exception e) {
            System.out.println(goal + ": " + e);
        }
        System.out.flush();
    }

    // calls the public method with that name whose parameters take the values; Void.TYPE for void
    static Object invoke(Object bpp, String method, Object[] values) throws Exception {
        for (Method m : bpp.getClass().getMethods()) {
            Class[] types = m.getParameterTypes();
            if (!m.getName().equals(method) || types.length != values.length)
                continue;
            boolean fits = true;
            for (int i = 0; i < types.length; i++)
                fits &= (values[i] instanceof Integer)
                        ? (types[i] == Integer.class || types[i] == int.class)
                        : types[i] == Object[].class;
            if (fits) {
                Object result = m.invoke(bpp, values);
                return (m.getReturnType() == void.class) ? Void.TYPE : result;
            }
        }
        throw new NoSuchMethodException(method + "/" + values.length);
    }

    /**
     * Reads the arguments of one goal: integers, "text" as a list of character codes, and lists
     * of integers [n, ...].
     */
    static class Parser {
        String s;
        int i = 0;

        Parser(String s) {
            this.s = s;
        }

        Object[] args() {
            ArrayList list = new ArrayList();
            skip();
            while (i < s.length()) {
                list.add(arg());
                skip();
                if (i < s.length())
                    expect(',');
            }
            return list.toArray();
        }

        Object arg() {
            skip();
            if (i >= s.length())
                throw new IllegalArgumentException("missing argument");
            char c = s.charAt(i);
            if (c == '"') {
                int end = s.indexOf('"', i + 1);
                if (end < 0)
                    throw new IllegalArgumentException("missing \"");
                String text = s.substring(i + 1, end);
                i = end + 1;
                Object[] codes = new Object[text.length()];
                for (int k = 0; k < codes.length; k++)
                    codes[k] = new Integer(text.charAt(k));
                return codes;
            }
            if (c == '[') {
                i++;
                ArrayList list = new ArrayList();
                skip();
                if (i < s.length() && s.charAt(i) == ']') {
                    i++;
                    return list.toArray();
                }
                while (true) {
                    list.add(integer());
                    skip();
                    if (i < s.length() && s.charAt(i) == ']') {
                        i++;
                        return list.toArray();
                    }
                    expect(',');
                }
            }
            return integer();
        }

        Integer integer() {
            skip();
            int start = i;
            if (i < s.length() && s.charAt(i) == '-')
                i++;
            while (i < s.length() && Character.isDigit(s.charAt(i)))
                i++;
            return Integer.valueOf(s.substring(start, i));
        }

        void expect(char c) {
            skip();
            if (i >= s.length() || s.charAt(i) != c)
                throw new IllegalArgumentException("expected " + c + " at " + i);
            i++;
            skip();
        }

        void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i)))
                i++;
        }
    }
}
