/*
 * Handles offline and online notifications from a remote peer by disabling or enabling the stream
 * that carried the request, found through the current request context.
 */
package com.taobao.hsf;

import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ClientServiceSupplierInterface;
import com.taobao.hsf.util.RequestCtxUtil;
import com.taobao.middleware.logger.Logger;

/**
 * Client-side service that disables or re-enables the stream of the calling remote
 * on offline and online notifications.
 */
public class OfflineNotifyClientService implements ClientServiceSupplierInterface {
  private static final Logger LOGGER = LoggerInit.LOGGER_REMOTING;

  @Override
  public String getServiceName() {
    // Registered under this class's fully qualified name, which callers must use.
    return OfflineNotifyClientService.class.getName();
  }

  @Override
  public Object getTarget() {
    // Calls are dispatched to this instance itself.
    return this;
  }

  public Boolean markReadOnly() {
    // Only valid inside request handling, where the context holds the caller's stream.
    Stream activeStream = RequestCtxUtil.getStream();
    if (LOGGER.isInfoEnabled()) {
      LOGGER.info("Received offline service request: disable remote stream:{}", new Object[]{activeStream.getRemoteAddress()});
    }
    activeStream.disable();
    // Reports true whenever disable returns without throwing.
    return true;
  }

  public Boolean markWritable() {
    Stream activeStream = RequestCtxUtil.getStream();
    if (LOGGER.isInfoEnabled()) {
      LOGGER.info("Received online service request: enable remote stream:{}", new Object[]{activeStream.getRemoteAddress()});
    }
    activeStream.enable();
    return true;
  }
}
