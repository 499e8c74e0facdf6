/*
 * Comparator over String values whose compare throws a RuntimeException carrying this class's
 * loader; null, empty and equal strings all fail alike.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.util.Comparator;

final class StringComparator implements Comparator<String> {
    public int compare(String o1, String o2) {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$4 was loaded by ").append(StringComparator.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
