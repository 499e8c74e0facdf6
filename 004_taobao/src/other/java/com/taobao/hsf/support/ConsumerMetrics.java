/*
 * Declares a consumer-side metrics registry keyed by service key and method signature. It offers
 * update and real-time getters per key, listener registration, access to a nested metrics map and
 * two private Runnable workers. Every declared method, including both workers' run methods, does
 * nothing but throw a RuntimeException whose message names the loader of the class involved. The
 * class declares no constructor, so the implicit public no-argument constructor is the one path
 * that does not throw. getMetrics itself throws, so no instance comes from it.
 */
package com.taobao.hsf.support;

import java.util.concurrent.ConcurrentHashMap;

public class ConsumerMetrics {

    /**
     * This static accessor throws on every call, so code reaching it fails before it obtains any
     * instance.
     */
    public static ConsumerMetrics getMetrics() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.ConsumerMetrics was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Takes a service key plus a method signature; neither argument is read before the throw.
     */
    public void updateConsumerQps (String serviceKey, String methodSign) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.ConsumerMetrics was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * The long rt is accepted and dropped; no response time is stored anywhere, since the class
     * has no fields.
     */
    public void updateConsumerRT (String serviceKey, String methodSign, long rt) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.ConsumerMetrics was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Throws on the caller's thread, so a failure here propagates up through whatever call path
     * invoked it.
     */
    public void updateConsumerHSFExceptionRate (String serviceKey, String methodSign) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.ConsumerMetrics was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Same unchecked exception, with no cause attached.
     */
    public void updateConsumerBusinessExceptionRate (String serviceKey, String methodSign) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.ConsumerMetrics was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Nothing here throws a checked exception, so a caller's try block must catch RuntimeException
     * to survive it.
     */
    public long getConsumerRealTimeServiceQps(String serviceKey, String methodSign) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.ConsumerMetrics was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * The response-time getter is the only double result here; no default value is returned for
     * unknown keys.
     */
    public double getConsumerRealTimeServiceRT(String serviceKey, String methodSign) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.ConsumerMetrics was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * The exception-count getters take the same parameters as the QPS getter and return a long.
     */
    public long getConsumerRealTimeHsfExceptionRate(String serviceKey, String methodSign) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.ConsumerMetrics was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    public long getConsumerRealTimeBusinessExceptionRate(String serviceKey, String methodSign) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.ConsumerMetrics was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Returns a boolean by signature but never reports success or failure; the listener is not
     * stored.
     */
    public boolean registerListener (ConsumerQosRunInfoListener listener) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.ConsumerMetrics was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Unregistering throws the same way, so a listener can be neither added nor removed.
     */
    public boolean unRegisterListener (ConsumerQosRunInfoListener listener) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.ConsumerMetrics was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This inner class is not static, so it needs an enclosing ConsumerMetrics; nothing in the
     * class creates or schedules it.
     */
    private class NotifyWorker implements Runnable {

        @Override
        public void run() {
            // The message uses ConsumerMetrics$NotifyWorker, the binary name of this nested class,
            // together with that class's own loader.
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.ConsumerMetrics$NotifyWorker was loaded by ").append(NotifyWorker.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }


    /**
     * Looks up by service key and method signature; it neither returns null nor creates an entry,
     * it only throws.
     */
    public AggregationMetrics getAggregationMetrics(String serviceKey, String methodSign) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.ConsumerMetrics was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * The declared type is a two-level map: an outer String key leading to an inner map from
     * String to AggregationMetrics; no map is ever built.
     */
    public ConcurrentHashMap<String, ConcurrentHashMap<String, AggregationMetrics>> getServiceMetricsMap() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.ConsumerMetrics was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Like NotifyWorker, this second private worker is never instantiated within the class.
     */
    private class ScanWorker implements Runnable {
        @Override
        public void run() {
            // Fails with the ScanWorker name, so failures from the two workers can be told apart
            // by message.
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.support.ConsumerMetrics$ScanWorker was loaded by ").append(ScanWorker.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }


}
