/*
 * Offers overloads of formate over a list or a map, with parameters for a column width, a
 * MapViewCallback, a comparator and boolean flags. Every formate call and the constructor only
 * throw a RuntimeException that names this class's loader and says the class should be loaded by a
 * container. The nested IMapViewCallback interface declares methods for keys, per-key column
 * width, line breaks and key and value processing. The abstract MapViewCallback throws from its
 * constructor and from both of its defaults, so no caller subclass of it can be instantiated.
 */
package com.taobao.hsf.pandora.utils;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class PrintUtils {

    /**
     * BR is a CRLF pair and a compile-time constant, so it is inlined into callers. Reading it
     * never touches this class and never throws.
     */
    public static final String BR = "\r\n";

    public PrintUtils() {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.PrintUtils was loaded by " + PrintUtils.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes just the rows and a column width, and throws without looking at either.
     */
    public static final String formate(List<?> list, int col) {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.PrintUtils was loaded by " + PrintUtils.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public static final String formate(List<?> list, int col, MapViewCallback filter) {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.PrintUtils was loaded by " + PrintUtils.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The showError flag is never read.
     */
    public static final String formate(List<?> list, int col, MapViewCallback filter, boolean showError) {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.PrintUtils was loaded by " + PrintUtils.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A comparator is accepted, but no sorting happens because the throw comes first.
     */
    public static final String formate(List<?> list, int col, MapViewCallback filter, Comparator<Object> comparator , boolean showError) {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.PrintUtils was loaded by " + PrintUtils.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The map overload adds the isValue and isTabale flags, and none of its arguments is read.
     */
    public static final String formate(Map<String, Object> map, int col, boolean isValue, boolean isTabale, MapViewCallback filter) {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.PrintUtils was loaded by " + PrintUtils.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * An interface has no bodies, so it is the one part of this file that does not throw.
     * Implementing it directly avoids the throwing MapViewCallback constructor, but every formate
     * overload accepts only MapViewCallback.
     */
    public interface IMapViewCallback {

        public String processKey(String key);

        public int column(String key);

        public boolean newline(String key);

        public String[] keys();

        public Object processValue(String key, Object value);

    }

    /**
     * Subclasses must supply keys, column and processValue, yet none can be constructed, because
     * this constructor throws whenever a subclass calls super().
     */
    public abstract static class MapViewCallback implements IMapViewCallback {

        public MapViewCallback() {
            throw new RuntimeException("com.taobao.hsf.pandora.utils.PrintUtils$MapViewCallback was loaded by " + MapViewCallback.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * newline and processKey are the two defaults. Each throws, so overriding them is the only
         * way to avoid that, and the constructor still blocks any instance.
         */
        public boolean newline(String key) {
            throw new RuntimeException("com.taobao.hsf.pandora.utils.PrintUtils$MapViewCallback was loaded by " + MapViewCallback.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

        public String processKey(String key) {
            throw new RuntimeException("com.taobao.hsf.pandora.utils.PrintUtils$MapViewCallback was loaded by " + MapViewCallback.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

    }

}
