/*
 * Runs a standalone server on port 1234 that logs one line for each incoming String array holding
 * client address, server address, service name and method, stamped with the receive time. The
 * server is started before the processor is registered. Requests of any other type, or arrays
 * shorter than four elements, are dropped without a response or log entry.
 */
package com.taobao.hsf.consumer.timeoutnotify;

import com.taobao.hsf.util.LoggerInit;
import com.taobao.remoting.Processor;
import com.taobao.remoting.Server;
import com.taobao.remoting.impl.DefaultServer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.logging.Log;

public class TimeoutNotifyImpl {

    private static final Log log               = LoggerInit.LOGGER;
    private static final SimpleDateFormat sdf  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS");
    private static final Server server         = new DefaultServer(1234);

    public static void main(String args[]) throws Exception {
        server.start();

        server.registerProcessor(new String[0].getClass(), new Processor() {

            public void handleRequest(Object appRequest, AppResponseOutput connResp) {
                if (!(appRequest instanceof String[])) {
                    return;
                }
                String request[] = (String[]) appRequest;
                if (request.length < 4) {
                    return;
                }
                String clientIp = request[0];
                String serverIp = request[1];
                String srvName = request[2];
                String method = request[3];

                String timestamp;
                // SimpleDateFormat is not thread-safe, and this single static instance is shared
                // by every request, so formatting is serialized on it.
                synchronized (sdf) {
                    timestamp = sdf.format(new Date());
                }
                StringBuilder sb = new StringBuilder();
                sb.append("***").append(timestamp).append(", ");
                sb.append(clientIp).append("->").append(serverIp).append(", ");
                sb.append(srvName).append(", ").append(method);

                log.info(sb.toString());
            }
        });
    }
}
