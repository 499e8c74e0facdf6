/*
 * Provides a class whose constructor and every static lookup method throw a RuntimeException at
 * call time, so any code path that reaches it fails at once. The message names the class loader
 * that actually loaded the class and says a different loader was expected. Only the public static
 * field can be read or written without an exception; it starts as null and nothing in this class
 * assigns it. The methods share no state and never read their arguments.
 */
package com.taobao.hsf.util;

import com.taobao.hsf.model.ApplicationModel;

import java.util.List;
import java.util.Set;

/**
 * Placeholder SDK class; every member throws because the real implementation
 * is supplied by the Pandora Container.
 */
public class HSFServiceContainer {

    /**
     * Throwing from the only constructor means no instance can ever be created, not even through a
     * subclass, because a subclass constructor must call this one.
     */
    public HSFServiceContainer() {
        // The message is built at throw time from getClassLoader(), which returns null for the
        // bootstrap loader, so the text would then read "was loaded by null".
        throw new RuntimeException(
                HSFServiceContainer.class.getName() + " was loaded by " + HSFServiceContainer.class.getClassLoader() + ", " +
                        "it should be loaded by Pandora Container. " +
                        "Can not load this fake sdk class. " +
                        "please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This class leaves it null, so a caller that reads it gets null rather than an exception and
     * must check for null before using it.
     */
    public static AppServiceContainer SHARED_CONTAINER;

    /**
     * Throws before the model is read, so a null model gives the same RuntimeException as any
     * other value.
     */
    public static AppServiceContainer createAppServiceContainer(ApplicationModel model) {
        throw new RuntimeException(
                HSFServiceContainer.class.getName() + " was loaded by " + HSFServiceContainer.class.getClassLoader() + ", " +
                        "it should be loaded by Pandora Container. " +
                        "Can not load this fake sdk class. " +
                        "please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Fails the same way as every other lookup here: no lookup by type takes place and nothing is
     * returned.
     */
    public static <T> T getInstance(Class<T> type) {
        throw new RuntimeException(
                HSFServiceContainer.class.getName() + " was loaded by " + HSFServiceContainer.class.getClassLoader() + ", " +
                        "it should be loaded by Pandora Container. " +
                        "Can not load this fake sdk class. " +
                        "please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The caller builds the varargs excludes array even when it is empty, but this method never
     * inspects it before throwing.
     */
    public static <T> List<T> getInstances(Class<T> type, String... excludes) {
        throw new RuntimeException(
                HSFServiceContainer.class.getName() + " was loaded by " + HSFServiceContainer.class.getClassLoader() + ", " +
                        "it should be loaded by Pandora Container. " +
                        "Can not load this fake sdk class. " +
                        "please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws whatever loadDefaultIfNotFound is set to, so no default list is ever produced.
     */
    public static <T> List<T> getInstances(Class<T> type, String[] matches, boolean loadDefaultIfNotFound) {
        throw new RuntimeException(
                HSFServiceContainer.class.getName() + " was loaded by " + HSFServiceContainer.class.getClassLoader() + ", " +
                        "it should be loaded by Pandora Container. " +
                        "Can not load this fake sdk class. " +
                        "please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The widest overload, taking matches, excludes and the default flag together, fails exactly
     * like the narrower ones.
     */
    public static <T> List<T> getInstances(Class<T> type, String[] matches, String[] excludes, boolean loadDefaultIfNotFound) {
        throw new RuntimeException(
                HSFServiceContainer.class.getName() + " was loaded by " + HSFServiceContainer.class.getClassLoader() + ", " +
                        "it should be loaded by Pandora Container. " +
                        "Can not load this fake sdk class. " +
                        "please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning a set, so a caller never gets an empty set from this method.
     */
    public static Set<Class<?>> getExtensionClass(Class<?> type) {
        throw new RuntimeException(
                HSFServiceContainer.class.getName() + " was loaded by " + HSFServiceContainer.class.getClassLoader() + ", " +
                        "it should be loaded by Pandora Container. " +
                        "Can not load this fake sdk class. " +
                        "please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Behaves like the one-argument form; the excludes array has no effect.
     */
    public static Set<Class<?>> getExtensionClass(Class<?> type, String[] excludes) {
        throw new RuntimeException(
                HSFServiceContainer.class.getName() + " was loaded by " + HSFServiceContainer.class.getClassLoader() + ", " +
                        "it should be loaded by Pandora Container. " +
                        "Can not load this fake sdk class. " +
                        "please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The named lookup also throws, so a caller cannot tell a missing or unknown name from one
     * that exists.
     */
    public static <T> T getInstance(Class<T> type, String name) {
        throw new RuntimeException(
                HSFServiceContainer.class.getName() + " was loaded by " + HSFServiceContainer.class.getClassLoader() + ", " +
                        "it should be loaded by Pandora Container. " +
                        "Can not load this fake sdk class. " +
                        "please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
