/*
 * Supplies a Spring ReflectionUtils field callback that throws a RuntimeException on the first
 * field it is handed, so any field walk that uses it stops at that field.
 */
package com.taobao.hsf.app.spring.util;

import java.lang.reflect.Field;

import org.springframework.util.ReflectionUtils;

class FieldCallbackImpl implements ReflectionUtils.FieldCallback {

    @Override
    public void doWith(Field field) throws IllegalArgumentException, IllegalAccessException {
        // The message names the scanner's first anonymous class rather than this one, but it
        // reports this class's own loader.
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringConsumerPackageScanner$1 was loaded by "
                + FieldCallbackImpl.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

}
