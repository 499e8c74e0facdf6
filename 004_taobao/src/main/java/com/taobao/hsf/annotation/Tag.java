/*
 * Annotation for types, kept at runtime, that carries a list of string values for reflection to
 * read.
 */
package com.taobao.hsf.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
public @interface Tag {

    // Defaults to an empty array, so a Tag written without values yields no entries rather than
    // null.
    String[] value() default {};
}
