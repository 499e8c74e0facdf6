package com.taobao.hsf.app.spring.util.annotation;

import com.alibaba.spring.beans.factory.annotation.EnableConfigurationBeanBinding;
import com.taobao.hsf.app.spring.util.common.HSFProperties;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Enable to bind {@link HSFProperties}
 *
 */
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@EnableConfigurationBeanBinding(prefix = "spring.hsf", type = HSFProperties.class)
public @interface EnableHSFProperties {
}
