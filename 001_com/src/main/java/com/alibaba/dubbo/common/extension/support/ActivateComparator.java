/*
 * Implements Comparator over Object, but its constructor and compare both throw a RuntimeException
 * that reports the class loader which loaded the class.
 */
package com.alibaba.dubbo.common.extension.support;

import java.util.Comparator;

public class ActivateComparator implements Comparator<Object> {
	/**
	 * Nothing in this class assigns COMPARATOR, so it holds null unless other code sets this
	 * public, non-final field.
	 */
	public static Comparator<Object> COMPARATOR;
	public ActivateComparator() {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.support.ActivateComparator was loaded by ").append(ActivateComparator.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	/**
	 * No ordering is ever computed; both arguments are ignored, even when they are null.
	 */
	public int compare(Object o1, Object o2) {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.support.ActivateComparator was loaded by ").append(ActivateComparator.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
}
