/*
 * Translates a send outcome between the notify remoting client's SendResult and this package's own
 * SendResult, in both directions. Each method copies the error message, message id, model, runtime
 * exception and success flag one by one, then maps the result type constant by constant through a
 * switch. A null input never yields null: it becomes a failed result of type ERROR with the
 * message "No SendResult". When the source has no type, the type is taken from the success flag
 * instead. SendResultFuture calls convertFromNotify on every value it returns.
 */
package com.taobao.hsf.notify.client;

public class SendResultConverter {
	public static SendResult convertFromNotify(com.taobao.notify.remotingclient.SendResult result) {
		SendResult r = new SendResult();
		// A missing result is reported as a failure, not passed on as null, so callers can always
		// read the success flag and type.
		if (null == result) {
			r.setSuccess(false);
			r.setSendResultType(SendResultType.ERROR);
			r.setErrorMessage("No SendResult");
			return r;
		}
		r.setErrorMessage(result.getErrorMessage());
		r.setMessageId(result.getMessageId());
		r.setModel(result.getModel());
		r.setRuntimeException(result.getRuntimeException());
		r.setSuccess(result.isSuccess());
		// Switching on a null enum throws NullPointerException, so a null type is handled
		// separately in the else branch.
		if (null != result.getSendResultType()) {
			switch (result.getSendResultType()) {
			case ERROR:
				r.setSendResultType(SendResultType.ERROR);
				break;
			case ERROR_COMM:
				r.setSendResultType(SendResultType.ERROR_COMM);
				break;
			case EXCEPTION:
				r.setSendResultType(SendResultType.EXCEPTION);
				break;
			case FORMAT_ERROR:
				r.setSendResultType(SendResultType.FORMAT_ERROR);
				break;
			case NO_CONNECTION:
				r.setSendResultType(SendResultType.NO_CONNECTION);
				break;
			case NO_PROCESSOR:
				r.setSendResultType(SendResultType.NO_PROCESSOR);
				break;
			case SUCCESS:
				r.setSendResultType(SendResultType.SUCCESS);
				break;
			case THREADPOOL_BUSY:
				r.setSendResultType(SendResultType.THREADPOOL_BUSY);
				break;
			case TIMEOUT:
				r.setSendResultType(SendResultType.TIMEOUT);
				break;
            case ROLLBACK:
                r.setSendResultType(SendResultType.ROLLBACK);
                break;
			// Any remoting constant not listed above falls back to ERROR rather than failing the
			// conversion.
			default:
				r.setSendResultType(SendResultType.ERROR);
				break;
			}
		} else {
			// A result without a type is classed by its success flag alone: success true with a
			// null type gives SUCCESS, success false gives ERROR.
			if (result.isSuccess()) {
				r.setSendResultType(SendResultType.SUCCESS);
			} else {
				r.setSendResultType(SendResultType.ERROR);
			}
		}
		return r;
	}

	/**
	 * Mirror of convertFromNotify. Both switches must list the same constants; a constant added to
	 * one enum but not handled here lands in the default branch as ERROR.
	 */
	public static com.taobao.notify.remotingclient.SendResult convertToNotify(SendResult result) {
		com.taobao.notify.remotingclient.SendResult r = new com.taobao.notify.remotingclient.SendResult();
		if (null == result) {
			r.setSuccess(false);
			r.setSendResultType(com.taobao.notify.remotingclient.SendResultType.ERROR);
			r.setErrorMessage("No SendResult");
			return r;
		}
		r.setErrorMessage(result.getErrorMessage());
		r.setMessageId(result.getMessageId());
		r.setModel(result.getModel());
		r.setRuntimeException(result.getRuntimeException());
		r.setSuccess(result.isSuccess());
		if (null != result.getSendResultType()) {
			switch (result.getSendResultType()) {
			case ERROR:
				r.setSendResultType(com.taobao.notify.remotingclient.SendResultType.ERROR);
				break;
			case ERROR_COMM:
				r.setSendResultType(com.taobao.notify.remotingclient.SendResultType.ERROR_COMM);
				break;
			case EXCEPTION:
				r.setSendResultType(com.taobao.notify.remotingclient.SendResultType.EXCEPTION);
				break;
			case FORMAT_ERROR:
				r.setSendResultType(com.taobao.notify.remotingclient.SendResultType.FORMAT_ERROR);
				break;
			case NO_CONNECTION:
				r.setSendResultType(com.taobao.notify.remotingclient.SendResultType.NO_CONNECTION);
				break;
			case NO_PROCESSOR:
				r.setSendResultType(com.taobao.notify.remotingclient.SendResultType.NO_PROCESSOR);
				break;
			case SUCCESS:
				r.setSendResultType(com.taobao.notify.remotingclient.SendResultType.SUCCESS);
				break;
			case THREADPOOL_BUSY:
				r.setSendResultType(com.taobao.notify.remotingclient.SendResultType.THREADPOOL_BUSY);
				break;
			case TIMEOUT:
				r.setSendResultType(com.taobao.notify.remotingclient.SendResultType.TIMEOUT);
				break;
			case ROLLBACK:
				r.setSendResultType(com.taobao.notify.remotingclient.SendResultType.ROLLBACK);
				break;
			default:
				r.setSendResultType(com.taobao.notify.remotingclient.SendResultType.ERROR);
				break;
			}
		} else {
			if (result.isSuccess()) {
				r.setSendResultType(com.taobao.notify.remotingclient.SendResultType.SUCCESS);
			} else {
				r.setSendResultType(com.taobao.notify.remotingclient.SendResultType.ERROR);
			}
		}
		return r;
	}
}
