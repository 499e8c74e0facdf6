/*
 * Keeps one client and one server RPCContext per thread, each created on that thread's first get;
 * remove discards it, so the next get on that thread gives an empty one. Contexts carry
 * string-keyed attachments, which flip hands over and then clears.
 */
package com.taobao.hsf.context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RPCContext {

    public static final String HSF_RPC_CONTEXT_KEY = "_hsf_rpc_context_key";
    public static final String LEGACY_HSF_RPC_CONTEXT_KEY = "_hsf_rpc_context";
    /**
     * Set by each getClientContext call; being static and volatile, one flag is seen by all
     * threads.
     */
    static volatile boolean clientContextUsed = false;
    /**
     * Set only by flip, and read through isServerContextUsed.
     */
    private boolean serverContextUsed = false;

    private static final ThreadLocal<RPCContext> CLIENT_CONTEXT = new ThreadLocal<RPCContext>() {
        @Override
        protected RPCContext initialValue() {
            return new RPCContext();
        }
    };


    private static final ThreadLocal<RPCContext> SERVER_CONTEXT = new ThreadLocal<RPCContext>() {
        @Override
        protected RPCContext initialValue() {
            return new RPCContext();
        }
    };


    public static RPCContext getClientContext() {

        clientContextUsed = true;
        return CLIENT_CONTEXT.get();
    }

    public static void removeClientContext() {
        CLIENT_CONTEXT.remove();
    }


    public static RPCContext getServerContext() {

        return SERVER_CONTEXT.get();
    }

    public static void removeServerContext() {
        SERVER_CONTEXT.remove();
    }



    /**
     * ConcurrentHashMap rejects null keys, so a null key makes each attachment method throw
     * NullPointerException; putAttachment turns a null value into a removal.
     */
    private final Map<String, Object> attachments = new ConcurrentHashMap<String, Object>();


    public Object getAttachment(String key) {

        return attachments.get(key);
    }

    public RPCContext putAttachment(String key, Object value) {
        if (value == null) {
            attachments.remove(key);
        } else {
            attachments.put(key, value);
        }
        return this;
    }

    public RPCContext removeAttachment(String key) {
        attachments.remove(key);
        return this;
    }

    /**
     * Returns the live map, so changes made through it alter this context.
     */
    public Map<String, Object> getAttachments() {
        return attachments;
    }

    /**
     * Replaces rather than merges; a null or empty argument leaves the attachments empty.
     */
    public RPCContext putAttachments(Map<String, Object> attachment) {
        attachments.clear();
        if (attachment != null && attachment.size() > 0) {
            attachments.putAll(attachment);
        }
        return this;
    }


    public void clearAttachments(){
        attachments.clear();
    }

    /**
     * Example: with {a=1}, returns a separate HashMap {a=1} and leaves this context with no
     * attachments.
     */
    public Map<String, Object> flip(){
        serverContextUsed = true;
        Map<String, Object> result = new HashMap<String, Object>(attachments);
        attachments.clear();
        return result;
    }

    protected boolean isServerContextUsed() {
        return serverContextUsed;
    }
}
