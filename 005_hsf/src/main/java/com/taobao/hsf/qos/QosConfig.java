/*
 * Holds the service-quality isolation settings and the predicate that decides how business
 * exceptions are counted. The constructor loads every value from the container's ConfigService
 * through initConfigData, falling back to the DEFAULT_ constants. Setters can change single values
 * later, mostly with range checks. Fields are volatile, so a value written on one thread is seen
 * by readers on others, but separate fields are not updated together as one unit.
 */
package com.taobao.hsf.qos;

import com.taobao.hsf.Predicate;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.exception.CountBizExceptionPredicate;
import com.taobao.hsf.exception.IgnoreBizExceptionPredicate;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.util.ClassHelper;
import com.taobao.hsf.util.HSFServiceContainer;

import org.apache.commons.lang.StringUtils;

/**
 * Service quality configuration
 * 服务质量配置项
 */
public class QosConfig {

    /**
     * 是否开启限流隔离功能
     */
    public static final String HSF_QOS_ENABLE_KEY = "hsf.qos.enable";

    /**
     * 是否采用ip维度进行限流隔离
     */
    public static final String HSF_QOS_IP_DIMENSION_KEY = "hsf.qos.ip";

    /**
     * 心跳服务名
     */
    public static final String HEART_BEAT = "heartbeatService";

    /***
     * 配置自定义的业务异常判定接口
     */
    public static final String BIZ_EXCEPTION_PREDICATE_CLASS_NAME="hsf.qos.biz.exception.class.name";

    /**
     * 时间窗口大小，默认为10秒
     */
    public static final String TIME_WINDOW_IN_SECONDS_KEY = "hsf.qos.time.window.in.seconds";

    private final static int DEFAULT_TIME_WINDOW_IN_SECONDS = 10;

    /**
     * 请求次数阈值
     */
    public static final String REQUEST_THRESHOLD_KEY = "hsf.qos.request.threshold";

    /**
     * Used when hsf.qos.request.threshold is absent. A configured value of zero or below is raised
     * to 1 in initConfigData.
     */
    private final static int DEFAULT_REQUEST_THRESHOLD = 10;

    /**
     * 错误率阈值，默认0.5
     */
    public static final String ERROR_RATE_THRESHOLD_KEY = "hsf.qos.error.rate.threshold";

    /**
     * Error-rate default written as a fraction, so 0.5 stands for half of the counted requests.
     */
    private final static double DEFAULT_ERROR_RATE_THRESHOLD = 0.5;

    /**
     * 最大隔离比例，默认0.2
     */
    public static final String MAX_ISOLATION_RATE_KEY = "hsf.qos.max.isolation.rate";

    private final static double DEFAULT_MAX_ISOLATION_RATE = 0.2;

    /**
     * 隔离时间，1分钟
     */
    public static final String ISOLATION_TIME_KEY = "hsf.qos.isolation.time";

    /**
     * In milliseconds: 60000L is the one minute named in the key's comment.
     */
    private final static long DEFAULT_ISOLATION_TIME = 60000L;

    /**
     * 隔离时间的最大倍数，默认15
     */
    public static final String MAX_ISOLATION_TIME_MULTIPLE_KEY = "hsf.qos.max.isolation.time.multiple";

    private final static long DEFAULT_MAX_ISOLATION_TIME_MULTIPLE = 15L;

    /**
     * 是否开启限流隔离功能 默认关闭
     */
    private volatile boolean isQosEnabled;

    /**
     * 是否采用ip维度进行限流隔离
     */
    private volatile boolean isIPDimension;

    /**
     * Read from config as given, while setTimeWindowInSeconds rejects anything below 1.
     */
    private volatile int timeWindowInSeconds;

    /**
     * initConfigData keeps this at 1 or more, while setRequestThreshold also accepts 0.
     */
    private volatile int requestThreshold;

    private volatile double errorRateThreshold;

    private volatile double maxIsolationRate;

    private volatile long isolationTime;

    private volatile long maxIsolationTimeMultiple;

    /**
     * Starts as the counting predicate, so it is not null. setBizExceptionPredicate ignores null,
     * and the class-name setter either replaces it or throws.
     */
    private volatile Predicate<Throwable> bizExceptionPredicate=CountBizExceptionPredicate.getInstance();

    /***
     * 自定义的业务异常判定接口的类名。即只能配置一个该接口的实现类。
     */
    private String bizExceptionPredicateClassName;




    /**
     * Reads all settings at once, so ConfigService must already be registered in
     * HSFServiceContainer when a QosConfig is built.
     */
    public QosConfig() {
       this.initConfigData();
    }

