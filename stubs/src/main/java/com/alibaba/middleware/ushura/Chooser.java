/*
 * Stand-in for the ushura library's Chooser: picks one item at random, each with a chance in
 * proportion to its weight.
 */
package com.alibaba.middleware.ushura;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class Chooser<K, T> {

    private final List<Pair<T>> pairs;

    public Chooser(K uniqueKey, List<Pair<T>> pairs) {
        this.pairs = pairs;
    }

    /**
     * Null when there is nothing to choose from or no item has a positive weight.
     */
    public T randomWithWeight() {
        double total = 0;
        for (Pair<T> pair : pairs) {
            total += Math.max(pair.weight(), 0);
        }
        if (total <= 0) {
            return null;
        }
        double point = ThreadLocalRandom.current().nextDouble() * total;
        T last = null;
        for (Pair<T> pair : pairs) {
            if (pair.weight() <= 0) {
                continue;
            }
            last = pair.item();
            point -= pair.weight();
            if (point < 0) {
                return last;
            }
        }
        return last;
    }
}
