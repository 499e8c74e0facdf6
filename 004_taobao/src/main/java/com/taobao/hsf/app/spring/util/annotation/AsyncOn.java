/*
 * Declares a runtime-retained, class-level annotation carrying an interface type and a method
 * name; its Spring @Component meta-annotation lets component scanning register annotated classes
 * as beans.
 */
package com.taobao.hsf.app.spring.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Component
public @interface AsyncOn {
    Class<?> interfaceName();
    String methodName();
}
