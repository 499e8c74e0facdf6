/*
 * Stand-in for the notify remoting client's MessageStatus: how a receiver or a transaction
 * answers the broker; rollback-only means "not taken".
 */
package com.taobao.notify.remotingclient;

public class MessageStatus {

    private long buyId;
    private String reason;
    private boolean rollbackOnly;

    public void setBuyId(long buyId) { this.buyId = buyId; }

    public String getReason() { return reason; }

    public void setReason(String reason) { this.reason = reason; }

    public boolean isRollbackOnly() { return rollbackOnly; }

    public void setRollbackOnly() { this.rollbackOnly = true; }
}
