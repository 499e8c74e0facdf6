/*
 * Declares a bean with service name, group, mt flag, message and tenant id as getter and setter
 * pairs, but no field holds any of them: the constructor and each accessor throw a
 * RuntimeException naming the class loader of BaseCheckModel. ConsumerCheckModel extends it, so
 * this constructor also decides how that subclass fails to construct.
 */
package com.taobao.hsf.service;

public
class BaseCheckModel {
    /**
     * Every subclass constructor runs this one first through its implicit super() call, so
     * constructing any subclass throws here, with BaseCheckModel's name in the message.
     */
    public BaseCheckModel() {
        throw new RuntimeException("com.taobao.hsf.service.BaseCheckModel was loaded by " + com.taobao.hsf.service.BaseCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No field backs this getter or its setter; a value passed to setServiceName is never stored,
     * since the throw comes first.
     */
    public String getServiceName() {
        throw new RuntimeException("com.taobao.hsf.service.BaseCheckModel was loaded by " + com.taobao.hsf.service.BaseCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setServiceName(String serviceName) {
        throw new RuntimeException("com.taobao.hsf.service.BaseCheckModel was loaded by " + com.taobao.hsf.service.BaseCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getGroup and setGroup pair up as a bean property named group, yet neither reads nor writes
     * any state.
     */
    public String getGroup() {
        throw new RuntimeException("com.taobao.hsf.service.BaseCheckModel was loaded by " + com.taobao.hsf.service.BaseCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setGroup(String group) {
        throw new RuntimeException("com.taobao.hsf.service.BaseCheckModel was loaded by " + com.taobao.hsf.service.BaseCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean getter uses the is prefix, so JavaBeans introspection reports a property named
     * mt; reading it still throws.
     */
    public boolean isMt() {
        throw new RuntimeException("com.taobao.hsf.service.BaseCheckModel was loaded by " + com.taobao.hsf.service.BaseCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMt(boolean mt) {
        throw new RuntimeException("com.taobao.hsf.service.BaseCheckModel was loaded by " + com.taobao.hsf.service.BaseCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getMsg and setMsg form a msg property; because both throw, no message text is ever kept or
     * returned.
     */
    public String getMsg() {
        throw new RuntimeException("com.taobao.hsf.service.BaseCheckModel was loaded by " + com.taobao.hsf.service.BaseCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMsg(String msg) {
        throw new RuntimeException("com.taobao.hsf.service.BaseCheckModel was loaded by " + com.taobao.hsf.service.BaseCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getTenantId() {
        throw new RuntimeException("com.taobao.hsf.service.BaseCheckModel was loaded by " + com.taobao.hsf.service.BaseCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null or any other tenant id ends in the same exception, so none is kept.
     */
    public void setTenantId(String tenantId) {
        throw new RuntimeException("com.taobao.hsf.service.BaseCheckModel was loaded by " + com.taobao.hsf.service.BaseCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
