/*
 * Annotation carrying one key/value pair, read at runtime from a class or its subclasses;
 * SystemProperties groups several.
 */
package com.taobao.hsf.junit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
@Inherited
public @interface Property {
	String key();

	String value();
}
