/*
 * Declares a logging level enum with no constants, so no Level value exists besides null.
 */
package com.alibaba.dubbo.common.logger;

public enum Level {
    ;

}
