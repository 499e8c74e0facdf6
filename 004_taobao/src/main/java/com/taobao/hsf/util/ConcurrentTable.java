/*
 * Generic two-key table in which a value is looked up by a column and a row.
 */
package com.taobao.hsf.util;

public interface ConcurrentTable<Column, Row, Value> {
    void put(Column c, Row r, Value v);

    Value get(Column c, Row r);

    int size();

    void clear();
}
