/*
 * Declares a metrics class whose methods record or read values keyed by a status flag, a service
 * name and a connection URL or class name, and register or remove a ConsumerQosRunInfoListener.
 * Every declared method, and the run method of both nested Runnable classes, throws a
 * RuntimeException built from the class name, " was loaded by ", the defining class loader, and
 * fixed text saying the class must be loaded by a specific container. No constructor is declared,
 * so Java supplies a default one and new ConsumerMetrics() succeeds, but getMetrics, the static
 * way to obtain an instance, throws. No call records, reads or aggregates anything.
 */
package com.taobao.hsf.support;

import java.util.concurrent.ConcurrentHashMap;

/**
 * With only the implicit no-argument constructor, instances can be created directly; the first
 * method called on one is where the exception appears.
 */
public class ConsumerMetrics {

    /**
     * Static, so it fails without any instance existing; callers that use it to obtain the shared
     * object never receive one.
     */
    public static ConsumerMetrics getMetrics() {
        throw new RuntimeException(new StringBuilder().append(ConsumerMetrics.class.getName()).append(" was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The status, serviceName and targetConnUrl arguments are never read; the call throws before
     * anything is counted.
     */
    public void updateConsumerQps(final boolean status,
                                  final String serviceName,
                                  final String targetConnUrl) {
    	throw new RuntimeException(new StringBuilder().append(ConsumerMetrics.class.getName()).append(" was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The rt argument is a long, but it is discarded along with the other arguments because the
     * method throws first.
     */
    public void updateConsumerRT(final boolean status,
                                 final String serviceName,
                                 final String targetConnUrl,
                                 final long rt) {
    	throw new RuntimeException(new StringBuilder().append(ConsumerMetrics.class.getName()).append(" was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The two exception-rate updaters, for the framework kind and the business kind, take the same
     * three arguments and fail in the same way.
     */
    public void updateConsumerHSFExceptionRate(final boolean status,
                                               final String serviceName,
                                               final String targetConnUrl) {
    	throw new RuntimeException(new StringBuilder().append(ConsumerMetrics.class.getName()).append(" was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void updateConsumerBusinessExceptionRate(final boolean status,
                                                    final String serviceName,
                                                    final String targetConnUrl) {
    	throw new RuntimeException(new StringBuilder().append(ConsumerMetrics.class.getName()).append(" was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The getters are keyed by clazzName where the updaters use targetConnUrl; all of them throw,
     * so no value is ever returned.
     */
    public long getConsumerRealTimeServiceQps(final boolean status,
                                              final String serviceName,
                                              final String clazzName) {
    	throw new RuntimeException(new StringBuilder().append(ConsumerMetrics.class.getName()).append(" was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The only getter with a double return type; like the long-returning getters, it throws rather
     * than returning zero.
     */
    public double getConsumerRealTimeServiceRT(final boolean status,
                                               final String serviceName,
                                               final String clazzName) {
    	throw new RuntimeException(new StringBuilder().append(ConsumerMetrics.class.getName()).append(" was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public long getConsumerRealTimeHsfExceptionRate(final boolean status,
                                                    final String serviceName,
                                                    final String clazzName) {
    	throw new RuntimeException(new StringBuilder().append(ConsumerMetrics.class.getName()).append(" was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public long getConsumerRealTimeBusinessExceptionRate(final boolean status,
                                                         final String serviceName,
                                                         final String clazzName) {
    	throw new RuntimeException(new StringBuilder().append(ConsumerMetrics.class.getName()).append(" was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declared to return a boolean, but throws, so neither true nor false ever reaches the caller.
     */
    public boolean registerListener(ConsumerQosRunInfoListener listener) {
    	throw new RuntimeException(new StringBuilder().append(ConsumerMetrics.class.getName()).append(" was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Fails the same way as registerListener; a listener can neither be added nor removed.
     */
    public boolean unRegisterListener(ConsumerQosRunInfoListener listener) {
    	throw new RuntimeException(new StringBuilder().append(ConsumerMetrics.class.getName()).append(" was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Keyed by clientSide instead of status; throws before any AggregationMetrics object is
     * created or looked up.
     */
    public AggregationMetrics getAggregationMetrics(final boolean clientSide, final String serviceName,
                                                    final String targetConnUrl) {
        throw new RuntimeException(new StringBuilder().append(ConsumerMetrics.class.getName()).append(" was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The nested map type is two levels of String keys ending in AggregationMetrics; no map is
     * ever returned, so callers never see it empty or filled.
     */
    public ConcurrentHashMap<String, ConcurrentHashMap<String, AggregationMetrics>> getServiceMetricsMap() {
    	throw new RuntimeException(new StringBuilder().append(ConsumerMetrics.class.getName()).append(" was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A single-level String-to-AggregationMetrics map type; it throws like the two-level accessor
     * above.
     */
    public ConcurrentHashMap<String, AggregationMetrics> getIpAggregationMetricsMap() {
        throw new RuntimeException(new StringBuilder().append(ConsumerMetrics.class.getName()).append(" was loaded by ").append(ConsumerMetrics.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A private inner (non-static) class, so creating it needs an enclosing ConsumerMetrics
     * instance; its run method throws as soon as a thread executes it.
     */
    private class NotifyWorker implements Runnable {
    	@Override
    	public void run() {
    		// Class.getName returns the binary name of a nested class, so the message starts with
    		// "com.taobao.hsf.support.ConsumerMetrics$NotifyWorker", with a dollar sign before the
    		// inner name.
    		throw new RuntimeException(new StringBuilder().append(ConsumerMetrics.NotifyWorker.class.getName()).append(" was loaded by ").append(ConsumerMetrics.NotifyWorker.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    	}
    }
    
    /**
     * Built the same way as NotifyWorker: a private inner Runnable whose run method throws, so a
     * thread running it ends with that exception.
     */
    private class ScanWorker implements Runnable {
    	@Override
    	public void run(){
    		// The message names ConsumerMetrics$ScanWorker, giving a different class name from
    		// NotifyWorker's for the same failure.
    		throw new RuntimeException(new StringBuilder().append(ConsumerMetrics.ScanWorker.class.getName()).append(" was loaded by ").append(ConsumerMetrics.ScanWorker.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    	}
    }
}
