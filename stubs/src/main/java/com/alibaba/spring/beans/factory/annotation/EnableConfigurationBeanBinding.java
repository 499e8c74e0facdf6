/*
 * Stand-in for the Spring support library's EnableConfigurationBeanBinding: names the property
 * prefix and the bean type that properties bind to; importing it registers that bean with the
 * Environment's properties under the prefix (ConfigurationBeanBindingRegistrar).
 */
package com.alibaba.spring.beans.factory.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import(ConfigurationBeanBindingRegistrar.class)
public @interface EnableConfigurationBeanBinding {

    String prefix();

    Class<?> type();
}
