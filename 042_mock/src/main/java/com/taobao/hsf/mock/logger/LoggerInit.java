/*
 * Sets up the plugin's shared logger to write INFO and above to its own hsf-mock.log file, without
 * passing records on to parent loggers. Setup runs from the static block when the class first
 * loads; later calls to initHSFLog do nothing.
 */
package com.taobao.hsf.mock.logger;

import com.taobao.hsf.mock.common.MockConstants;
import com.taobao.middleware.logger.Level;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.LoggerFactory;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoggerInit {

    public static final Logger LOGGER = LoggerFactory.getLogger(MockConstants.PRODUCT_NAME);

    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    static {
        initHSFLog();
    }

    public static void initHSFLog() {
        // compareAndSet lets exactly one caller run the setup, even with concurrent callers.
        if (initialized.compareAndSet(false, true)) {
            //加载log时需要修改classloader
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            try {
                // Appender setup uses this class's loader; the finally block restores the caller's
                // loader even if setup throws.
                Thread.currentThread().setContextClassLoader(LoggerInit.class.getClassLoader());
                LOGGER.setLevel(Level.INFO);
                LOGGER.activateAppender(MockConstants.PRODUCT_NAME, MockConstants.PRODUCT_NAME + ".log", "UTF-8");
                LOGGER.setAdditivity(false);
            } finally {
                Thread.currentThread().setContextClassLoader(loader);
            }
        }
    }
}
