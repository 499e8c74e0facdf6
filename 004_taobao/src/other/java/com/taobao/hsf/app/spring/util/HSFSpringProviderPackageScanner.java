/*
 * Declares the provider package scanner with its Spring callback interfaces, scan methods and
 * setters, but each constructor and method body only throws a RuntimeException. The message names
 * the class and the class loader that loaded it, and tells which container should load it instead.
 * Because the constructor itself throws, creating this bean fails at instantiation, and the
 * setters and scan methods are not reached through the normal bean lifecycle. The class is
 * deprecated, so code that still refers to it gets a compiler warning.
 */
package com.taobao.hsf.app.spring.util;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;

/**
 * 占位类：未由Pandora容器加载时，构造及所有方法均抛出异常
 */
@Deprecated
public class HSFSpringProviderPackageScanner extends HSFSpringBaseProcessor implements
                                                                           ApplicationContextAware,
                                                                           EnvironmentAware {

    /**
     * Any subclass constructor must call this one, so no instance of this class or of a subclass
     * can be built. The loader is joined into the message by string concatenation, which shows
     * "null" when the bootstrap loader loaded the class.
     */
    public HSFSpringProviderPackageScanner() {
        throw new RuntimeException(
                                    "com.taobao.hsf.app.spring.util.HSFSpringProviderPackageScanner was loaded by "
                                            + HSFSpringProviderPackageScanner.class
                                                .getClassLoader()
                                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                                            + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes the bean factory a scan would register into, but reads no argument and registers
     * nothing before throwing.
     */
    protected void doScan(DefaultListableBeanFactory registry) throws BeansException {
        throw new RuntimeException(
                                    "com.taobao.hsf.app.spring.util.HSFSpringProviderPackageScanner was loaded by "
                                            + HSFSpringProviderPackageScanner.class
                                                .getClassLoader()
                                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                                            + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A second scan entry point with the same parameter type. It ends in the same exception as
     * doScan, so neither path can serve as a fallback for the other.
     */
    protected void doScanOldWay(DefaultListableBeanFactory registry) throws BeansException {
        throw new RuntimeException(
                                    "com.taobao.hsf.app.spring.util.HSFSpringProviderPackageScanner was loaded by "
                                            + HSFSpringProviderPackageScanner.class
                                                .getClassLoader()
                                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                                            + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Stores nothing: the class declares no fields, so the version passed in is dropped when the
     * exception is thrown.
     */
    public void setServiceVersion(String serviceVersion) {
        throw new RuntimeException(
                                    "com.taobao.hsf.app.spring.util.HSFSpringProviderPackageScanner was loaded by "
                                            + HSFSpringProviderPackageScanner.class
                                                .getClassLoader()
                                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                                            + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The group arrives as a String and, as with the version, is never kept anywhere.
     */
    public void setServiceGroup(String serviceGroup) {
        throw new RuntimeException(
                                    "com.taobao.hsf.app.spring.util.HSFSpringProviderPackageScanner was loaded by "
                                            + HSFSpringProviderPackageScanner.class
                                                .getClassLoader()
                                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                                            + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The timeout is a primitive int, so a configured value has to convert to an integer before
     * this method is entered. The method then throws whatever the number is.
     */
    public void setClientTimeout(int clientTimeout) {
        throw new RuntimeException(
                                    "com.taobao.hsf.app.spring.util.HSFSpringProviderPackageScanner was loaded by "
                                            + HSFSpringProviderPackageScanner.class
                                                .getClassLoader()
                                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                                            + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The serialization type arrives as a String; no value, null included, avoids the exception.
     */
    public void setSerializeType(String serializeType) {
        throw new RuntimeException(
                                    "com.taobao.hsf.app.spring.util.HSFSpringProviderPackageScanner was loaded by "
                                            + HSFSpringProviderPackageScanner.class
                                                .getClassLoader()
                                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                                            + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The preferred serialization type is a property separate from serializeType, and like it,
     * reaches only the throw.
     */
    public void setPreferSerializeType(String preferSerializeType) {
        throw new RuntimeException(
                                    "com.taobao.hsf.app.spring.util.HSFSpringProviderPackageScanner was loaded by "
                                            + HSFSpringProviderPackageScanner.class
                                                .getClassLoader()
                                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                                            + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Asynchronous-call support is typed as a String here, not a boolean. The signature therefore
     * accepts any text value before the method throws.
     */
    public void setSupportAsynCall(String supportAsynCall) {
        throw new RuntimeException(
                                    "com.taobao.hsf.app.spring.util.HSFSpringProviderPackageScanner was loaded by "
                                            + HSFSpringProviderPackageScanner.class
                                                .getClassLoader()
                                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                                            + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Write mode is a String property, and the body never inspects it.
     */
    public void setWriteMode(String writeMode) {
        throw new RuntimeException(
                                    "com.taobao.hsf.app.spring.util.HSFSpringProviderPackageScanner was loaded by "
                                            + HSFSpringProviderPackageScanner.class
                                                .getClassLoader()
                                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                                            + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Unlike supportAsynCall, delayed publishing takes a primitive boolean, so null cannot be
     * passed. Either value leads to the same exception.
     */
    public void setDelayedPublish(boolean delayedPublish) {
        throw new RuntimeException(
                                    "com.taobao.hsf.app.spring.util.HSFSpringProviderPackageScanner was loaded by "
                                            + HSFSpringProviderPackageScanner.class
                                                .getClassLoader()
                                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                                            + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Spring calls this ApplicationContextAware callback only after instantiation, so the throwing
     * constructor keeps the container from reaching it. A direct call throws as well.
     */
    public void setApplicationContext(ApplicationContext applicationContext)
                                                                            throws BeansException {
        throw new RuntimeException(
                                    "com.taobao.hsf.app.spring.util.HSFSpringProviderPackageScanner was loaded by "
                                            + HSFSpringProviderPackageScanner.class
                                                .getClassLoader()
                                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                                            + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The EnvironmentAware callback behaves the same way: the environment argument is ignored and
     * the call always throws.
     */
    public void setEnvironment(Environment environment) {
        throw new RuntimeException(
                                    "com.taobao.hsf.app.spring.util.HSFSpringProviderPackageScanner was loaded by "
                                            + HSFSpringProviderPackageScanner.class
                                                .getClassLoader()
                                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                                            + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
