/*
 * Implements every operation of LogService by refusing to run. The constructor and each interface
 * method throw a RuntimeException whose message names the class loader that actually loaded this
 * class, and says the class should instead be loaded by the container named in the text. No fields
 * are kept and no method calls another, so there is no shared state and no call order to respect.
 * Because the constructor already throws, plain construction never yields an instance. The method
 * bodies repeat that same failure for any path that still reaches them.
 */
package com.taobao.hsf.plugins.eagleeye;

/**
 * HSF 侧 EagleEye 接口类
 *
 */
public class EagleeyeLogService implements LogService {

    /**
     * Fails every construction, so new EagleeyeLogService() never completes and code wanting a
     * LogService cannot get a working one from this class. A subclass constructor fails as well,
     * because Java makes it run this constructor first through the implicit super() call.
     */
    public EagleeyeLogService() {
        // The message is built at throw time from three parts: fixed text with the fully qualified
        // class name, the loader returned by getClassLoader(), and fixed guidance text.
        // StringBuilder.append(Object) uses the loader's toString(). If the class came from the
        // bootstrap loader, getClassLoader() returns null and append writes the four characters
        // null. The exception has no cause, so this text is its only diagnostic.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Like every override below, this does nothing but throw. Nothing is recorded before the
     * exception leaves, so a caller that catches it finds no side effect to undo.
     */
    @Override
    public void beforeInvoke() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * The passed context is never stored, so neither getRpcContext nor currentRpcContext can hand
     * it back later; both throw the same way.
     */
    @Override
    public void setRpcContext(Object o) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * There is no stored context to remove, so this throws whatever setRpcContext or
     * clearRpcContext were called with before.
     */
    @Override
    public void popRpcContext() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * A null, empty or ordinary error code gives the same exception, because the argument is never
     * read.
     */
    @Override
    public void hsfError(String s) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Takes no input and throws unconditionally, so counting business errors through this object
     * always fails at the first count.
     */
    @Override
    public void businessError() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Declares an Object result but never returns. A caller cannot get null from here; the
     * exception is the only outcome.
     */
    @Override
    public Object getRpcContext() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Zero, negative and Integer.MAX_VALUE sizes are all handled alike, because the value is never
     * examined or added to anything.
     */
    @Override
    public void requestSize(int i) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Same rule as requestSize: any int, including overflowed or negative totals, produces only
     * the exception.
     */
    @Override
    public void responseSize(int i) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * No client-send event is marked, so later client receive calls have no matching send to pair
     * with; each of them throws on its own.
     */
    @Override
    public void rpcClientSend() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Returns no context object. A caller that expects a value to hold on to, or to pass back
     * later, gets the exception and has nothing to keep.
     */
    @Override
    public Object localInvokeSwitchContext() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * All four arguments, including the untyped context, are ignored, so passing null for any of
     * them cannot change the result.
     */
    @Override
    public void rpcServerSend(String s, String s1, String s2, Object o) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * The four on/off switches below keep no flag. Turning a switch off and then on, or the
     * reverse, changes nothing observable, and each call throws independently of earlier ones.
     */
    @Override
    public void turnRpcOff() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void turnRpcOn() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void turnBizOff() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void turnBizOn() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Values such as 0 or -1 are not range-checked. The exception is raised before the interval
     * could matter, so no division or modulo on it ever happens here.
     */
    @Override
    public void setSampleInterval(int i) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Key and value are never paired or stored, so a null key or a duplicate key behaves the same
     * as any other.
     */
    @Override
    public void attribute(String s, String s1) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Like rpcServerSend, this accepts an error code and message but records neither. The success
     * and failure variants fail identically, so callers cannot tell the two paths apart by
     * outcome.
     */
    @Override
    public void rpcServerSendFailed(String s, String s1) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void rpcServerSendSuccess(Object o) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Java builds the varargs array at the call site before this body runs. A call with no extra
     * arguments still passes a zero-length array, which is then ignored along with the name,
     * address and port.
     */
    @Override
    public void rpcServerRecv(String s, String s1, int i, Object... objects) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * The remote address string is not parsed or validated, so a malformed or empty address fails
     * exactly like a valid one.
     */
    @Override
    public void remoteIp(String s) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * The get, put and remove user-data methods share no map. A putUserData followed by
     * getUserData for the same key does not round-trip, since each call throws before any key is
     * looked at.
     */
    @Override
    public String getUserData(String s) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Declares a String result that is never produced, so callers cannot rely on it returning a
     * previous value or null.
     */
    @Override
    public String putUserData(String s, String s1) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public String removeUserData(String s) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * No trace identifier is ever generated or read. Code that logs or forwards this id fails at
     * this call, not later when the id would be used.
     */
    @Override
    public String getTraceId() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Same as getTraceId: the rpc identifier is never produced, so no empty-string default reaches
     * callers.
     */
    @Override
    public String getRpcId() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void rpcClientRecvSuccess(Object o) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Both rpcClientRecv overloads throw identically, so which one the compiler picks makes no
     * difference to the outcome. Java binds a call with two String arguments to the (String,
     * String) form, because it is more specific.
     */
    @Override
    public void rpcClientRecv(String s, Object o) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * This one-argument failure variant and the no-argument form further down both throw, so
     * passing an error message adds nothing.
     */
    @Override
    public void rpcClientRecvFailed(String s) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void rpcClientRecv(String s, String s1) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void rpcClientRecvFailed() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * As with rpcServerRecv, the varargs array is created by the caller and discarded. The host
     * and port arrive as Strings here and are not parsed, so a non-numeric port does not raise a
     * NumberFormatException first.
     */
    @Override
    public void startRpc(String s, String s1, int i, Object... objects) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Neither this method nor getRpcContext yields a context, so code that falls back from one to
     * the other still ends in the exception.
     */
    @Override
    public Object currentRpcContext() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * No flag backs the dump switch. Enabling it does not make isDumpEnabled report true.
     */
    @Override
    public void setLogDumpEnabled(boolean b) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Returns neither true nor false. A guard such as if (isDumpEnabled()) dump(...) fails at the
     * check itself, before dump is reached.
     */
    @Override
    public boolean isDumpEnabled() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * The throwable text, stack trace text, object and varargs are all discarded unread, so a null
     * stack trace is not a special case.
     */
    @Override
    public void dump(String s, String s1, Object o, Object... objects) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * This cluster-test switch, like the user-data switch below, keeps no state, so there is
     * nothing to turn back off after a failed call.
     */
    @Override
    public void setClusterTestEnabled(boolean b) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void setUserDataEnabled(boolean b) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * The container id is not stored, so there is no difference between setting it once, setting
     * it repeatedly, or setting it to null.
     */
    @Override
    public void setContainerId(String s) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Clearing a context that was never set throws the same exception as any other call; there is
     * no empty case to treat separately.
     */
    @Override
    public void clearRpcContext() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.plugins.eagleeye.EagleeyeLogService was loaded by ").append(EagleeyeLogService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }


}
