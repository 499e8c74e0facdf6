/*
 * Serves as the callback for ReflectionUtils.doWithFields: each visited field is kept if it
 * carries @HSFConsumer, and the LinkedHashSet keeps the order in which fields were first seen.
 */
package com.taobao.hsf.app.spring.util.consumer;

import com.taobao.hsf.app.spring.util.annotation.HSFConsumer;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;

import org.springframework.util.ReflectionUtils;

/**
 * Collects the @HSFConsumer fields of the classes ReflectionUtils walks, each field once.
 */
class ConsumerFieldCallback implements ReflectionUtils.FieldCallback{

    private final Set<Field> fields = new LinkedHashSet<Field>();

    @Override
    public void doWith(Field field) throws IllegalArgumentException, IllegalAccessException {
        if (field.isAnnotationPresent(HSFConsumer.class)) {
            fields.add(field);
        }
    }

    /**
     * Returns the live set itself, so callers read it once all walks have finished.
     */
    Set<Field> getFields() {
        return fields;
    }
}
