/*
 * A mutable holder with a numeric id, a reason text and a one-way rollback flag.
 */
package com.taobao.hsf.notify.client;

/**
 * 消息处理状态，接收方或事务回调通过它告诉消息中间件是否回滚以及原因
 */
public class MessageStatus {
	private long buyId;
	private String reason;
	private boolean rollbackOnly;

	public long getBuyId() {
		return buyId;
	}

	public void setBuyId(long buyId) {
		this.buyId = buyId;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public boolean isRollbackOnly() {
		return rollbackOnly;
	}

	/**
	 * The flag can only be turned on, and no method clears it once it is set.
	 */
	public void setRollbackOnly() {
		this.rollbackOnly = true;
	}
}
