/*
 * Comparator over Constructor objects whose compare throws a RuntimeException with fixed text and
 * this class's loader, so any sort that calls it stops with that exception; constructing the
 * comparator itself succeeds.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.lang.reflect.Constructor;
import java.util.Comparator;

final class ConstructorComparator implements Comparator<Constructor<?>> {
    public int compare(Constructor<?> o1, Constructor<?> o2) {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$6 was loaded by ").append(ConstructorComparator.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
