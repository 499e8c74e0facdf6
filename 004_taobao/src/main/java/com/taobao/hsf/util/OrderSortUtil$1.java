/*
 * Defines a raw Comparator whose compare always throws a RuntimeException naming this class and
 * its class loader.
 */
package com.taobao.hsf.util;

import java.util.Comparator;

final class OrderSortUtil$1 implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        // Any sort that compares two elements with it fails at the first comparison.
        throw new RuntimeException(OrderSortUtil$1.class.getName() + " was loaded by "
                + OrderSortUtil$1.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
