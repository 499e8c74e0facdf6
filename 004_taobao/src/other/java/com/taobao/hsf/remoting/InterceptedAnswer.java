/*
 * Declares an HTTP answer with a status code, headers, a body given as text or bytes, and cookies,
 * yet every constructor, getter and setter throws a RuntimeException as its first statement after
 * any super() call. So no object is built and no value is ever read or stored. The exception
 * message names the loader that loaded this class and the container that should load it. No fields
 * are declared, so the getter and setter pairs share no state even in principle.
 */
package com.taobao.hsf.remoting;

import java.util.List;
import java.util.Map;

public class InterceptedAnswer {

    /**
     * The no-argument constructor throws as well, so creating an instance through it, whether
     * directly or by reflection, fails.
     */
    public InterceptedAnswer() {
        super();
        // getClassLoader() returns null for the bootstrap loader, and string concatenation then
        // prints null instead of throwing, so building the message itself cannot fail.
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedAnswer was loaded by " + InterceptedAnswer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This constructor takes the body as a String plus a cookie list. Its four parameters keep
     * calls apart from the three-parameter byte[] form, so a null body is never ambiguous between
     * the two constructors.
     */
    public InterceptedAnswer(int statusCode, Map<java.lang.String, java.lang.String> header, java.lang.String body, List<String> cookies) {
        super();
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedAnswer was loaded by " + InterceptedAnswer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public InterceptedAnswer(int statusCode, Map<java.lang.String, java.lang.String> header, byte[] body) {
        super();
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedAnswer was loaded by " + InterceptedAnswer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The getters declare return types but throw first, so no default such as a zero status code
     * or a null header map ever reaches a caller.
     */
    public int getStatusCode() {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedAnswer was loaded by " + InterceptedAnswer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The setters throw before any assignment, so the argument is discarded along with the call.
     */
    public void setStatusCode(int statusCode) {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedAnswer was loaded by " + InterceptedAnswer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Map<java.lang.String, java.lang.String> getHeader() {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedAnswer was loaded by " + InterceptedAnswer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setHeader(Map<java.lang.String, java.lang.String> header) {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedAnswer was loaded by " + InterceptedAnswer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte[] getBody() {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedAnswer was loaded by " + InterceptedAnswer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * String and byte[] are unrelated types, so setBody(null) matches both overloads and fails to
     * compile. A cast such as (byte[]) null picks one, and either one then throws.
     */
    public void setBody(java.lang.String body) {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedAnswer was loaded by " + InterceptedAnswer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setBody(byte[] body) {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedAnswer was loaded by " + InterceptedAnswer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public List<String> getCookies() {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedAnswer was loaded by " + InterceptedAnswer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * addCookie and setCookies both throw, so cookies can neither be appended one at a time nor
     * replaced as a whole list.
     */
    public void addCookie(String cookie) {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedAnswer was loaded by " + InterceptedAnswer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setCookies(List<String> cookies) {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedAnswer was loaded by " + InterceptedAnswer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
