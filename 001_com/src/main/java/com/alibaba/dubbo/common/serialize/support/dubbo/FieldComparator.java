/*
 * Comparator over Field objects whose compare throws a RuntimeException naming this class's
 * loader, so a sort that compares two fields with it stops with that exception.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.lang.reflect.Field;
import java.util.Comparator;

final class FieldComparator implements Comparator<Field> {
    public int compare(Field o1, Field o2) {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$5 was loaded by ").append(FieldComparator.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
