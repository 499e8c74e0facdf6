/*
 * Declares the RPC context API: static access to a client and a server context, a map of
 * string-keyed attachments, and mutators that return the context for chaining. Every constructor
 * and method throws a RuntimeException naming the loader that loaded this class. Only the two
 * string constants stay usable, since they are compile-time constants that callers read without
 * running any of this class's code.
 */
package com.taobao.hsf.context;

import java.util.Map;

/**
 * Stored in thread local，provides state data for current request and response
 */
public class RPCContext{
	/**
	 * As a compile-time constant its literal is copied into calling code at compile time, so
	 * reading it runs nothing here and cannot throw.
	 */
	public final static String LEGACY_HSF_RPC_CONTEXT_KEY = "_hsf_rpc_context";

	/**
	 * Also a compile-time constant, so like the key above it stays usable even though every method
	 * here throws.
	 */
	public final static String HSF_RPC_CONTEXT_KEY = "_hsf_rpc_context_key";

    /**
     * Construction throws, and any subclass constructor must call it, so no RPCContext instance
     * can exist and the instance methods below cannot be reached.
     */
    public RPCContext() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContext was loaded by ").append(RPCContext.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Static, so it throws on call without any instance; code that reaches for the client context
     * fails here first.
     */
    public static RPCContext getClientContext() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContext was loaded by ").append(RPCContext.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Also throws, so calling it from a finally block replaces any exception already in flight
     * with this one.
     */
    public static void removeClientContext() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContext was loaded by ").append(RPCContext.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Server-side counterpart of getClientContext, with the same unconditional throw.
     */
    public static RPCContext getServerContext() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContext was loaded by ").append(RPCContext.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

	/**
	 * Like removeClientContext, it throws whatever the current thread holds.
	 */
	public static void removeServerContext() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContext was loaded by ").append(RPCContext.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

	/**
	 * Throws for any key, null included; it never returns null for a missing attachment.
	 */
	public Object getAttachment(String key) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContext was loaded by ").append(RPCContext.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declared to return the context for chaining, but the first call in a chain throws, so later
     * links never run.
     */
    public RPCContext putAttachment(String key, Object value) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContext was loaded by ").append(RPCContext.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public RPCContext removeAttachment(String key) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContext was loaded by ").append(RPCContext.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Map<String, Object> getAttachments() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContext was loaded by ").append(RPCContext.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws before the map is read, so a null or empty map fails the same way.
     */
    public RPCContext putAttachments(Map<String, Object> context) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContext was loaded by ").append(RPCContext.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void clearAttachments() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContext was loaded by ").append(RPCContext.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
	
	/**
	 * Throws on each call, so no map is ever returned.
	 */
	public Map<String,Object> flip(){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContext was loaded by ").append(RPCContext.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Protected, so only subclasses and package members can call it, yet no instance can exist
     * because the constructor throws.
     */
    protected boolean isServerContextUsed() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.context.RPCContext was loaded by ").append(RPCContext.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
