/*
 * Declares a consumer package scanner whose constructor and every method throw a RuntimeException;
 * the message names the class and its class loader and says another container must load it. Only
 * the public string constants work: they are compile-time constants, so callers can read them
 * without constructing the class. Spring instantiates a bean before it calls any aware callback or
 * setter, so under Spring the constructor's throw is the one that surfaces and bean creation stops
 * there. Each throwing member builds the same message afresh, so a change to the wording has to be
 * made in every one of them.
 */
package com.taobao.hsf.app.spring.util;

import com.taobao.hsf.app.spring.util.scanner.InterfaceSpecial;

import java.util.Set;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;

/**
 * Placeholder class: every member fails, the working implementation is
 * expected to come from the Pandora Container.
 */
@Deprecated
public class HSFSpringConsumerPackageScanner extends HSFSpringBaseProcessor implements ApplicationContextAware,
        EnvironmentAware {

    /**
     * As a compile-time constant, this value is inlined into any code that reads it, so reading it
     * neither initializes nor constructs this class and never reaches a throwing member.
     */
    public static final String INTERFACE_NAME = "interfaceName";

    public static final String VERSION = "version";

    public static final String GROUP = "group";

    public static final String CLIENT_TIMEOUT = "clientTimeout";

    public static final String MAX_WAIT_TIME_FOR_CS_ADDRESS = "maxWaitTimeForCsAddress";

    /**
     * The same inlining holds for every key here, so changing a value means recompiling the
     * callers, which otherwise keep the old copy.
     */
    public static final String GENERIC = "generic";

    public static final String PROXY_STYLE = "proxyStyle";

    public static final String SECURE_KEY = "secureKey";

    public static final String METHOD_SPECIALS = "methodSpecials";

    public static final String ASYNCALL_METHODS = "asyncallMethods";

    public static final String ENABLE_RR_LOADBALANCER = "enableRRLoadbalancer";

    /**
     * Deprecated on its own as well as through the class, yet as a constant it can still be read
     * without touching the throwing members.
     */
    @Deprecated
    public static final String PACKAGE_DELIMITER = ",";

    /**
     * Throws on every call, so ordinary construction yields no instance; a subclass constructor
     * fails as well, since it has to run this one.
     */
    public HSFSpringConsumerPackageScanner() {
        // super() runs first, so the base-class constructor completes before the throw, and
        // whatever it does still happens even though construction then fails.
        super();
        // getClassLoader() returns null for the bootstrap loader, in which case the message shows
        // "null"; otherwise it prints the loader that picked up this class.
        throw new RuntimeException(HSFSpringConsumerPackageScanner.class.getName() + " was loaded by "
                + HSFSpringConsumerPackageScanner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Spring calls this aware callback only after instantiation, which has already thrown, so this
     * throw is reached only if an instance exists some other way.
     */
    @Override
    public void setEnvironment(Environment environment) {
        throw new RuntimeException(HSFSpringConsumerPackageScanner.class.getName() + " was loaded by "
                + HSFSpringConsumerPackageScanner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Overrides the base class's protected scan hook and throws before the bean factory is used,
     * so no bean definition is read or registered.
     */
    @Override
    protected void doScan(DefaultListableBeanFactory beanFactory) throws BeansException {
        throw new RuntimeException(HSFSpringConsumerPackageScanner.class.getName() + " was loaded by "
                + HSFSpringConsumerPackageScanner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like setEnvironment, this is a Spring aware callback; it throws before the context argument
     * is read, so a null context gives the same exception.
     */
    @Override
    public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException {
        throw new RuntimeException(HSFSpringConsumerPackageScanner.class.getName() + " was loaded by "
                + HSFSpringConsumerPackageScanner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is never stored or read, so null, empty or malformed values all end in the same
     * exception.
     */
    public void setVersion(final String packageValue) {
        throw new RuntimeException(HSFSpringConsumerPackageScanner.class.getName() + " was loaded by "
                + HSFSpringConsumerPackageScanner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setGroup(final String packageValue) {
        throw new RuntimeException(HSFSpringConsumerPackageScanner.class.getName() + " was loaded by "
                + HSFSpringConsumerPackageScanner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The timeout arrives as a String and is never parsed here, so a non-numeric value fails in
     * the same way as a valid one.
     */
    public void setClientTimeout(String packageValue) {
        throw new RuntimeException(HSFSpringConsumerPackageScanner.class.getName() + " was loaded by "
                + HSFSpringConsumerPackageScanner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMaxWaitTimeForCsAddress(final String packageValue) {
        throw new RuntimeException(HSFSpringConsumerPackageScanner.class.getName() + " was loaded by "
                + HSFSpringConsumerPackageScanner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setGeneric(final String packageValue) {
        throw new RuntimeException(HSFSpringConsumerPackageScanner.class.getName() + " was loaded by "
                + HSFSpringConsumerPackageScanner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The key is dropped without being kept anywhere, because the throw comes before any use of
     * the parameter.
     */
    public void setSecureKey(final String secureKey) {
        throw new RuntimeException(HSFSpringConsumerPackageScanner.class.getName() + " was loaded by "
                + HSFSpringConsumerPackageScanner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setProxyStyle(final String proxyStyle) {
        throw new RuntimeException(HSFSpringConsumerPackageScanner.class.getName() + " was loaded by "
                + HSFSpringConsumerPackageScanner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes a Set, unlike the String setters above; whether the set is null, empty or large makes
     * no difference, as it is never read.
     */
    public void setIncludes(final Set<String> includes) {
        throw new RuntimeException(HSFSpringConsumerPackageScanner.class.getName() + " was loaded by "
                + HSFSpringConsumerPackageScanner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setExcludes(final Set<String> excludes) {
        throw new RuntimeException(HSFSpringConsumerPackageScanner.class.getName() + " was loaded by "
                + HSFSpringConsumerPackageScanner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This setter and setBeanNameSurfix below ignore their argument, so no bean name is built from
     * a prefix or suffix.
     */
    public void setBeanNamePrefix(final String prefix) {
        throw new RuntimeException(HSFSpringConsumerPackageScanner.class.getName() + " was loaded by "
                + HSFSpringConsumerPackageScanner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setBeanNameSurfix(final String surfix) {
        throw new RuntimeException(HSFSpringConsumerPackageScanner.class.getName() + " was loaded by "
                + HSFSpringConsumerPackageScanner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The array is never read, so a null array, an empty one or duplicate entries all lead to the
     * same RuntimeException.
     */
    public void setInterfaceSpecials(final InterfaceSpecial[] interfaceSpecials) {
        throw new RuntimeException(HSFSpringConsumerPackageScanner.class.getName() + " was loaded by "
                + HSFSpringConsumerPackageScanner.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
