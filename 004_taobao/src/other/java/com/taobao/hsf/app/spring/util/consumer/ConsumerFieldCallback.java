/*
 * Implements ReflectionUtils.FieldCallback without collecting anything: doWith throws a
 * RuntimeException naming this class and its class loader on the first field, and doWithFields
 * lets it propagate, ending the whole walk.
 */
package com.taobao.hsf.app.spring.util.consumer;

import java.lang.reflect.Field;

import org.springframework.util.ReflectionUtils;

class ConsumerFieldCallback implements ReflectionUtils.FieldCallback{
    @Override
    public void doWith(Field field) throws IllegalArgumentException, IllegalAccessException {
        if(true) {
            throw new RuntimeException(ConsumerFieldCallback.class.getName() + " was loaded by "
                    + ConsumerFieldCallback.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
