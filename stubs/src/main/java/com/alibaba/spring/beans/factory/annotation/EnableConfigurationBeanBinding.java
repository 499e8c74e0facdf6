/*
 * Stand-in for the Spring support library's EnableConfigurationBeanBinding: names the property
 * prefix and the bean type that properties bind to.
 */
package com.alibaba.spring.beans.factory.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EnableConfigurationBeanBinding {

    String prefix();

    Class<?> type();
}
