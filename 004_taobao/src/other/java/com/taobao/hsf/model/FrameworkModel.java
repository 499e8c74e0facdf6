/*
 * Extends the container base without overriding its lookup. Creating one fails with a
 * RuntimeException that names FrameworkModel and its class loader, and init throws the same
 * message.
 */
package com.taobao.hsf.model;

public class FrameworkModel extends ContainerBase {

    public FrameworkModel() {
        super(notLoadedByPandora());
    }

    // Throws before the parent constructor runs, so the message names this class.
    private static ContainerBase notLoadedByPandora() {
        throw new RuntimeException("com.taobao.hsf.model.FrameworkModel was loaded by "
                +FrameworkModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Only reachable on an instance, which the constructor never completes, so this throw also
     * names FrameworkModel.
     */
    @Override
    public void init() {
        throw new RuntimeException("com.taobao.hsf.model.FrameworkModel was loaded by "
                +FrameworkModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
