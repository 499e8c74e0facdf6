/*
 * Broadcasts a no-argument remote call to every server-side stream held by the container's
 * ConnectionManager. The call invokes markReadOnly or markWritable on OfflineNotifyClientService
 * at each connected client. The two public entry points differ only in the method name they pass
 * to doNotify. doNotify builds one Invocation per ServerStream, writes it, and attaches a listener
 * that logs the outcome once the future completes. doNotify returns after issuing the writes, not
 * after replies arrive, and sends nothing when no ConnectionManager is registered.
 */
package com.taobao.hsf.io.stream;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.ConnectionManager;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.middleware.logger.Logger;

import java.util.Collection;
import java.util.concurrent.ExecutionException;

public class ServerNotifyUtil {
    private static final Logger LOGGER = LoggerInit.LOGGER_REMOTING;

    public static void doOfflineNotify() {
        doNotify("markReadOnly");
    }

    public static void doOnlineNotify() {
        doNotify("markWritable");
    }

    /**
     * The method name is both the remote method called and the text in every log line. The closing
     * "Notified" message is logged once the writes are issued, before any reply.
     */
    private static void doNotify(final String method) {
        if (LOGGER.isInfoEnabled()) {
            LOGGER.info("Starting to notify all client to " + method + " this stream...");
        }
        ConnectionManager connectionManager = HSFServiceContainer.getInstance(ConnectionManager.class);
        // Without a registered ConnectionManager there are no streams to reach, so the
        // notification is skipped without error.
        if (connectionManager == null) {
            return;
        }
        Collection<Stream> streams = connectionManager.getAllStream();
        for (final Stream stream : streams) {
            // Only streams that are ServerStream instances get the call; all other streams are
            // passed over.
            if (stream instanceof ServerStream) {
                // Final local that the listener below captures for its log messages.
                final Stream selectedStream = stream;
                // 通知调用所需的必填项目
                Invocation invocation = new Invocation();
                invocation.setTargetServiceUniqueName("com.taobao.hsf.OfflineNotifyClientService");
                invocation.setMethodName(method);
                invocation.setMethodArgSigs(new String[] {});
                invocation.setMethodArgs(new Object[] {});
                invocation.setReturnClass(Boolean.class);
                // Hessian2 serialization, protocol type 14 and a timeout of 3000 are fixed for
                // every notification.
                invocation.getInvokerContext().setSerializeType(SerializeType.HESSIAN2.getCode());
                invocation.getInvokerContext().setProtocolType((byte) 14);
                invocation.getInvokerContext().setTimeout(3000);

                // Fills the application model only when unset, falling back to the current or main
                // application.
                if (invocation.getApplicationModel() == null) {
                    invocation.setApplicationModel(ApplicationModelFactory.getCurrentApplicationOrMainApplication());
                }
                // The loop moves on without waiting for the reply; the listener handles the result
                // later.
                final ListenableFuture<RPCResult> future = selectedStream.write(invocation);
                future.addListener(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The listener runs after completion, so get() returns the result
                            // here; an error result is logged as a warning with the client's
                            // address.
                            RPCResult rpcResult = future.get();
                            if (rpcResult.isError()) {
                                LOGGER.warn("Notify client:{} to " + method + "this stream failed:{}",
                                        new Object[] { selectedStream.getRemoteAddress(), rpcResult.getErrorMsg() });
                            } else {
                                LOGGER.info("Notify client:{} to " + method + "this stream succeed",
                                        new Object[] { selectedStream.getRemoteAddress() });
                            }
                        } catch (InterruptedException t) {
                            LOGGER.warn("Notify client:{} to " + method + "this stream failed",
                                    new Object[] { selectedStream.getRemoteAddress(), t });
                        } catch (ExecutionException t) {
                            LOGGER.warn("Notify client:{} to " + method + "this stream failed",
                                    new Object[] { selectedStream.getRemoteAddress(), t });
                        }
                    }
                });
            }
        }
        if (LOGGER.isInfoEnabled()) {
            LOGGER.info("Notified all client to " + method + "this stream");
        }
    }
}
