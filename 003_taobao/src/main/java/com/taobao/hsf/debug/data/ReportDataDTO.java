/*
 * Declares a data carrier of string properties covering an application, its service, group and
 * method, parameter and result key/value pairs, server and client IPs and a context string, but
 * backs none of them with state. The constructor and every getter and setter throw a
 * RuntimeException whose message names the class, reports the class loader that loaded it and says
 * it should be loaded by Pandora Container. Because construction itself fails, code compiled
 * against this class links to its signatures but cannot obtain a working instance from it.
 * HSFOPSReporter.collectInvoke takes this type as its argument.
 */
package com.taobao.hsf.debug.data;

/**
 * The class declares no fields, so no property value is held; the get/set pairs below share only
 * their names, and a value passed to a setter can never be read back from the matching getter.
 */
public class ReportDataDTO
{
    /**
     * Throwing here makes new ReportDataDTO() fail before any member can be used, and since a
     * subclass constructor must call this one, subclassing fails the same way.
     */
    public ReportDataDTO() {
        // The message is built at throw time by string concatenation; it reads the loader through
        // ReportDataDTO.class rather than getClass(), so it reports this class's loader even for a
        // subclass, and if the bootstrap loader defined the class getClassLoader() returns null
        // and the text shows "null" in that spot.
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * Declared to return String, but the body only throws, so a caller receives a RuntimeException
     * rather than a value or null; because every member raises the same text, the stack trace is
     * what shows which one was called.
     */
    public String getAppName() {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * The appName argument is never read; the call fails before anything could be stored, so null
     * and non-null arguments end the same way.
     */
    public void setAppName(final String appName) {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public String getAppService() {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public void setAppService(final String appService) {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public String getAppServiceGroup() {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public void setAppServiceGroup(final String appServiceGroup) {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public String getAppServiceMethod() {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public void setAppServiceMethod(final String appServiceMethod) {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * The params key and value are separate properties with separate accessors; no code here ties
     * a key to its value or checks that both are set.
     */
    public String getAppServiceParamsKey() {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public void setAppServiceParamsKey(final String appServiceParamsKey) {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public String getAppServiceParamsValue() {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public void setAppServiceParamsValue(final String appServiceParamsValue) {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * As with the parameter pair, the result key and value are independent strings with no link
     * between them, and reading either fails at once.
     */
    public String getAppServiceResultKey() {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public void setAppServiceResultKey(final String appServiceResultKey) {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public String getAppServiceResultValue() {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public void setAppServiceResultValue(final String appServiceResultValue) {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * The String return type is the only shape given to the server IP; there is no format or
     * address check, and the call throws before any value is produced.
     */
    public String getServerIP() {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public void setServerIP(final String serverIP) {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public String getClientIP() {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * A setter returns void, so the only outcome a caller can observe is the RuntimeException;
     * catching RuntimeException is the only way for calling code to continue past it.
     */
    public void setClientIP(final String clientIP) {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public String getEagleeyeCtx() {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * The last setter behaves like the rest: the eagleeyeCtx argument is discarded and the same
     * loader-naming exception is thrown.
     */
    public void setEagleeyeCtx(final String eagleeyeCtx) {
        throw new RuntimeException("com.taobao.hsf.debug.data.ReportDataDTO was loaded by " + ReportDataDTO.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
