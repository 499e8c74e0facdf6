/*
 * Declares a RuntimeException subtype carrying an exception code and description. Each of its four
 * constructors and both getters throw a new RuntimeException naming this class's loader, so an
 * HSFException never finishes construction. The two subclasses shown also route through a throwing
 * path before reaching these constructors.
 */
package com.taobao.hsf.exception;

public class HSFException extends RuntimeException {

    /**
     * The implicit super() call to RuntimeException runs before this body, and only then is the
     * new RuntimeException thrown. The caller receives that RuntimeException, never the
     * HSFException being built.
     */
    public HSFException(String message) {
		// The if (true) wrapper only changes the compiler's reachability analysis; the throw
		// always happens.
		if (true) {
		    throw new RuntimeException(
		            "com.taobao.hsf.exception.HSFException was loaded by " + HSFException.class.getClassLoader()
		                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
		}
	}

    /**
     * The exceptionCode and msg arguments are discarded, so no code is kept for getExceptionCode
     * to return.
     */
    public HSFException(String exceptionCode, String msg) {
        if (true) {
            throw new RuntimeException(
                    "com.taobao.hsf.exception.HSFException was loaded by " + HSFException.class.getClassLoader()
                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * The cause is not attached; the thrown RuntimeException has no cause.
     */
    public HSFException(String exceptionCode, Throwable cause) {
        if (true) {
            throw new RuntimeException(
                    "com.taobao.hsf.exception.HSFException was loaded by " + HSFException.class.getClassLoader()
                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * All three arguments are discarded, the same as in the other constructors.
     */
    public HSFException(String exceptionCode, String msg, Throwable cause) {
		if (true) {
		    throw new RuntimeException(
		            "com.taobao.hsf.exception.HSFException was loaded by " + HSFException.class.getClassLoader()
		                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
		}
	}

	/**
	 * Throws instead of returning the code, so callers cannot branch on it.
	 */
	public String getExceptionCode() {
		throw new RuntimeException(
                "com.taobao.hsf.exception.HSFException was loaded by " + HSFException.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws instead of returning a description.
	 */
	public String getDesc() {
		throw new RuntimeException(
                "com.taobao.hsf.exception.HSFException was loaded by " + HSFException.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

}
