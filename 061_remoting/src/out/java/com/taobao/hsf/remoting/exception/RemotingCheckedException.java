/*
 * Checked exception whose message is built from an error code and its format arguments. The
 * integer constructors first resolve the code through ErrorCodeFactory, and every constructor ends
 * in the first one.
 */
package com.taobao.hsf.remoting.exception;

public class RemotingCheckedException extends Exception {
	private static final long serialVersionUID = 1L;
	private final ErrorCode errorCode;
	private final Object[] args;

	public RemotingCheckedException(ErrorCode errorCode, Throwable e, Object... args) {
		super(e);
		this.errorCode = errorCode;
		this.args = args;
	}

	public RemotingCheckedException(ErrorCode errorCode, Object... args) {
		this(errorCode, null, args);
	}

	public RemotingCheckedException(int errorCode, Throwable e, Object... args) {
		this(ErrorCodeFactory.getInstance().getErrorCode(errorCode), e, args);
	}

	public RemotingCheckedException(int errorCode, Object... args) {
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
	 * With no error code, which includes an integer that resolved to nothing, this falls back to
	 * Throwable's message: super(e) sets it to the cause's toString, or to null when there is no
	 * cause.
	 */
	public String getFormattedMessage() {
		if (errorCode == null) {
			return super.getMessage();
		}
		return errorCode.getFormattedMessage(args);
	}
}