    /**
     * Overwrites every field with the current configuration, replacing any values set through the
     * setters since construction.
     */
    public void initConfigData(){

        Config config = HSFServiceContainer.getInstance(ConfigService.class).getConfig();
        this.isQosEnabled = config.getBoolean(HSF_QOS_ENABLE_KEY, false);
        // The IP dimension defaults to true while QoS itself defaults to false, so turning on
        // hsf.qos.enable alone gives IP-level isolation.
        this.isIPDimension = config.getBoolean(HSF_QOS_IP_DIMENSION_KEY, true);
        this.timeWindowInSeconds = config.getInt(TIME_WINDOW_IN_SECONDS_KEY, DEFAULT_TIME_WINDOW_IN_SECONDS);

        // Read into a temporary so it can be clamped before it reaches the volatile field. For
        // example, a configured 0 or -5 becomes 1, while 20 stays 20.
        int tmpRequestThreshold = config.getInt(REQUEST_THRESHOLD_KEY, DEFAULT_REQUEST_THRESHOLD);

        /**
         * 请求阈值小于等于0时取1
         */
        this.requestThreshold = tmpRequestThreshold <= 0 ? 1 : tmpRequestThreshold;

        this.errorRateThreshold = config.getDouble(ERROR_RATE_THRESHOLD_KEY, DEFAULT_ERROR_RATE_THRESHOLD);
        this.maxIsolationRate = config.getDouble(MAX_ISOLATION_RATE_KEY, DEFAULT_MAX_ISOLATION_RATE);
        this.isolationTime = config.getLong(ISOLATION_TIME_KEY, DEFAULT_ISOLATION_TIME);
        this.maxIsolationTimeMultiple = config.getLong(MAX_ISOLATION_TIME_MULTIPLE_KEY, DEFAULT_MAX_ISOLATION_TIME_MULTIPLE);

        // The empty-string fallback sends control to the else branch below when no class is
        // configured.
        this.bizExceptionPredicateClassName=config.getString(BIZ_EXCEPTION_PREDICATE_CLASS_NAME, "");

        /**
         * 配置了用以判定业务异常的Predicate子类名称
         * 则使用该predicate替换默认的统计业务异常predicate
         */
        if (!StringUtils.isEmpty(bizExceptionPredicateClassName)) {
            //需要再检查一遍，判断配置是否生效。不要配置为错误类名或者没有无参构造函数的Predicate
            setBizExceptionPredicateClassName(bizExceptionPredicateClassName);
        } else {
            // Records the counting predicate's class name to match the default
            // bizExceptionPredicate. This also gives equals and hashCode a non-null name.
            bizExceptionPredicateClassName = CountBizExceptionPredicate.class.getName();
        }
    }

    public int getRequestThreshold() {
        return requestThreshold;
    }

    /**
     * Only negative values are rejected, so 0 is stored as given.
     */
    public void setRequestThreshold(int requestThreshold) {
        if (requestThreshold < 0) {
            throw new IllegalArgumentException("requestThreshold must be greater than 0");
        }

        this.requestThreshold = requestThreshold;
    }

    public double getErrorRateThreshold() {
        return errorRateThreshold;
    }

    /**
     * No upper bound is checked, so a value above 1 is stored unchanged; negatives throw.
     */
    public void setErrorRateThreshold(double errorRateThreshold) {
        if (errorRateThreshold < 0) {
            throw new IllegalArgumentException("errorRateThreshold must be greater than 0");
        }

        this.errorRateThreshold = errorRateThreshold;
    }

    public double getMaxIsolationRate() {
        return maxIsolationRate;
    }

    /**
     * As with the error rate, only negative values are refused.
     */
    public void setMaxIsolationRate(double maxIsolationRate) {
        if (maxIsolationRate < 0) {
            throw new IllegalArgumentException("maxIsolationRate must be greater than 0");
        }

        this.maxIsolationRate = maxIsolationRate;
    }

    public long getIsolationTime() {
        return isolationTime;
    }

    /**
     * Milliseconds, like the one-minute default; negatives throw and 0 is accepted.
     */
    public void setIsolationTime(long isolationTime) {
        if (isolationTime < 0) {
            throw new IllegalArgumentException("isolationTime must be greater than 0");
        }

        this.isolationTime = isolationTime;
    }

    public long getMaxIsolationTimeMultiple() {
        return maxIsolationTimeMultiple;
    }

    public void setMaxIsolationTimeMultiple(long maxIsolationTimeMultiple) {
        if (maxIsolationTimeMultiple < 0) {
            throw new IllegalArgumentException("maxIsolationTimeMultiple must be greater than 0");
        }

        this.maxIsolationTimeMultiple = maxIsolationTimeMultiple;
    }

    public boolean isQosEnabled() {
        return isQosEnabled;
    }

    /**
     * The circuit breaker is the isolation this config switches on with hsf.qos.enable.
     */
    public boolean isCircuitBreakerEnabled() {
        return isQosEnabled;
    }

    public boolean isIPDimension() {
        return isIPDimension;
    }

    /**
     * Neither flag setter does any check. The volatile write is seen by the next read on any
     * thread.
     */
    public void setQosEnabled(final boolean qosEnabled) {
        isQosEnabled = qosEnabled;
    }

    public void setIPDimension(final boolean IPDimension) {
        isIPDimension = IPDimension;
    }


    public int getTimeWindowInSeconds() {
        return timeWindowInSeconds;
    }

