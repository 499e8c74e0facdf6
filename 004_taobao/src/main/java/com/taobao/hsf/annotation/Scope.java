/*
 * Declares a type-level annotation, readable by reflection at runtime, that carries one of two
 * Option constants and defaults to SINGLETON.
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
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Scope {
    /**
     * SINGLETON unless the type names another option.
     */
    Option value() default Option.SINGLETON;

    public static enum Option {
        SINGLETON,
        PROTOTYPE;

        private Option() {
        }
    }
}
