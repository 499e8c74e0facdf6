/*
 * Declares a concurrent table keyed by column and then row, whose constructor, static factory and
 * every method throw a RuntimeException naming this class's loader, so neither new nor create()
 * yields a table.
 */
package com.taobao.hsf.util;

public class ConcurrentHashMapBasedTable<Column, Row, Value> implements ConcurrentTable<Column, Row, Value> {
    public ConcurrentHashMapBasedTable() {
        throw new RuntimeException("com.taobao.hsf.util.ConcurrentHashMapBasedTable was loaded by " + ConcurrentHashMapBasedTable.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * The factory carries its own type parameters so callers can infer Column, Row and Value, yet
     * it throws before any table is built.
     */
    public static <Column, Row, Value> ConcurrentHashMapBasedTable<Column, Row, Value> create() {
        throw new RuntimeException("com.taobao.hsf.util.ConcurrentHashMapBasedTable was loaded by " + ConcurrentHashMapBasedTable.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * Argument order is column, row, value, matching get(column, row); the body throws before any
     * argument is read, so nulls and duplicates make no difference.
     */
    public void put(Column column, Row row, Value value) {
        throw new RuntimeException("com.taobao.hsf.util.ConcurrentHashMapBasedTable was loaded by " + ConcurrentHashMapBasedTable.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public Value get(Column column, Row row) {
        throw new RuntimeException("com.taobao.hsf.util.ConcurrentHashMapBasedTable was loaded by " + ConcurrentHashMapBasedTable.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * size and clear fail the same way, so a caller cannot use a zero size or a clear to detect or
     * reset an empty table.
     */
    public int size() {
        throw new RuntimeException("com.taobao.hsf.util.ConcurrentHashMapBasedTable was loaded by " + ConcurrentHashMapBasedTable.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void clear() {
        throw new RuntimeException("com.taobao.hsf.util.ConcurrentHashMapBasedTable was loaded by " + ConcurrentHashMapBasedTable.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }
}
