/*
 * Defines the property key for the remote request timeout as a static constant; constructing the
 * class throws.
 */
package com.taobao.hsf.io.common;

public class IOConstants {

    public IOConstants() {throw new RuntimeException("com.taobao.hsf.io.common.IOConstants was loaded by " + IOConstants.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 远程超时时间属性
     */
    public final static String REQUEST_TIMEOUT = "r_t";
}
