package com.taobao.hsf.app.spring.util;

/**
 * Base of the package scanners: the package list and property helpers of {@link HSFSpringPackageScanner}.
 */
public abstract class HSFSpringBaseProcessor extends HSFSpringPackageScanner {
}
