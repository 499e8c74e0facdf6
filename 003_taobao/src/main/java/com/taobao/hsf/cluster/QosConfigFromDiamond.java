/*
 * Declares a set of boxed configuration properties and two static helpers. Every constructor and
 * method throws a RuntimeException whose message names the class and the class loader that loaded
 * it, and says which container must load it. The class holds no fields, so nothing is stored or
 * shared between calls. Each throw builds its own message with a new StringBuilder.
 */
package com.taobao.hsf.cluster;

public class QosConfigFromDiamond {
    /**
     * Example message: if the class is on the bootstrap path, getClassLoader() returns null and
     * StringBuilder.append(Object) writes "null". The message then reads
     * "com.taobao.hsf.cluster.QosConfigFromDiamond was loaded by null, it should be loaded by
     * ...".
     */
    public QosConfigFromDiamond() {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws for every combination of arguments, including a null key, a null config or any
     * envMode value, so nothing is registered.
     */
    public static void addQosConfig(String key, int envMode, QosConfigFromDiamond config) {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of returning, so a caller never receives an array, empty or otherwise, and a
     * null appName gets the same exception.
     */
    public static QosConfigFromDiamond[] getConfigsFromDiamond(String appName) {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The getter throws instead of returning null, so code that reads this Boolean must be ready
     * for a RuntimeException, not a missing value.
     */
    public Boolean getQosEnabled() {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The argument is discarded because there is no field to hold it, and a later getQosEnabled
     * call throws as well instead of returning it.
     */
    public void setQosEnabled(Boolean qosEnabled) {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The message is built from QosConfigFromDiamond.class, so it names this class no matter which
     * class calls it.
     */
    public Boolean getIPDimension() {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Passing null, true or false makes no difference, because the setter throws before it reads
     * ipDimension.
     */
    public void setIPDimension(Boolean ipDimension) {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The return type is a boxed Integer, but no value is produced, not even null, because the
     * call ends in the RuntimeException.
     */
    public Integer getTimeWindowInSeconds() {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws for any timeWindowInSeconds, whether zero, negative or null, so this setter checks
     * and enforces no range.
     */
    public void setTimeWindowInSeconds(Integer timeWindowInSeconds) {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Reading the threshold throws, so through this class a caller cannot tell an unset value from
     * a set one.
     */
    public Integer getRequestThreshold() {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws before it uses requestThreshold, so an out-of-range or null value gets the same
     * exception as a valid one.
     */
    public void setRequestThreshold(Integer requestThreshold) {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Returns no Double; the RuntimeException is unchecked, which is why the signature needs no
     * throws clause.
     */
    public Double getErrorRateThreshold() {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The errorRateThreshold argument, including NaN or a negative value, is not inspected before
     * the throw.
     */
    public void setErrorRateThreshold(Double errorRateThreshold) {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Like the other accessors, this one builds a fresh StringBuilder on each call, so concurrent
     * callers share no state.
     */
    public Double getMaxIsolationRate() {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws for any maxIsolationRate without checking it, so this setter enforces no bounds.
     */
    public void setMaxIsolationRate(Double maxIsolationRate) {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Produces no Long value, boxed or null; the only outcome is the RuntimeException.
     */
    public Long getIsolationTime() {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws before it touches isolationTime, so overflowing or negative inputs never reach any
     * arithmetic here.
     */
    public void setIsolationTime(Long isolationTime) {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The multiple is never returned, and callers compiled against this getter reach the throw on
     * first use.
     */
    public Long getMaxIsolationTimeMultiple() {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Discards maxIsolationTimeMultiple and throws, the same as every other setter in the class.
     */
    public void setMaxIsolationTimeMultiple(Long maxIsolationTimeMultiple) {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of returning a class name, so this getter looks up and loads no class.
     */
    public String getBizExceptionPredicateClassName() {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The name string is neither validated nor used to load a class, because the setter throws at
     * once.
     */
    public void setBizExceptionPredicateClassName(String bizExceptionPredicateClassName) {
        throw new RuntimeException(new StringBuilder().append(QosConfigFromDiamond.class.getName()).append(" was loaded by ").append(QosConfigFromDiamond.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
