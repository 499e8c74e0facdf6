/*
 * Overrides name and type of JavaSerializer and inherits its serialize and deserialize methods;
 * each override throws a RuntimeException naming TopSerializer's class loader.
 */
package com.taobao.hsf.serialize.java;

public class TopSerializer extends JavaSerializer {
    /**
     * JavaSerializer's constructor runs first through the implicit super() and throws, so new
     * TopSerializer() fails with JavaSerializer's message and this throw never runs.
     */
    public TopSerializer() {
        throw new RuntimeException("com.taobao.hsf.serialize.java.TopSerializer was loaded by " + com.taobao.hsf.serialize.java.TopSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取序列化方式名字
     *
     * @return 序列化方式名字
     */
    @Override
    public String name() {
        throw new RuntimeException("com.taobao.hsf.serialize.java.TopSerializer was loaded by " + com.taobao.hsf.serialize.java.TopSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取序列化方式类型
     *
     * @return 序列化方式类型
     */
    @Override
    public byte type() {
        throw new RuntimeException("com.taobao.hsf.serialize.java.TopSerializer was loaded by " + com.taobao.hsf.serialize.java.TopSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
