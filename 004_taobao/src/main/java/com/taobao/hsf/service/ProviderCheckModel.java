/*
 * Declares a BaseCheckModel subtype with a boolean pub flag, but its constructor, getter and
 * setter all throw a RuntimeException whose message reports the class loader that loaded this
 * class and says it must come from a container instead.
 */
package com.taobao.hsf.service;

public class ProviderCheckModel extends BaseCheckModel {

    /**
     * Because this is the only constructor and it throws, no instance can be built, and isPub and
     * setPub cannot be reached through ordinary construction.
     */
    public ProviderCheckModel() {
        throw new RuntimeException("com.taobao.hsf.service.ProviderCheckModel was loaded by "
                + ProviderCheckModel.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isPub() {
        throw new RuntimeException("com.taobao.hsf.service.ProviderCheckModel was loaded by "
                + ProviderCheckModel.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The class declares no field, so setPub has nowhere to store the value and isPub has nothing
     * to return; each simply throws.
     */
    public void setPub(boolean isPub) {
        throw new RuntimeException("com.taobao.hsf.service.ProviderCheckModel was loaded by "
                + ProviderCheckModel.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
