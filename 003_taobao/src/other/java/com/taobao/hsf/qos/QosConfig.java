/*
 * Holds string keys for QoS settings and declares typed getters and setters, an init step, a
 * Throwable predicate, equals and hashCode, but the constructor and each method throw a
 * RuntimeException naming the class and its loader. The key constants are compile-time String
 * constants, so reading them works without creating an instance or calling initConfigData. No
 * field stores any value the accessors name, so a setter followed by a getter has nothing to carry
 * between them.
 */
package com.taobao.hsf.qos;

import com.taobao.hsf.Predicate;

public class QosConfig {

    /**
     * Like every key here this is a compile-time constant, so its text is copied into each class
     * that references it; changing a value requires those classes to be recompiled. All keys
     * except HEART_BEAT begin with hsf.qos.
     */
    public static final String TIME_WINDOW_IN_SECONDS_KEY = "hsf.qos.time.window.in.seconds";

    /**
     * 请求阈值
     */
    public static final String REQUEST_THRESHOLD_KEY = "hsf.qos.request.threshold";

    /**
     * 异常率阈值
     */
    public static final String ERROR_RATE_THRESHOLD_KEY = "hsf.qos.error.rate.threshold";

    /**
     * 允许的最大隔离比率
     */
    public static final String MAX_ISOLATION_RATE_KEY = "hsf.qos.max.isolation.rate";

    /**
     * 机器触发隔离条件之后，保持隔离的时间
     */
    public static final String ISOLATION_TIME_KEY = "hsf.qos.isolation.time";

    /**
     * 允许最大的隔离时间倍数
     */
    public static final String MAX_ISOLATION_TIME_MULTIPLE_KEY = "hsf.qos.max.isolation.time.multiple";

    /**
     * 该机器是否开启HSF的QoS
     */
    public static final String HSF_QOS_ENABLE_KEY = "hsf.qos.enable";

    /**
     * 是否开启按IP维度做QoS统计
     */
    public static final String HSF_QOS_IP_DIMENSION_KEY = "hsf.qos.ip";

    /**
     * 心跳服务
     */
    public static final String HEART_BEAT = "heartbeatService";

    /**
     * This one setting is exposed twice, through a Predicate<Throwable> pair and through a
     * class-name String pair; nothing in this class links the two pairs.
     */
    public static final String BIZ_EXCEPTION_PREDICATE_CLASS_NAME = "hsf.qos.biz.exception.class.name";

    /**
     * Because the constructor always throws, no instance is produced by new QosConfig(), so
     * initConfigData and the accessors cannot be reached through normal construction.
     */
    public QosConfig() {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * initConfigData takes no arguments and returns nothing, so any settings it might load would
     * have to come from outside its parameters; as written it throws before doing anything.
     */
    public void initConfigData() {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * 窗口中允许的请求数
     */
    public int getRequestThreshold() {
        // The declared result is an int, unlike the double-valued rate getters, but the method
        // throws before any value is produced.
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * The argument is not range-checked or stored; zero, negative and positive values all end in
     * the same exception.
     */
    public void setRequestThreshold(int requestThreshold) {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * 错误比率
     */
    public double getErrorRateThreshold() {
        // The declared result is a double, so a threshold would be a fraction rather than a count,
        // yet no value is returned.
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    public void setErrorRateThreshold(double errorRateThreshold) {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * 允许最大隔离比
     */
    public double getMaxIsolationRate() {
        // Also typed double; nothing here ties this value to the error-rate threshold or checks
        // that either lies between 0 and 1.
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    public void setMaxIsolationRate(double maxIsolationRate) {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * 需要隔离时间
     */
    public long getIsolationTime() {
        // Typed long, unlike the int time window, but the method throws before reading or
        // returning any time.
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    public void setIsolationTime(long isolationTime) {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * 最大隔离时间倍数
     */
    public long getMaxIsolationTimeMultiple() {
        // Typed long as well; no product of isolation time and this multiple is computed anywhere
        // in the class.
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    public void setMaxIsolationTimeMultiple(long maxIsolationTimeMultiple) {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * 是否开启qos
     */
    public boolean isQosEnabled() {
        // The boolean result is never produced, so a caller that branches on it receives the
        // exception instead of false.
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * 是否开启ip维度
     */
    public boolean isIPDimension() {
        // Under java.beans.Introspector rules the pair isIPDimension and setIPDimension yields the
        // property name IPDimension, because the first two letters are capitals and are left as
        // they are.
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * Nothing is recorded, so calling this setter has no effect that isQosEnabled could later
     * report.
     */
    public void setQosEnabled(boolean qosEnabled) {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    public void setIPDimension(boolean ipDimension) {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * The window is declared in whole seconds as an int; the method throws before any value is
     * read.
     */
    public int getTimeWindowInSeconds() {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    public void setTimeWindowInSeconds(int timeWindowInSeconds) {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * The Predicate type comes from com.taobao.hsf, not java.util.function, so lambdas or method
     * references must target that interface.
     */
    public Predicate<Throwable> getBizExceptionPredicate() {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    public void setBizExceptionPredicate(Predicate<Throwable> bizExceptionPredicate) {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * Accepting a class name does not load or instantiate that class; the exception is thrown
     * before the argument is used.
     */
    public void setBizExceptionPredicateClassName(String bizExceptionPredicateClassName) {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    public String getBizExceptionPredicateClassName() {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * equals and hashCode are overridden together and both throw, so comparing a QosConfig or
     * using one as a key in a HashMap or HashSet fails.
     */
    @Override
    public boolean equals(Object other) {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    @Override
    public int hashCode() {
        throw new RuntimeException(new StringBuilder().append(QosConfig.class.getName()).append(" was loaded by ").append(QosConfig.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }
}
