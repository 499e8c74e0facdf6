/*
 * Runtime class annotation, inherited by subclasses; location and version default to empty strings
 * and share defaults to true.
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
public @interface Sar {
	String location() default "";

	String version() default "";
	
	boolean share() default true;
}
