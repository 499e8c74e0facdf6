/*
 * Holds QoS setting names as string constants, along with a bean of getters and setters for
 * thresholds, isolation timing, an enable flag, a time window and a Throwable predicate. The
 * constructor and every instance method throw a RuntimeException naming the class loader that
 * loaded this class. The constants stay usable because they are compile-time String constants,
 * while nothing that needs an instance can run.
 */
package com.taobao.hsf.qos;

import com.taobao.hsf.Predicate;

/**
 * Every key constant is a static final String initialized from a literal, so the Java compiler
 * inlines it into callers and reading it does not require this class to be initialized or
 * constructed.
 */
public class QosConfig {

    /**
     * The config key for a request statistic time window
     */
    public static final String TIME_WINDOW_IN_SECONDS_KEY = "hsf.qos.time.window.in.seconds";

    /**
     * The config key for a request threshold
     */
    public static final String REQUEST_THRESHOLD_KEY = "hsf.qos.request.threshold";

    /**
     * The config key for a error rate threshold
     */
    public static final String ERROR_RATE_THRESHOLD_KEY = "hsf.qos.error.rate.threshold";

    /**
     * The config key for a max isolation rate
     */
    public static final String MAX_ISOLATION_RATE_KEY = "hsf.qos.max.isolation.rate";

    /**
     * The config key for a isolation time
     */
    public static final String ISOLATION_TIME_KEY = "hsf.qos.isolation.time";

    /**
     * The config key for a max isolation time multiple
     */
    public static final String MAX_ISOLATION_TIME_MULTIPLE_KEY = "hsf.qos.max.isolation.time.multiple";

    /**
     * The config key for whether to enable QOS
     */
    public static final String HSF_QOS_ENABLE_KEY = "hsf.qos.enable";

    /**
     * Unlike the keys above, this value has no hsf.qos prefix, so it names something other than a
     * qos setting.
     */
    public static final String HEART_BEAT = "heartbeatService";

    /**
     * The config key for biz exception class name
     */
    public static final String BIZ_EXCEPTION_PREDICATE_CLASS_NAME = "hsf.qos.biz.exception.class.name";

    /**
     * Since this always throws, every instance method below is unreachable through normal
     * construction, and so is any subclass constructor that calls it through super().
     */
    public QosConfig() {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is declared to return int, but the throw happens before any value exists, so no default
     * such as zero ever escapes.
     */
    public int getRequestThreshold() {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is never stored or range-checked, so a negative or zero threshold is rejected
     * only in the sense that every call throws.
     */
    public void setRequestThreshold(int requestThreshold) {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The return type is double, yet no rate is ever produced, and callers only see the exception.
     */
    public double getErrorRateThreshold() {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No bounds are enforced on the rate, including values outside 0 to 1 or NaN, because the
     * method throws before reading its argument.
     */
    public void setErrorRateThreshold(double errorRateThreshold) {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is declared as double like the error rate threshold, but it throws identically and
     * returns nothing.
     */
    public double getMaxIsolationRate() {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The given rate is discarded and nothing is kept between calls, so a later get cannot observe
     * it.
     */
    public void setMaxIsolationRate(double maxIsolationRate) {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The time is declared long, and no unit is fixed by this code since it never yields a value.
     */
    public long getIsolationTime() {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A long argument of any magnitude, including Long.MAX_VALUE, reaches only the throw, so no
     * overflow handling runs.
     */
    public void setIsolationTime(long isolationTime) {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This multiple is typed long rather than double, yet it throws before returning.
     */
    public long getMaxIsolationTimeMultiple() {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The multiple is never combined with the isolation time, because neither method runs past its
     * throw.
     */
    public void setMaxIsolationTimeMultiple(long maxIsolationTimeMultiple) {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The flag has no default, true or false, that a caller could read, because the call always
     * throws.
     */
    public boolean isQosEnabled() {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Turning qos on or off has no effect, since the flag is not stored.
     */
    public void setQosEnabled(boolean qosEnabled) {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The window is an int count of seconds by its declared type, and the call throws before
     * returning one.
     */
    public int getTimeWindowInSeconds() {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A zero or negative window is not validated, because the argument is never examined.
     */
    public void setTimeWindowInSeconds(int timeWindowInSeconds) {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No predicate is returned, not even null, so callers cannot test a Throwable through this
     * getter.
     */
    public Predicate<Throwable> getBizExceptionPredicate() {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null predicate is not rejected by any check here, since the throw runs before the argument
     * is used.
     */
    public void setBizExceptionPredicate(Predicate<Throwable> bizExceptionPredicate) {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The class name is not resolved or loaded into a predicate, and passing an empty or null name
     * makes no difference.
     */
    public void setBizExceptionPredicateClassName(String bizExceptionPredicateClassName) {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This throws instead of returning a stored name, so there is nothing to compare against the
     * predicate setter.
     */
    public String getBizExceptionPredicateClassName() {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Because equals throws, a QosConfig could not be compared even if one existed.
     */
    @Override
    public boolean equals(Object o) {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throwing here means any instance would break HashMap and HashSet lookups, which call
     * hashCode first.
     */
    @Override
    public int hashCode() {
        throw new RuntimeException("com.taobao.hsf.qos.QosConfig was loaded by " + QosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
