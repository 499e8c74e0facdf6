/*
 * Extends BaseCheckModel with a sub flag read by isSub and written by setSub; both accessors and
 * the constructor throw a RuntimeException naming ConsumerCheckModel's class loader.
 */
package com.taobao.hsf.service;

/**
 * Consumer检查模型
 *
 */
public
class ConsumerCheckModel extends BaseCheckModel {
    /**
     * The implicit super() runs first and throws from BaseCheckModel, so new ConsumerCheckModel()
     * fails with BaseCheckModel's message and the throw below is never reached.
     */
    public ConsumerCheckModel() {
        throw new RuntimeException("com.taobao.hsf.service.ConsumerCheckModel was loaded by " + com.taobao.hsf.service.ConsumerCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isSub() {
        throw new RuntimeException("com.taobao.hsf.service.ConsumerCheckModel was loaded by " + com.taobao.hsf.service.ConsumerCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setSub(boolean sub) {
        throw new RuntimeException("com.taobao.hsf.service.ConsumerCheckModel was loaded by " + com.taobao.hsf.service.ConsumerCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
