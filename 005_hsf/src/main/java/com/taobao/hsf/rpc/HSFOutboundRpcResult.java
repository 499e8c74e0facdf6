/*
 * Dubbo AppResponse that adds a response status, error message and type, invocation type and an
 * opaque context. Status starts as OK and invocation type as BIZ. setErrorMsg is the only code
 * that sets the isError flag, and it also moves an OK status to UNKNOWN_ERROR.
 */
package com.taobao.hsf.rpc;

import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.InvocationType;

import java.text.MessageFormat;

import org.apache.dubbo.common.utils.NetUtils;
import org.apache.dubbo.rpc.AppResponse;

public class HSFOutboundRpcResult extends AppResponse {

    private ResponseStatus status = ResponseStatus.OK;

    private String errorMsg;

    private String errorType;

    private Object context;

    private boolean isError = false;

    private InvocationType invocationType = InvocationType.BIZ;

    public InvocationType getInvocationType() {
        return invocationType;
    }

    public void setInvocationType(InvocationType invocationType) {
        this.invocationType = invocationType;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Only an OK status is replaced, so a status set before this call is kept. A later setStatus
     * can change it again, but isError stays true. The text goes in as a format argument, not as
     * the pattern, so braces in it are copied as written. For example, "timeout" becomes
     * "[HSF-Provider-<local address>] Error log: timeout".
     */
    public void setErrorMsg(String errorMsg) {
        if (status == ResponseStatus.OK) {
            status = ResponseStatus.UNKNOWN_ERROR;
        }
        isError = true;
        this.errorMsg = MessageFormat.format("[HSF-Provider-{0}] Error log: {1}",
            NetUtils.getLocalAddress(), errorMsg);
    }

    public boolean isError() {
        return isError;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public Object getContext() {
        return context;
    }

    public void setContext(Object context) {
        this.context = context;
    }
}
