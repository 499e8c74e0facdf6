/*
 * A JavaBeans-shaped settings holder with get/is and set pairs for group, version, timeout,
 * address wait time, delayed publishing, server pool sizes, ports, HTTP enabling and bind host,
 * but it declares no fields. Every constructor, getter and setter throws a RuntimeException whose
 * message names the loader of this class. Because the constructor throws, no instance can be
 * created through new or a subclass, and no value set here can ever be read back. Properties use
 * boxed Integer and Boolean types, so the signatures allow null, though no call ever returns at
 * all.
 */
package com.taobao.hsf.app.spring.util.common;

public class HSFProperties {

    /**
     * Construction always fails, so any framework that instantiates this class by reflection gets
     * the RuntimeException, wrapped as its reflection API does.
     */
    public HSFProperties() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Group accessor pair: there is no backing field, so the setter stores nothing and the getter
     * has nothing to return; both throw.
     */
    public String getGroup() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setGroup(String group) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Version accessors behave like the group pair: each throws before reading or writing
     * anything.
     */
    public String getVersion() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setVersion(String version) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Timeout is typed Integer rather than int, so the setter signature accepts null; the call
     * still throws whatever is passed.
     */
    public Integer getTimeout() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setTimeout(Integer timeout) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The wait-time getter and setter both throw; no unit or range is checked because no value is
     * ever handled.
     */
    public Integer getMaxWaitTimeForCsAddress() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setMaxWaitTimeForCsAddress(Integer maxWaitTimeForCsAddress) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Boolean flag pair using an is-prefixed getter with a boxed return type; both methods throw
     * without reading or storing the flag.
     */
    public Boolean isDelayedPublish() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setDelayedPublish(Boolean delayedPublish) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Minimum pool size accessors; since nothing is stored, there is no check that the minimum
     * stays at or below the maximum below.
     */
    public Integer getServerMinPoolSize() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setServerMinPoolSize(Integer serverMinPoolSize) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Maximum pool size pair, which throws in both directions like the minimum pair.
     */
    public Integer getServerMaxPoolSize() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setServerMaxPoolSize(Integer serverMaxPoolSize) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Server port accessors accept and return Integer, but no port range is validated because both
     * methods throw first.
     */
    public Integer getServerPort() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setServerPort(Integer serverPort) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * HTTP enable flag pair; setting it has no effect on the HTTP port accessors below, since
     * every method throws independently.
     */
    public Boolean isHttpEnable() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setHttpEnable(Boolean httpEnable) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * HTTP server port getter and setter throw, leaving no default port value to observe.
     */
    public Integer getHttpServerPort() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setHttpServerPort(Integer httpServerPort) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Bind host is a String pair; null, empty or malformed hosts are never examined, because both
     * methods throw before using the argument.
     */
    public String getBindHost() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setBindHost(String bindHost) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The h2 port setter comes before its getter; declaration order does not matter to bean tools,
     * and both throw.
     */
    public void setH2ServerPort(Integer h2ServerPort) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public Integer getH2ServerPort() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.common.HSFProperties was loaded by " + HSFProperties.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
