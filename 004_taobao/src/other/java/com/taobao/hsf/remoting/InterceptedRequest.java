/*
 * Declares a request with a URL, argument type names, argument values, a timeout, a flag for
 * whether to invoke, and a reject answer. Each constructor and accessor throws a RuntimeException
 * as its first statement after super(), so no instance is created and no property is ever read or
 * written. The message names the class's own loader and the container that should load it. Getters
 * and setters come in pairs for each property, but the pairs share no field, since none is
 * declared.
 */
package com.taobao.hsf.remoting;

public class InterceptedRequest {

    /**
     * The no-argument constructor throws like the others, so neither direct nor reflective
     * creation succeeds.
     */
    public InterceptedRequest() {
        super();
        // Concatenating getClassLoader() yields the text null when the class comes from the
        // bootstrap loader, so building the message does not itself throw.
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedRequest was loaded by " + InterceptedRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The three- and four-argument constructors differ only by the trailing int timeout, so the
     * overload is chosen by argument count. For example, new InterceptedRequest(u, t, a, 3000)
     * selects the four-argument form and throws there.
     */
    public InterceptedRequest(String url, String[] argsTypes, Object[] args) {
        super();
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedRequest was loaded by " + InterceptedRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public InterceptedRequest(String url, String[] argsTypes, Object[] args, int timeout) {
        super();
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedRequest was loaded by " + InterceptedRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getURL() {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedRequest was loaded by " + InterceptedRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String[] getArgsTypes() {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedRequest was loaded by " + InterceptedRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Object[] getArgs() {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedRequest was loaded by " + InterceptedRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * isNeedInvoke uses the boolean is- prefix and pairs with setNeedInvoke as one property, but
     * both throw before any flag is read or set.
     */
    public boolean isNeedInvoke() {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedRequest was loaded by " + InterceptedRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setNeedInvoke(boolean needInvoke) {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedRequest was loaded by " + InterceptedRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The setters throw before assigning, so replacing the args or their type names has no effect
     * besides the exception.
     */
    public void setArgs(Object[] args) {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedRequest was loaded by " + InterceptedRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setArgsTypes(String[] argsTypes) {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedRequest was loaded by " + InterceptedRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * setURL throws like the other setters. Since no constructor completes either, no URL is ever
     * held.
     */
    public void setURL(String url) {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedRequest was loaded by " + InterceptedRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The reject-answer getter and setter throw too, so no InterceptedAnswer can be attached to a
     * request or taken from one.
     */
    public InterceptedAnswer getRejectAnswer() {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedRequest was loaded by " + InterceptedRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setRejectAnswer(InterceptedAnswer rejectAnswer) {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedRequest was loaded by " + InterceptedRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The timeout is a plain int with no unit stated. getTimeout and setTimeout both throw, so no
     * range check or default value ever applies.
     */
    public int getTimeout() {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedRequest was loaded by " + InterceptedRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setTimeout(int timeout) {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedRequest was loaded by " + InterceptedRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
