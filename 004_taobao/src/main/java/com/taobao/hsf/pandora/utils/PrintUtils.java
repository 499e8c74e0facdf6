package com.taobao.hsf.pandora.utils;

import java.util.List;
import java.util.Map;

/**
 * Prints rows (maps) as a text table: a header of the callback's keys, then one line a row, each
 * cell padded to its column's width.
 */
public class PrintUtils {

    public static final String BR = "\r\n";

    /**
     * col is the width of a column for which the callback gives none (a width below one).
     */
    public static final String formate(List<?> list, int col, MapViewCallback filter) {
        StringBuilder builder = new StringBuilder();
        String[] keys = filter.keys();
        for (String key : keys) {
            cell(builder, filter.processKey(key), width(filter, key, col));
        }
        builder.append(BR);
        for (Object row : list) {
            Map<?, ?> map = (Map<?, ?>) row;
            for (String key : keys) {
                cell(builder, String.valueOf(filter.processValue(key, map.get(key))), width(filter, key, col));
                if (filter.newline(key)) {
                    builder.append(BR);
                }
            }
            builder.append(BR);
        }
        return builder.toString();
    }

    private static int width(MapViewCallback filter, String key, int col) {
        int width = filter.column(key);
        return width < 1 ? col : width;
    }

    /**
     * A value as long as its column or longer still gets one space after it.
     */
    private static void cell(StringBuilder builder, String value, int width) {
        builder.append(value).append(' ');
        for (int i = value.length() + 1; i < width; i++) {
            builder.append(' ');
        }
    }

    public interface IMapViewCallback {

        public String processKey(String key);

        public int column(String key);

        public boolean newline(String key);

        public String[] keys();

        public Object processValue(String key, Object value);

    }

    public abstract static class MapViewCallback implements IMapViewCallback {

        public boolean newline(String key) {
            return false;
        }

        public String processKey(String key) {
            return key;
        }

    }

}
