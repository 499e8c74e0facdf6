/*
 * Declares a metrics API for call counts, response time and exception counts, including getters
 * typed with the metrics library's Meter, Timer and SlidingTimeWindowReservoir. Every constructor
 * and method does nothing but throw a RuntimeException. The message names the class loader that
 * loaded this class and says a specific container should load it instead. Because both
 * constructors throw, ordinary construction never produces an instance, so caller code fails at
 * new rather than at a later method call.
 */
package com.taobao.hsf.support;

import com.alibaba.metrics.Meter;
import com.alibaba.metrics.SlidingTimeWindowReservoir;
import com.alibaba.metrics.Timer;

public class AggregationMetrics {

    /**
     * The message is built with StringBuilder.append(Object), so a null (bootstrap) class loader
     * is printed as the text null rather than causing an error.
     */
    public AggregationMetrics(String appName, String methodSign) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The int argument is never read; the constructor throws before anything is set, and the class
     * declares no fields at all.
     */
    public AggregationMetrics(String appName, String methodSign, int configBatchTime) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * This cannot be reached through an instance made by new, since both constructors throw first;
     * any call still ends in the same unchecked exception.
     */
    public void updateQps() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Accepts a response time as a long and records nothing; the throw happens before the argument
     * is used.
     */
    public void updateRT(long rt) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * The exception is unchecked, so callers need no throws clause, and a caller that catches
     * RuntimeException would swallow it.
     */
    public void updateHSFExceptionRate() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Records nothing for business exceptions; the thrown exception wraps no cause, only the built
     * message.
     */
    public void updateBusinessExceptionRate() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Declared to return the metrics library's sliding time window reservoir for calls, but no
     * reservoir is ever created or returned.
     */
    public SlidingTimeWindowReservoir getRealTimeQpsMetrics() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * The Meter return type ties callers to the metrics library at compile time even though no
     * Meter is produced.
     */
    public Meter getQpsMetrics() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Throws before any return is reached, so callers never see a null here either.
     */
    public SlidingTimeWindowReservoir getRealTimeRTMetrics() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Returns a Timer by signature only; the body needs no return statement because the throw
     * makes the method's end unreachable, which Java accepts.
     */
    public Timer getRtMetrics() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * The message is rebuilt on each call, so repeated calls allocate a new string each time.
     */
    public SlidingTimeWindowReservoir getRealTimeHsfExceptionMetrics() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Every member throws the same message, which names only the class, so the failing method
     * cannot be recovered from the message text.
     */
    public Meter getHsfExceptionMetrics() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Nothing is computed for the business-error reservoir.
     */
    public SlidingTimeWindowReservoir getRealTimeBusinessExceptionMetrics() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * As elsewhere, the exception is thrown on the calling thread.
     */
    public Meter getBusinessExceptionMetrics() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * getServiceName and getIp have no backing fields; there is nothing in the class they could
     * read.
     */
    public String getServiceName() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    public String getIp() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Declared as a long count of calls; nothing is counted, so no window or rate meaning can be
     * read from this body.
     */
    public long getRealTimeQPS() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This is the only double-valued getter, for response time; it throws rather than returning 0
     * or NaN.
     */
    public double getRealTimeRT() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * The exception-count getters return long like getRealTimeQPS, but they produce no value.
     */
    public long getRealTimeHsfExceptionRate() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    public long getRealTimeBusinessExceptionRate() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * A caller branching on this flag fails before either branch runs.
     */
    public boolean isHeartBeat() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.AggregationMetrics was loaded by ").append(AggregationMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


}
