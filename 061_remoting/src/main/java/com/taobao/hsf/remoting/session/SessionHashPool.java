/*
 * Keeps a two-way mapping between generated integer ids and values, using copy-on-write so get
 * reads the current map without locking. generate is the only writer: it holds the lock, copies
 * both maps, adds a new id and publishes the copies as unmodifiable maps.
 */
package com.taobao.hsf.remoting.session;

import com.taobao.hsf.remoting.util.SessionHashIdGenerator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Bidirectional pool of generated hash ids and their values.
 *
 * @param <V>
 */
public class SessionHashPool<V> {
    //generate: clone, merge, build
    private volatile Map<Integer, V> map = new HashMap<Integer, V>(32);
    private volatile Map<V, Integer> reverseMap = new HashMap<V, Integer>(32);

    public V get(Integer key) {
        return map.get(key);
    }

    public synchronized Integer generate(V value) {
        //clone
        HashMap<Integer, V> tmp = new HashMap<Integer, V>(map);
        HashMap<V, Integer> tmpReverse = new HashMap<V, Integer>(reverseMap);
        //merge
        Integer key = tmpReverse.get(value);
        // A value that is already pooled keeps its first id, and the copies are discarded without
        // being published.
        if (null != key) {
            return key;
        }
        key = SessionHashIdGenerator.next();
        tmp.put(key, value);
        tmpReverse.put(value, key);
        //build
        map = Collections.unmodifiableMap(tmp);
        reverseMap = Collections.unmodifiableMap(tmpReverse);

        return key;
    }

    // map 's interface

    @Override
    public boolean equals(Object o) {
        return map.equals(o);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }

    // support clone

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // The clone starts out sharing both maps, but generate replaces them rather than changing
        // them, so ids added later to one pool do not appear in the other.
        SessionHashPool<V> clone = new SessionHashPool<V>();
        clone.map = this.map;
        clone.reverseMap = this.reverseMap;
        return clone;
    }
}
