/*
 * Declares an HSFException subtype with three constructors, each passing the result of
 * notLoadedByPandora to super. That helper throws, so every constructor fails with a message
 * naming this class.
 */
package com.taobao.hsf.exception;

public class HSFTimeOutException extends HSFException {
	/**
	 * The code and message are discarded; the helper throws while the super argument is still
	 * being evaluated.
	 */
	public HSFTimeOutException(String exceptionCode, String msg) {
		super(notLoadedByPandora());
	}

	/**
	 * The cause is not attached to anything, because construction ends inside the helper.
	 */
	public HSFTimeOutException(String exceptionCode, String msg, Throwable cause) {
		super(notLoadedByPandora());
	}

	public HSFTimeOutException(String exceptionCode, Throwable cause) {
		super(notLoadedByPandora());
	}

	// Fails before the parent constructor can run
	private static String notLoadedByPandora() {
        // No value is returned; the method only throws.
        throw new RuntimeException(
                "com.taobao.hsf.exception.HSFTimeOutException was loaded by " + HSFTimeOutException.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
