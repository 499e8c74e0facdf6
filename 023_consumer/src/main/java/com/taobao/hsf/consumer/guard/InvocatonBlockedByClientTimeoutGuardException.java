/*
 * HSF exception thrown when the client timeout guard blocks an invocation.
 */
package com.taobao.hsf.consumer.guard;

import com.taobao.hsf.exception.HSFException;

/**
 * 被客户端超时保护器拦截且扔出的异常.
 */
public class InvocatonBlockedByClientTimeoutGuardException extends HSFException {

	private static final long serialVersionUID = 6831035829057775793L;

	public InvocatonBlockedByClientTimeoutGuardException(
			String hsfExceptionCode, String hsfExceptionDesc, Throwable e) {
		super(hsfExceptionCode, hsfExceptionDesc, e);
	}

	/**
	 * The no-argument form uses the class name as the error code and a fixed message that points
	 * to network, server and guard settings, with no cause.
	 */
	public InvocatonBlockedByClientTimeoutGuardException() {
		this("InvocatonBlockedByClientTimeoutGuardException", "原因:客户端超时保护策略已启动,调用被保护拦截. 解决方法:"
				+ "1.检查网络和服务端的状态 2.检查客户端超时保护策略.", null);
	}
}
