/*
 * Singleton front for error code lookups that passes each call to a data source taken from the
 * service container when the class is initialized.
 */
package com.taobao.hsf.remoting.exception;

import com.taobao.hsf.util.HSFServiceContainer;

import java.util.List;

public final class ErrorCodeFactory {
	private static final ErrorCodeFactory instance = new ErrorCodeFactory();

	private final ErrorCodeDataSource dataSource;

	private ErrorCodeFactory() {
		dataSource = HSFServiceContainer.getInstance(ErrorCodeDataSource.class);
	}

	public static ErrorCodeFactory getInstance() {
		return instance;
	}

	public int size() {
		return this.dataSource.size();
	}

	public ErrorCode getErrorCode(int codeStr) {

		return this.dataSource.getCode(codeStr);
	}

	public List<ErrorCode> getErrorCodes() {
		return this.dataSource.getCodes();
	}

	/**
	 * Returns null for a null code instead of throwing; otherwise returns the code's own message.
	 */
	public String getErrorCodeMessage(ErrorCode code) {
		if (code == null) {
			return null;
		}

		return code.getMessage();
	}

}
