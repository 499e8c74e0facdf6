/*
 * Runtime counterpart of the checked remoting exception that takes only String format arguments.
 * The integer constructors look the code up through ErrorCodeFactory, and every constructor ends
 * in the first one.
 */
package com.taobao.hsf.remoting.exception;

public class RemotingUncheckedException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	private final ErrorCode errorCode;
	private final String[] args;

	public RemotingUncheckedException(ErrorCode errorCode, Throwable e, String... args) {
		super(e);
		this.errorCode = errorCode;
		this.args = args;
	}

	public RemotingUncheckedException(ErrorCode errorCode, String... args) {
		this(errorCode, null, args);
	}

	public RemotingUncheckedException(int errorCode, Throwable e, String... args) {
		this(ErrorCodeFactory.getInstance().getErrorCode(errorCode), e, args);
	}

	public RemotingUncheckedException(int errorCode, String... args) {
		this(ErrorCodeFactory.getInstance().getErrorCode(errorCode), null, args);
	}

	public ErrorCode getErrorCode() {
		return errorCode;
	}

	@Override
	public String getMessage() {
		return getFormattedMessage();
	}

	@Override
	public String getLocalizedMessage() {
		return getFormattedMessage();
	}

	/**
	 * A null code, which is also the result of an unknown integer, falls back to the superclass
	 * message: the cause's toString when a cause was given, otherwise null.
	 */
	public String getFormattedMessage() {
		if (this.errorCode == null) {
			return super.getMessage();
		}
		return this.errorCode.getFormattedMessage(args);
	}
}
