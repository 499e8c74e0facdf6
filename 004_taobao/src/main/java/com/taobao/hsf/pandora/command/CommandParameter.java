/*
 * Parameter annotation, kept at runtime, that attaches a name to a method parameter.
 */
package com.taobao.hsf.pandora.command;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 命令参数<br>
 *
 **/
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
@Documented
@Inherited
public @interface CommandParameter {

    /**
     * Required, since no default is given.
     */
    String value();
}
