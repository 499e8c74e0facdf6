/*
 * Declares getters and setters for a service name, qps, rt, two rates, an address and a heartbeat
 * flag, but stores and returns nothing. The constructor and every method throw a RuntimeException
 * instead. Its message names the class loader that loaded this class and says the class should be
 * loaded by the container instead. With no fields, the methods share no state and need no call
 * order. Any use of this copy fails at the first call.
 */
package com.taobao.hsf.result;

/**
 * 
 * 服务调用基本信息
 *
 */
public class RawResult {
	
    /**
     * Throwing here means `new RawResult()` never completes. A subclass constructor must call this
     * one, so no instance of this class or of a subclass can be built through a constructor, and
     * the instance methods below can't be reached that way.
     */
    public RawResult() {
        // The class loader is joined into the message by string concatenation. `getClassLoader()`
        // returns null for the bootstrap loader, and concatenation then prints "null" rather than
        // failing.
        throw new RuntimeException("com.taobao.hsf.result.RawResult was loaded by "
                + com.taobao.hsf.result.RawResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return the service name, but the throw is the only statement, so nothing is ever
     * returned.
     */
    public String getServiceName() {
        throw new RuntimeException("com.taobao.hsf.result.RawResult was loaded by "
                + com.taobao.hsf.result.RawResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is ignored and nothing is kept, so no later read could see it.
     */
    public void setServiceName(String serviceName) {
        throw new RuntimeException("com.taobao.hsf.result.RawResult was loaded by "
                + com.taobao.hsf.result.RawResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Callers never get a default of zero back for qps; they get the exception.
     */
    public long getQps() {
        throw new RuntimeException("com.taobao.hsf.result.RawResult was loaded by "
                + com.taobao.hsf.result.RawResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the other setters, this one accepts any value, including negatives, since the value is
     * never checked or stored.
     */
    public void setQps(long qps) {
        throw new RuntimeException("com.taobao.hsf.result.RawResult was loaded by "
                + com.taobao.hsf.result.RawResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Code that adds or averages rt gets an exception here, not NaN or zero.
     */
    public double getRt() {
        throw new RuntimeException("com.taobao.hsf.result.RawResult was loaded by "
                + com.taobao.hsf.result.RawResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setRt(double rt) {
        throw new RuntimeException("com.taobao.hsf.result.RawResult was loaded by "
                + com.taobao.hsf.result.RawResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Each of the two rates has its own getter and setter of type long; all four throw the same
     * way.
     */
    public long getHsfExceptionRate() {
        throw new RuntimeException("com.taobao.hsf.result.RawResult was loaded by "
                + com.taobao.hsf.result.RawResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setHsfExceptionRate(long hsfExceptionRate) {
        throw new RuntimeException("com.taobao.hsf.result.RawResult was loaded by "
                + com.taobao.hsf.result.RawResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The method name keeps the spelling shown, so callers must use exactly this name.
     */
    public long getBusinessExcetpionRate() {
        throw new RuntimeException("com.taobao.hsf.result.RawResult was loaded by "
                + com.taobao.hsf.result.RawResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setBusinessExcetpionRate(long businessExcetpionRate) {
        throw new RuntimeException("com.taobao.hsf.result.RawResult was loaded by "
                + com.taobao.hsf.result.RawResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null address is not possible here either: the call throws before any value exists.
     */
    public String getAddress() {
        throw new RuntimeException("com.taobao.hsf.result.RawResult was loaded by "
                + com.taobao.hsf.result.RawResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setAddress(String address) {
        throw new RuntimeException("com.taobao.hsf.result.RawResult was loaded by "
                + com.taobao.hsf.result.RawResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Unlike the other properties, the heartbeat flag has a reader and no setter, and the reader
     * throws before yielding a boolean.
     */
    public boolean isHeartBeat() {
        throw new RuntimeException("com.taobao.hsf.result.RawResult was loaded by "
                + com.taobao.hsf.result.RawResult.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
	
	

}
