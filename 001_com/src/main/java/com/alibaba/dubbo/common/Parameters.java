/*
 * Declares the full public surface of a key-value parameter holder so that code compiled against
 * it links, but both constructors, the static parser and every instance method throw a
 * RuntimeException before doing any work. No state is held and no member calls another, so there
 * is no data path, shared state or call order to keep. Each exception message names the class
 * loader that defined this copy and says a container should load the class instead. Because both
 * constructors throw, normal construction never yields an instance.
 */
package com.alibaba.dubbo.common;

import java.util.Map;

// Stub class: the real implementation is provided by the Pandora container, so every member fails if this copy is loaded.
@Deprecated
public class Parameters {
    /**
     * Varargs constructor: new Parameters(), new Parameters("a", "1") and any other count of
     * strings all reach this body and throw before any pair is read, so an odd count is never
     * detected.
     */
    public Parameters(String... pairs) {
        // The loader is read at throw time from this class object; if the bootstrap loader defined
        // the class, getClassLoader returns null and the message reads "loaded by null".
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws before touching the argument, so a null, empty or populated map gives the same
     * RuntimeException, and the map is neither read nor kept.
     */
    public Parameters(Map<String, String> parameters) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before examining the query, so null, empty and well-formed strings alike fail; it
     * cannot be used to test whether a query would parse.
     */
    public static Parameters parseParameters(String query) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The throw ends the body abruptly, which is why the compiler accepts a non-void method with
     * no return statement.
     */
    public Map<String, String> getParameters() {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * T is inferred at the call site but never bound to a result, since the body throws before any
     * lookup by type or key.
     */
    public <T> T getExtension(Class<T> type, String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Supplying defaultValue gives no fallback; the same exception is raised whether or not the
     * key would be present.
     */
    public <T> T getExtension(Class<T> type, String key, String defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Method-scoped extension lookup; the method name and key are ignored, and the call fails
     * exactly as the unscoped getExtension overloads do.
     */
    public <T> T getMethodExtension(Class<T> type, String method, String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Adding a default to the method-scoped variant does not change the outcome; the
     * RuntimeException is still thrown.
     */
    public <T> T getMethodExtension(Class<T> type, String method, String key, String defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No value is decoded because nothing is stored; the call fails before the key is examined.
     */
    public String getDecodedParameter(String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * With a default, the decoded variant still throws, so a missing key never yields
     * defaultValue.
     */
    public String getDecodedParameter(String key, String defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null key and an absent key are not distinguished; both reach the throw.
     */
    public String getParameter(String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The fallback string is never returned by this overload.
     */
    public String getParameter(String key, String defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No string is parsed before the throw, so NumberFormatException cannot arise;
     * RuntimeException is the only outcome.
     */
    public int getIntParameter(String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The default makes no difference: getIntParameter("timeout", 3000) throws rather than
     * returning 3000.
     */
    public int getIntParameter(String key, int defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No sign check runs: getPositiveIntParameter("k", -1) and getPositiveIntParameter("k", 5)
     * both throw, so a non-positive default is neither rejected nor replaced.
     */
    public int getPositiveIntParameter(String key, int defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning false for an absent key, so callers cannot treat a failure as a
     * plain negative answer.
     */
    public boolean getBooleanParameter(String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getBooleanParameter("k", true) throws; the default true is not returned.
     */
    public boolean getBooleanParameter(String key, boolean defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Presence test declared with the spelling hasParamter, which callers must use; it throws
     * instead of returning false.
     */
    public boolean hasParamter(String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither the method name nor the key is read before the throw.
     */
    public String getMethodParameter(String method, String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The default is discarded along with the other arguments.
     */
    public String getMethodParameter(String method, String key, String defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As with getIntParameter, nothing is parsed, so no NumberFormatException can arise here.
     */
    public int getMethodIntParameter(String method, String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getMethodIntParameter("m", "k", 10) throws rather than returning 10.
     */
    public int getMethodIntParameter(String method, String key, int defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither the method-scoped lookup nor any sign check on defaultValue is performed.
     */
    public int getMethodPositiveIntParameter(String method, String key, int defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A failed lookup surfaces as an exception, never as false.
     */
    public boolean getMethodBooleanParameter(String method, String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The default is ignored; passing true or false, the call throws.
     */
    public boolean getMethodBooleanParameter(String method, String key, boolean defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Method-scoped presence test with the same hasMethodParamter spelling; it throws rather than
     * answering.
     */
    public boolean hasMethodParamter(String method, String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws even when comparing with itself or null, so any collection that compares elements
     * fails on such an object.
     */
    @Override
    public boolean equals(Object other) {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws, so inserting such an object into a HashMap or HashSet fails at the hashing step.
     */
    @Override
    public int hashCode() {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws, so string concatenation or logging of such an object propagates the RuntimeException
     * instead of printing anything.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.alibaba.dubbo.common.Parameters was loaded by " + Parameters.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
