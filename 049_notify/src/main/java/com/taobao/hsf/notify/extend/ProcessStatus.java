/*
 * A mutable result of one processing step, holding a success flag and a reason text.
 */
package com.taobao.hsf.notify.extend;

/**
 * 业务处理器的处理状态，处理失败时通过setSuccess(false)反馈
 */
public class ProcessStatus {
	/**
	 * Starts true, so a status that nobody changes counts as success.
	 */
	private boolean success = true;
	private String reason;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
