package com.taobao.hsf.junit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.runner.Runner;
import org.junit.runners.JUnit4;

/**
 * Specifies a runner to delegate to (default: {@code JUnit4}).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
@Inherited
public @interface DelegateTo {
	/**
	 * @return The delegate to use.
	 */
	Class<? extends Runner> value() default JUnit4.class;
}
