package com.taobao.hsf.log;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The logger of the older parts, over commons-logging.
 */
public class LoggerInit {

    public static final Log LOGGER = LogFactory.getLog("HSF");
}
