/*
 * Contract for one invoke strategy, registered under the key that getKey returns; sync, async and
 * other modes are selected by that key.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.remoting.RemotingURL;

public interface InvokeService {
    /**
     * Key of the default strategy used when neither the thread context nor the method selects
     * another.
     */
    public static final String INVOKE_REMOTE_SYNC = "SYNC";
    public String getKey();
    public Object invoke(HSFRequest hsfrequest,ServiceMetadata metadata,
                         RemotingURL targetURL, byte codeType,
                         int readtimeout,String targetMethodSig) throws HSFException;
}
