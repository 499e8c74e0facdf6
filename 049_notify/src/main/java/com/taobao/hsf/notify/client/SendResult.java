/*
 * A plain mutable bean for a send outcome: a success flag, an error text, a raw byte message id,
 * an arbitrary model object, a captured runtime exception and a result type.
 */
package com.taobao.hsf.notify.client;

/**
 * 消息发送结果，由SendResultConverter从notify客户端的结果转换而来
 */
public class SendResult {
	/**
	 * Defaults to false until setSuccess is called.
	 */
	private boolean success;
	private String errorMessage;
	/**
	 * The byte array is stored and returned as the same reference, without a copy, so callers
	 * share it.
	 */
	private byte[] messageId;
	private Object model;
	private RuntimeException runtimeException;
	private SendResultType sendResultType;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public byte[] getMessageId() {
		return messageId;
	}

	public void setMessageId(byte[] messageId) {
		this.messageId = messageId;
	}

	public Object getModel() {
		return model;
	}

	public void setModel(Object model) {
		this.model = model;
	}

	public RuntimeException getRuntimeException() {
		return runtimeException;
	}

	public void setRuntimeException(RuntimeException runtimeException) {
		this.runtimeException = runtimeException;
	}

	public SendResultType getSendResultType() {
		return sendResultType;
	}

	public void setSendResultType(SendResultType sendResultType) {
		this.sendResultType = sendResultType;
	}
}
