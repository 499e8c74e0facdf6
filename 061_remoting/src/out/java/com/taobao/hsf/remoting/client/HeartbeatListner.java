/*
 * Counts failed heartbeat replies for one Client and closes it after too many failures in a row; a
 * good reply resets the count.
 */
package com.taobao.hsf.remoting.client;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import java.util.concurrent.ThreadPoolExecutor;

public final class HeartbeatListner implements SendCallBackListener {
    private static final Logger LOGGER = LoggerInit.LOGGER;

    private final Client client;

    public HeartbeatListner(Client client) {
        this.client = client;
    }

    @Override
    public void onResponse(HSFResponse response) {
        // A null or error response counts as one failure.
        if (response == null || response.isError()) {
            this.closeIfPossible();
        } else {
            this.client.resetHbTimes();
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("heartbeat check successfully:" + this.client);
            }
        }
    }

    private void closeIfPossible() {
        // Closes once the incremented count exceeds 2: if three failures return 1, 2 and 3, the
        // third closes the client.
        if (this.client.inceaseAndGetHbTimes() > 2) {
            innerCloseConnection();
        }
    }

    @Override
    public ThreadPoolExecutor getExecutor() {
        // RequestWrapperOfCallback never asks a heartbeat listener for an executor; null means no
        // separate executor.
        return null;
    }

    private void innerCloseConnection() {

        LOGGER.warn("##########heartbeat check failed:" + this.client);
        this.client.close("heartbeat failed for three times");
    }

}
