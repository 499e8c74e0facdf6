package com.taobao.hsf.util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Items handed out in turn, round and round.
 */
public class Ring<T> {

    private final List<T> items = new CopyOnWriteArrayList<T>();

    private final AtomicInteger next = new AtomicInteger();

    public void addItem(T obj) {
        items.add(obj);
    }

    /**
     * The next item in turn, null when the ring is empty.
     */
    public T pollItem() {
        if (items.isEmpty()) {
            return null;
        }
        return items.get((next.getAndIncrement() & Integer.MAX_VALUE) % items.size());
    }

    public List<T> listItems() {
        return new ArrayList<T>(items);
    }
}
