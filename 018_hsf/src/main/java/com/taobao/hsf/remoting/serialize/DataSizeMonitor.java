/*
 * Measures serialized payload sizes at four points of an RPC exchange: request received, request
 * sent, response received and response sent. The request-sent size and both response sizes go to
 * LogService, and every point warns once a payload reaches the size limit. Each public method
 * catches any Throwable and only logs it, so a monitoring failure never reaches the caller's
 * serialization path.
 */
package com.taobao.hsf.remoting.serialize;

import com.taobao.hsf.log.LogService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;
import com.taobao.remoting.serialize.impl.SliceOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;

public final class DataSizeMonitor {
    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes; log uses <=, so a payload of exactly this size already
     * triggers the warning.
     */
    private static final int    DATA_SIZE_UPPER_LIMIT = 5 * 1024 * 1024;

    /**
     * Resolved once at class load from the service container and shared by all the static methods.
     */
    private static final LogService logService = HSFServiceContainer.getInstance(LogService.class);

    /**
     * Takes a size the caller has already measured; unlike the other three methods it only checks
     * the limit and reports nothing to logService.
     */
    public static void logRequestIn(int size) {
        try {
            log("RequestIn",size);
        } catch (Throwable t) {
            LOGGER.warn("[Data Size Monitor] logRequestIn error!", t);
        }
    }

    public static void logRequestOut(OutputStream outputStream) {
        try {
            int size = 0;
            // The size is the count of bytes written so far, so this must be called after
            // serialization has finished. For any other stream type the size stays 0, which is
            // still reported and can never reach the limit.
            if (outputStream instanceof ByteArrayOutputStream) {
                ByteArrayOutputStream byteBuffer = (ByteArrayOutputStream)outputStream;
                size = byteBuffer.size();
            } else if (outputStream instanceof SliceOutputStream) {
                SliceOutputStream byteBuffer = (SliceOutputStream)outputStream;
                size = byteBuffer.size();
            } else {
                LOGGER.warn("[Data Size Monitor] logRequestOut error, Unknown output stream type: "+ outputStream.getClass());
            }
            logService.requestSize(size);
            log("RequestOut",size);
        } catch (Throwable t) {
            LOGGER.warn("[Data Size Monitor] logRequestOut error!", t);
        }
    }

    public static void logResponseIn(InputStream inputStream) {
        try {
            int size = 0;
            // available() counts only the bytes not yet read: a 1000-byte payload with 200 bytes
            // already consumed reports 800, so call this before decoding.
            if (inputStream instanceof ByteArrayInputStream) {
                ByteArrayInputStream byteBuffer = (ByteArrayInputStream)inputStream;
                size = byteBuffer.available();
            }else {
                LOGGER.warn("[Data Size Monitor] logResponseIn error, Unknown input stream type: "+ inputStream.getClass());
            }
            logService.responseSize(size);
            log("ResponseIn",size);
        } catch (Throwable t) {
            LOGGER.warn("[Data Size Monitor] logResponseIn error!", t);
        }
    }

    /**
     * The parameter is typed as ByteArrayOutputStream, so no type check is needed and size() is
     * the total written.
     */
    public static void logResponseOut(ByteArrayOutputStream outputStream) {
        try {
            int size = outputStream.size();
            logService.responseSize(size);
            log("ResponseOut",size);
        } catch (Throwable t) {
            LOGGER.warn("[Data Size Monitor] logResponseOut error!", t);
        }
    }

    /**
     * The tag only labels the warning; the actual size is not included in the message.
     */
    private static void log(String tag, int size) {
        if (DATA_SIZE_UPPER_LIMIT <= size) {
            LOGGER.warn(MessageFormat.format("[Data Size Monitor] Upper Limit [{0}], please check EagleEye Log for details", tag));
        }
    }
}