    /**
     * Unlike the other numeric setters, this one also refuses 0, so the shortest window is 1
     * second.
     */
    public void setTimeWindowInSeconds(int timeWindowInSeconds) {
        if (timeWindowInSeconds < 1) {
            throw new IllegalArgumentException("timeWindowInSeconds can't less than 1");
        }
        this.timeWindowInSeconds = timeWindowInSeconds;
    }

    public Predicate<Throwable> getBizExceptionPredicate() {
        return bizExceptionPredicate;
    }

    /**
     * A null argument is ignored and the current predicate stays. bizExceptionPredicateClassName
     * is left unchanged, so equals and hashCode still see the earlier name.
     */
    public void setBizExceptionPredicate(Predicate<Throwable> bizExceptionPredicate) {
        if (bizExceptionPredicate != null) {
            this.bizExceptionPredicate = bizExceptionPredicate;
        }
    }

    /**
     * Null or empty names are ignored. Each of the two built-in predicates is matched by class
     * name and its shared instance reused. Any other name is loaded and built through its
     * no-argument constructor.
     */
    public void setBizExceptionPredicateClassName(final String bizExceptionPredicateClassName) {
        if (StringUtils.isEmpty(bizExceptionPredicateClassName)) {
            return;
        }

        if (CountBizExceptionPredicate.class.getName().equals(bizExceptionPredicateClassName)) {
            this.bizExceptionPredicate = CountBizExceptionPredicate.getInstance();
            this.bizExceptionPredicateClassName = bizExceptionPredicateClassName;
            return;
        }

        if (IgnoreBizExceptionPredicate.class.getName().equals(bizExceptionPredicateClassName)) {
            this.bizExceptionPredicate = IgnoreBizExceptionPredicate.getInstance();
            this.bizExceptionPredicateClassName = bizExceptionPredicateClassName;
            return;
        }

        // Loading, instantiating and casting can fail: an unknown class, no usable no-arg
        // constructor, or a class that does not implement Predicate. Each failure is logged and
        // rethrown as IllegalArgumentException. Both fields keep their earlier values, because
        // they are assigned only after the new instance exists.
        try {
            Class<?> exceptionPredicateClass = ClassHelper.forName(bizExceptionPredicateClassName);
            this.bizExceptionPredicate = (Predicate<Throwable>) exceptionPredicateClass.newInstance();
            this.bizExceptionPredicateClassName = bizExceptionPredicateClassName;
        } catch (Throwable e) {
            LoggerInit.LOGGER_CONFIG.error("", "set bizExceptionPredicateClassName failed", e);
            throw new IllegalArgumentException(e);
        }
    }

    public String getBizExceptionPredicateClassName() {
        return bizExceptionPredicateClassName;
    }

    /**
     * Compares the QoS flag, the numeric settings and the predicate class name. The IP-dimension
     * flag and the predicate instance itself take no part in equality.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final QosConfig qosConfig = (QosConfig) o;

        if (isQosEnabled() != qosConfig.isQosEnabled()) {
            return false;
        }
        if (getTimeWindowInSeconds() != qosConfig.getTimeWindowInSeconds()) {
            return false;
        }
        if (getRequestThreshold() != qosConfig.getRequestThreshold()) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the bit-based hashing below.
        if (Double.compare(qosConfig.getErrorRateThreshold(), getErrorRateThreshold()) != 0) {
            return false;
        }
        if (Double.compare(qosConfig.getMaxIsolationRate(), getMaxIsolationRate()) != 0) {
            return false;
        }
        if (getIsolationTime() != qosConfig.getIsolationTime()) {
            return false;
        }
        if (getMaxIsolationTimeMultiple() != qosConfig.getMaxIsolationTimeMultiple()) {
            return false;
        }
        // Null-safe comparison: two null class names are equal.
        return getBizExceptionPredicateClassName() != null ? getBizExceptionPredicateClassName().equals(qosConfig.getBizExceptionPredicateClassName()) : qosConfig.getBizExceptionPredicateClassName() == null;
    }

    /**
     * Folds exactly the fields that equals compares, using multiplier 31, so equal configs always
     * get the same hash.
     */
    @Override
    public int hashCode() {
        int result = (isQosEnabled() ? 1 : 0);
        result = 31 * result + getTimeWindowInSeconds();
        result = 31 * result + getRequestThreshold();
        long temp;
        temp = Double.doubleToLongBits(getErrorRateThreshold());
        // Each 64-bit value is folded into an int by XOR of its high and low halves. For example,
        // bits 0x0000000100000002 give 2 ^ 1 = 3.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getMaxIsolationRate());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (int) (getIsolationTime() ^ (getIsolationTime() >>> 32));
        result = 31 * result + (int) (getMaxIsolationTimeMultiple() ^ (getMaxIsolationTimeMultiple() >>> 32));
        result = 31 * result + (getBizExceptionPredicateClassName() != null ? getBizExceptionPredicateClassName().hashCode() : 0);
        return result;
    }
}
