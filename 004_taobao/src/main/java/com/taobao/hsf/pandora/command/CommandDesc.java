/*
 * Type-level annotation, kept at runtime and inherited by subclasses, that gives a command a
 * description and usage examples.
 */
package com.taobao.hsf.pandora.command;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 命令类的描述
 **/
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
@Inherited
public @interface CommandDesc {

    String desc() default "";

    /**
     * Defaults to an empty array.
     */
    String[] examples() default {};
}
