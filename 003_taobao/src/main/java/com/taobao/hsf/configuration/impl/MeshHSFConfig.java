/*
 * Extends the file-properties configuration base with an Order annotation of 1000000, while both
 * its constructor and getFilePath throw a RuntimeException naming the class loader.
 */
package com.taobao.hsf.configuration.impl;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.configuration.AbstractFilePropertiesConfig;

@Order(1000000)
public class MeshHSFConfig extends AbstractFilePropertiesConfig {

    public MeshHSFConfig() {
        throw new RuntimeException("com.taobao.hsf.configuration.impl.MeshHSFConfig was loaded by " + MeshHSFConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Callers of this override get the exception rather than a file path.
     */
    @Override
    protected String getFilePath() {
        throw new RuntimeException("com.taobao.hsf.configuration.impl.MeshHSFConfig was loaded by " + MeshHSFConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
