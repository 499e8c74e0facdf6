/*
 * Stand-in for the notify remoting client's SendResult: the outcome of one send.
 */
package com.taobao.notify.remotingclient;

public class SendResult {

    private boolean success;
    private String errorMessage;
    private byte[] messageId;
    private Object model;
    private RuntimeException runtimeException;
    private SendResultType sendResultType;

    public boolean isSuccess() { return success; }

    public void setSuccess(boolean success) { this.success = success; }

    public String getErrorMessage() { return errorMessage; }

    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }

    public byte[] getMessageId() { return messageId; }

    public void setMessageId(byte[] messageId) { this.messageId = messageId; }

    public Object getModel() { return model; }

    public void setModel(Object model) { this.model = model; }

    public RuntimeException getRuntimeException() { return runtimeException; }

    public void setRuntimeException(RuntimeException runtimeException) { this.runtimeException = runtimeException; }

    public SendResultType getSendResultType() { return sendResultType; }

    public void setSendResultType(SendResultType sendResultType) { this.sendResultType = sendResultType; }
}
