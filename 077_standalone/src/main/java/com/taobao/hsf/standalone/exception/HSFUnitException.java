/*
 * Checked exception for HSFUnit failures, always carrying a message and the underlying cause.
 */
package com.taobao.hsf.standalone.exception;

/**
 * HSFUnit的异常
 * 
 *
 */
public class HSFUnitException extends Exception {

	private static final long serialVersionUID = -6548169683651087104L;

	public HSFUnitException(String message, Exception cause) {
		super(message, cause);
	}
}
