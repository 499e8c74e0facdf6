/*
 * Stand-in for the common library's Profiler: a thread-local tree of timed entries. start opens a
 * root, enter opens a child of the current entry, release closes the current entry, dump prints
 * the tree with each entry's time, reset drops it.
 */
package com.alibaba.common.lang.diagnostic;

import java.util.ArrayList;
import java.util.List;

public final class Profiler {

    private static final ThreadLocal<Entry> CURRENT = new ThreadLocal<Entry>();

    private Profiler() {
    }

    public static void start(String message) {
        CURRENT.set(new Entry(message, null));
    }

    public static void enter(String message) {
        Entry current = CURRENT.get();
        if (current != null) {
            Entry child = new Entry(message, current);
            current.children.add(child);
            CURRENT.set(child);
        }
    }

    public static void release() {
        Entry current = CURRENT.get();
        if (current != null) {
            current.end = System.currentTimeMillis();
            if (current.parent != null) {
                CURRENT.set(current.parent);
            }
        }
    }

    public static void reset() {
        CURRENT.remove();
    }

    /** The entry open on this thread, or null. */
    public static Entry getEntry() {
        return CURRENT.get();
    }

    /** The whole tree of this thread, or "" when none was started. */
    public static String dump() {
        Entry entry = CURRENT.get();
        if (entry == null) {
            return "";
        }
        while (entry.parent != null) {
            entry = entry.parent;
        }
        StringBuilder sb = new StringBuilder();
        entry.dump(sb, "");
        return sb.toString();
    }

    public static final class Entry {
        private final String message;
        private final Entry parent;
        private final long start = System.currentTimeMillis();
        private long end;
        private final List<Entry> children = new ArrayList<Entry>();

        Entry(String message, Entry parent) {
            this.message = message;
            this.parent = parent;
        }

        private void dump(StringBuilder sb, String indent) {
            long duration = (end == 0 ? System.currentTimeMillis() : end) - start;
            sb.append(indent).append("[").append(duration).append("ms").append(end == 0 ? ", open" : "")
                    .append("] - ").append(message).append('\n');
            for (Entry child : children) {
                child.dump(sb, indent + "  ");
            }
        }
    }
}
