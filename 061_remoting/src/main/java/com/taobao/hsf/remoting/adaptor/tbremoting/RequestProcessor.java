package com.taobao.hsf.remoting.adaptor.tbremoting;

import java.util.concurrent.Executor;

/**
 * Handles one request type, chosen by interest(), on the executor it returns.
 */
public interface RequestProcessor<T> {
    /**
     * Return the interest for this processor, that is the full name of the
     * class.
     *
     * @return the name of the interested request class
     */
    String interest();

    /**
     * handler request
     *
     * @param appRequest application request
     * @return the response object
     */
    Object handleRequest(T appRequest);

    /**
     * May choose a different executor per request.
     */
    Executor getExecutor(T request);

    /**
     * The current handler's executor has been too busy to handle
     * any more request.
     */
    void onRejectedExecutionException(T appRequest);

    interface RequestPreProcessor {
        void beforeHandleRequest(long requestTime, byte codeType, byte requestType);
    }
}
