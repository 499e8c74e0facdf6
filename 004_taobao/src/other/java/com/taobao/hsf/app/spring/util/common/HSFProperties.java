/*
 * Declares getter and setter pairs for hsf settings such as group, version, timeout, pool sizes,
 * ports and bind host, yet every member, the constructor included, throws a RuntimeException
 * instead of doing work. Each message is built the same way: the fully qualified class name, then
 * " was loaded by ", then the class loader of this class, then fixed text saying the class must be
 * loaded by a different container. There are no fields, so no call can store or return a setting.
 */
package com.taobao.hsf.app.spring.util.common;

/**
 * Stub class; every member fails because the real class must come from the Pandora container.
 */
public class HSFProperties {
    /**
     * super() completes first and then the throw runs, so new HSFProperties() never yields an
     * object. Any subclass constructor must chain to this one and fails the same way.
     */
    public HSFProperties(){super();throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * Declared to return String, but the throw is unconditional, so no caller ever receives a
     * group value.
     */
    public String getGroup(){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * The argument is ignored, whether it is null or not. The exception is raised before anything
     * could be kept.
     */
    public void setGroup(String group){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * The class loader text comes from StringBuilder.append(Object), which writes the loader's
     * toString(), or the text null when getClassLoader() returns null.
     */
    public String getVersion(){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * Like every setter here, it takes a value and discards it by throwing. Callers get an
     * unchecked RuntimeException, so no throws clause is needed.
     */
    public void setVersion(String version){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * The signature returns Integer, yet no path reaches a return statement, so callers that unbox
     * the result never get that far.
     */
    public Integer getTimeout(){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * No validation of the timeout occurs, since the method body only builds the message and
     * throws it.
     */
    public void setTimeout(Integer timeout){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * Fails on every call with the message naming this class and its loader. The text is rebuilt
     * each time, with a new StringBuilder per call.
     */
    public Integer getMaxWaitTimeForCsAddress(){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * Passing null or any integer makes no difference, because the throw happens unconditionally.
     */
    public void setMaxWaitTimeForCsAddress(Integer maxWaitTimeForCsAddress){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * This is a Boolean accessor with an is prefix. It throws rather than returning true, false or
     * null.
     */
    public Boolean isDelayedPublish(){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * Setting delayedPublish has no effect anywhere, because the exception fires before the
     * parameter is read.
     */
    public void setDelayedPublish(Boolean delayedPublish){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * Throws, because there is no pool-size field behind this getter to read.
     */
    public Integer getServerMinPoolSize(){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * Throws regardless of the size given, negative or zero included.
     */
    public void setServerMinPoolSize(Integer serverMinPoolSize){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * Any caller that reads the maximum pool size gets the RuntimeException, not a default.
     */
    public Integer getServerMaxPoolSize(){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * Accepts the maximum pool size only to throw, so no relation to the minimum is checked or
     * kept.
     */
    public void setServerMaxPoolSize(Integer serverMaxPoolSize){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * The built string is passed as the exception's detail text, so getMessage() on the caught
     * exception returns the whole message.
     */
    public Integer getServerPort(){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * Throws before the port could be checked against any range.
     */
    public void setServerPort(Integer serverPort){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * Like isDelayedPublish, it is declared to return the Boolean wrapper and never returns.
     */
    public Boolean isHttpEnable(){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * The flag given is discarded and the method throws.
     */
    public void setHttpEnable(Boolean httpEnable){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * Throws on each call, so no HTTP port value can be obtained through this class.
     */
    public Integer getHttpServerPort(){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * Throws whatever port number is passed.
     */
    public void setHttpServerPort(Integer httpServerPort){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * Throws, so no bind host string is ever returned, empty or otherwise.
     */
    public String getBindHost(){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * Like every other setter, it raises the RuntimeException before using bindHost.
     */
    public void setBindHost(String bindHost){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFProperties").append(" was loaded by ").append(HSFProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
}
