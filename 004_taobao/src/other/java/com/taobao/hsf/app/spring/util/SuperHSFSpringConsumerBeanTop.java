/*
 * Declares the top of the consumer bean hierarchy. It has getters and setters for group, interface
 * name, target and version, further setters for call options, an init step, and an entry that
 * invokes a method by name. Each constructor and method only throws a RuntimeException naming the
 * class and its class loader. Since the constructor throws and any subclass constructor must run
 * it, no consumer bean built on this class can be created. As a result, no getter, setter, init or
 * invoke call ever completes.
 */
package com.taobao.hsf.app.spring.util;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.metadata.MethodSpecial;

import java.util.List;

/**
 * 占位类：未由Pandora容器加载时，构造及所有方法均抛出异常
 */
public class SuperHSFSpringConsumerBeanTop {

    /**
     * The message is built from SuperHSFSpringConsumerBeanTop.class, not getClass(). A subclass
     * failing here therefore still reports this class and this class's loader.
     */
    public SuperHSFSpringConsumerBeanTop(){
        throw new RuntimeException(
                "com.taobao.hsf.app.spring.util.SuperHSFSpringConsumerBeanTop was loaded by "
                        + SuperHSFSpringConsumerBeanTop.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns no value: the throw means callers never see a group, not even null.
     */
    public String getGroup() {
        throw new RuntimeException(
                "com.taobao.hsf.app.spring.util.SuperHSFSpringConsumerBeanTop was loaded by "
                        + SuperHSFSpringConsumerBeanTop.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The interface name getter never produces its declared String result.
     */
    public String getInterfaceName() {
        throw new RuntimeException(
                "com.taobao.hsf.app.spring.util.SuperHSFSpringConsumerBeanTop was loaded by "
                        + SuperHSFSpringConsumerBeanTop.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Reading the target throws before any String is returned, so callers cannot use it to check
     * configuration.
     */
    public String getTarget() {
        throw new RuntimeException(
                "com.taobao.hsf.app.spring.util.SuperHSFSpringConsumerBeanTop was loaded by "
                        + SuperHSFSpringConsumerBeanTop.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The version getter fails like the others and offers no default version.
     */
    public String getVersion() {
        throw new RuntimeException(
                "com.taobao.hsf.app.spring.util.SuperHSFSpringConsumerBeanTop was loaded by "
                        + SuperHSFSpringConsumerBeanTop.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * init takes no arguments. Whatever order the setters and init are called in, the first call
     * already throws.
     */
    public void init() {
        throw new RuntimeException(
                "com.taobao.hsf.app.spring.util.SuperHSFSpringConsumerBeanTop was loaded by "
                        + SuperHSFSpringConsumerBeanTop.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * invoke takes the target method's name, its parameter types as type-name strings, and the
     * argument array. It declares HSFException and Throwable, but what it actually throws is a
     * plain RuntimeException. Callers that catch only HSFException will therefore not catch it.
     */
    public Object invoke(String methodName, String[] paramTypeStr, Object[] args)
            throws HSFException, Throwable {
        throw new RuntimeException(
                "com.taobao.hsf.app.spring.util.SuperHSFSpringConsumerBeanTop was loaded by "
                        + SuperHSFSpringConsumerBeanTop.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setting the group stores nothing and fails at once.
     */
    public void setGroup(String group) {
        throw new RuntimeException(
                "com.taobao.hsf.app.spring.util.SuperHSFSpringConsumerBeanTop was loaded by "
                        + SuperHSFSpringConsumerBeanTop.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The interface name is accepted as a String and dropped when the exception is thrown.
     */
    public void setInterfaceName(String interfaceName) {
        throw new RuntimeException(
                "com.taobao.hsf.app.spring.util.SuperHSFSpringConsumerBeanTop was loaded by "
                        + SuperHSFSpringConsumerBeanTop.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes an array of MethodSpecial entries; a null or empty array throws the same as a filled
     * one.
     */
    public void setMethodSpecials(MethodSpecial[] methodSpecials) {
        throw new RuntimeException(
                "com.taobao.hsf.app.spring.util.SuperHSFSpringConsumerBeanTop was loaded by "
                        + SuperHSFSpringConsumerBeanTop.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declares a checked Exception, yet the exception thrown is unchecked. The throws clause
     * therefore only affects how callers must compile.
     */
    public void setAsyncallMethods(List<String> asyncallMethods) throws Exception {
        throw new RuntimeException(
                "com.taobao.hsf.app.spring.util.SuperHSFSpringConsumerBeanTop was loaded by "
                        + SuperHSFSpringConsumerBeanTop.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setting the target string throws without recording it.
     */
    public void setTarget(String target) {
        throw new RuntimeException(
                "com.taobao.hsf.app.spring.util.SuperHSFSpringConsumerBeanTop was loaded by "
                        + SuperHSFSpringConsumerBeanTop.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setting the version fails in the same way, whatever the string passed.
     */
    public void setVersion(String version) {
        throw new RuntimeException(
                "com.taobao.hsf.app.spring.util.SuperHSFSpringConsumerBeanTop was loaded by "
                        + SuperHSFSpringConsumerBeanTop.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The callback invoker is typed as plain Object, so the signature places no constraint on what
     * is passed before the throw.
     */
    public void setCallbackInvoker(Object callbackInvoker) {
        throw new RuntimeException(
                "com.taobao.hsf.app.spring.util.SuperHSFSpringConsumerBeanTop was loaded by "
                        + SuperHSFSpringConsumerBeanTop.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The connection count is a primitive int. Zero or negative counts are never checked, since
     * the method throws before using the value.
     */
    public void setConnectionNum(int connectionNum) {
        throw new RuntimeException(
                "com.taobao.hsf.app.spring.util.SuperHSFSpringConsumerBeanTop was loaded by "
                        + SuperHSFSpringConsumerBeanTop.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
