/*
 * Declares the HSF command provider's public surface (getHelp and the underscore-prefixed command
 * methods), but every constructor and method body throws a RuntimeException instead of doing any
 * work. The message is built at throw time from the class name and the loader that defined this
 * class, so the text shows which loader picked up this copy and says the class should come from
 * the Pandora Container. The constructor itself throws, so `new HSFCommandProvider()` never
 * completes and no usable instance comes from it. No state is shared and no call order matters,
 * because argument values are never read. The class has the same fully qualified name as the
 * dispatcher-backed class in src/main, so the definition a class loader resolves decides whether
 * calls run commands or fail.
 */
package com.taobao.hsf.pandora;

import com.taobao.pandora.api.CommandProvider;
import com.taobao.pandora.common.domain.ModuleStatus;

/**
 * Implements CommandProvider only so that its signatures line up with the interface and with the
 * command methods a host looks up by name; it holds no fields.
 */
public class HSFCommandProvider implements CommandProvider {

    /**
     * Construction is the first guard: any code that instantiates this class fails here, before a
     * caller can reach the command methods.
     */
    public HSFCommandProvider() {
        // Uses the class literal rather than getClass(), so a subclass would still report this
        // class and its loader. Java's getClassLoader returns null for the bootstrap loader, and
        // concatenation then prints "null" in that slot.
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Overrides the no-argument help from CommandProvider; unlike the src/main version, it never
     * reaches a dispatcher and produces no help text.
     */
    @Override
    public String getHelp() {
        // RuntimeException is unchecked, so the interface method needs no throws clause, and
        // callers written against CommandProvider are not made to catch it.
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Overrides the per-command help. arg1 is ignored, so known names, unknown names and null all
     * fail the same way; it never returns the "Unknown command" text the src/main version gives.
     */
    @Override
    public String getHelp(String arg1) {
        // The message is rebuilt on each call; the loader's toString output goes straight into it.
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * No-argument command method; it returns nothing because the throw comes before any return
     * statement.
     */
    public String _chkremoting() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Single-argument form of _online; a second overload with two arguments appears further down,
     * and the host's argument count picks between them.
     */
    public String _online(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * One-argument command method; arg1 is never read, so null or empty input makes no difference
     * to the outcome.
     */
    public String _onlineSmart(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument method whose name ends in 1, kept apart from the two-argument _online overload
     * that follows; both throw the same message.
     */
    public String _online1(String arg1, String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument overload of _online; Java resolves _online(String) and _online(String, String)
     * by arity, and neither one does any work.
     */
    public String _online(String arg1, String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The parameter here is named serviceName rather than arg1, but, like every other parameter in
     * this class, it is never read.
     */
    public String _getMethodInfo(String serviceName) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Single-argument form of _offline, paired with a two-argument overload below and with the
     * separately named _offline1.
     */
    public String _offline(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument method with the trailing 1 in its name, alongside _offline(String, String); the
     * two differ only in name, since both take two Strings.
     */
    public String _offline1(String arg1, String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument overload of _offline; the thrown message is identical to every other method, so
     * the exception text does not say which command was invoked.
     */
    public String _offline(String arg1, String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument getter-style command; it throws before returning, so no value ever reaches a
     * caller.
     */
    public String _getConsumerMaxPoolSize(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument setter-style command; because the body throws at once, calling it changes no
     * state.
     */
    public String _setConsumerMaxPoolSize(String arg1, String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument command separate from _getConsumerMaxPoolSize; both throw, so the two cannot be
     * told apart by their results.
     */
    public String _getCurConsumerMaxPoolSize(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument form of _getAddressInfo; a two-argument overload appears later in the class.
     */
    public String _getAddressInfo(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Four-argument overload of _getInvocationAddress; its last parameter is named appName instead
     * of arg4, but it is ignored just like the rest.
     */
    public String _getInvocationAddress(String arg1, String arg2,
                                           String arg3, String appName) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Three-argument overload of _getInvocationAddress; the set covers three, four and five
     * arguments, and all of them throw.
     */
    public String _getInvocationAddress(String arg1, String arg2,
                                        String arg3) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Five-argument overload, the widest of the _getInvocationAddress group; none of the five
     * values is read.
     */
    public String _getInvocationAddress(String arg1, String arg2,
                                        String arg3, String arg4, String arg5) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Three-argument overload of _getRouterSnapshot, which is declared with three, two and one
     * argument.
     */
    public String _getRouterSnapshot(String arg1, String arg2,
                                     String arg3) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument overload of _getRouterSnapshot; whichever arity the caller uses, the result is
     * the same exception.
     */
    public String _getRouterSnapshot(String arg1, String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _getRouterSnapshot, the narrowest form of the group.
     */
    public String _getRouterSnapshot(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument overload of _getAddressInfo, the partner of the one-argument form declared
     * earlier.
     */
    public String _getAddressInfo(String arg1, String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument command; it throws the loader message, so no value is returned.
     */
    public String _getLogPath() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument command; arg1 is ignored, so no setting is changed whatever value is passed.
     */
    public String _switchLogLevel(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ModuleStatus _status()
    {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Single-argument command method; arg1 is never parsed or checked.
     */
    public String _invoke(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument form of _ls; the src/main class runs the "ls" executor for the same signature,
     * while this copy only throws.
     */
    public String _ls() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument _ls; in src/main this slot carries a service name pattern, but here arg1 is
     * unused.
     */
    public String _ls(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument _ls; the src/main counterpart passes an application name and a pattern, and
     * this one discards both.
     */
    public String _ls(String arg1, String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument overload of _check, declared before its one-argument partner.
     */
    public String _check(String arg1, String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _check; both overloads throw the same RuntimeException.
     */
    public String _check(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument overload of _inspectRemotingCacher.
     */
    public String _inspectRemotingCacher() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _inspectRemotingCacher; the argument does not change the outcome.
     */
    public String _inspectRemotingCacher(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument command; since it throws immediately, nothing is recorded for either argument.
     */
    public String _setAddress(String arg1, String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _resetAddress, paired with the two-argument form that follows.
     */
    public String _resetAddress(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument overload of _resetAddress; both forms end in the same exception.
     */
    public String _resetAddress(String arg1, String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument overload of _inspectRemotingMap.
     */
    public String _inspectRemotingMap() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _inspectRemotingMap; arg1 is never read.
     */
    public String _inspectRemotingMap(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument command with no overloads in this class.
     */
    public String _inspectData() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument overload of _checkc, a separate name from _check with the same pair of arities.
     */
    public String _checkc(String arg1, String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _checkc.
     */
    public String _checkc(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _stat; the no-argument form is declared further down, after _scg.
     */
    public String _stat(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument command; it is distinct from _stat by name only, and behaves the same.
     */
    public String _statc(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument command declared to return String; because of the throw it never produces a
     * value.
     */
    public String _isProvider() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Two-argument command; the body throws before touching either argument.
     */
    public String _spg(String arg1,String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Two-argument command with the same shape as _spg; both throw the shared message.
     */
    public String _scg(String arg1,String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument overload of _stat, the partner of the one-argument form declared above.
     */
    public String _stat() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument command; it throws like the others.
     */
    public String _infoThreadPool() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument command; nothing is gathered or formatted before the throw.
     */
    public String _info() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument command separate from _info by name; its outcome is identical.
     */
    public String _infoc() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * One-argument command; arg1 is not parsed, so no interval or other value is applied.
     */
    public String _setPublishInterval(String arg1){
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument command; it throws before it could act on arg1.
     */
    public String _forbidInvoke(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument query-style command; it returns nothing because the body always throws.
     */
    public String _isHttpStarted() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument overload of _startHttp.
     */
    public String _startHttp() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _startHttp; arg1 is ignored, so it behaves exactly like the
     * no-argument form.
     */
    public String _startHttp(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument command; it throws before any effect.
     */
    public String _stopHttp() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument command paired by name with _debugOff; neither changes any state.
     */
    public String _debugOn() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument command; the throw happens unconditionally.
     */
    public String _debugOff() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * No-argument overload of _isOnline.
     */
    public String _isOnline() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _isOnline; its result does not depend on arg1.
     */
    public String _isOnline(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _reportNow whose parameter is named interval; it is never read, so
     * no number is parsed.
     */
    public String _reportNow(String interval) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument overload of _reportNow; both forms fail in the same way.
     */
    public String _reportNow() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument command declared to return a String; no text is ever produced.
     */
    public String _getJsonResult(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument command; arg1 is never inspected before the throw.
     */
    public String _invokeByGeneric(String arg1){
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument overload of _serviceListInfos.
     */
    public String _serviceListInfos() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _serviceListInfos; the argument plays no part.
     */
    public String _serviceListInfos(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument command; the throw is its only action.
     */
    public String _apps() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _getGlobalRule, declared before its no-argument partner.
     */
    public String _getGlobalRule(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument overload of _getGlobalRule.
     */
    public String _getGlobalRule() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument overload of _getServiceRule.
     */
    public String _getServiceRule(String arg1, String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _getServiceRule; the result is the same exception as the
     * two-argument form.
     */
    public String _getServiceRule(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument command paired by name with _turnOffSiteLogic; since both throw, neither
     * switches anything.
     */
    public String _turnOnSiteLogic() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument command; it throws the same message as its pair above.
     */
    public String _turnOffSiteLogic() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument command; arg1 is ignored.
     */
    public String _forConnect(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument command; it throws before any value could be applied.
     */
    public String _delayCSTime(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _tcpWarmup, the first of four overloads taking one to four
     * arguments.
     */
    public String _tcpWarmup(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument overload of _tcpWarmup.
     */
    public String _tcpWarmup(String arg1,String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Three-argument overload of _tcpWarmup.
     */
    public String _tcpWarmup(String arg1,String arg2,String arg3) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Four-argument overload of _tcpWarmup, the widest of the group; all four arguments are
     * unused.
     */
    public String _tcpWarmup(String arg1,String arg2,String arg3,String arg4) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument overload of _serviceURLCacheStats.
     */
    public String _serviceURLCacheStats() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _serviceURLCacheStats; it behaves like the no-argument form.
     */
    public String _serviceURLCacheStats(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument command, separate from _listAsProviderQos by name only; both throw.
     */
    public String _listAsConsumerQos(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument command; arg1 is never read.
     */
    public String _listAsProviderQos(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument command; whatever value arg1 holds, nothing is enabled or disabled because the
     * body throws first.
     */
    public String _setQosEnable(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _qosRouterInfo.
     */
    public String _qosRouterInfo(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument overload of _qosRouterInfo.
     */
    public String _qosRouterInfo(String arg1, String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One-argument overload of _getQosConfig.
     */
    public String _getQosConfig(String arg1) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument overload of _getQosConfig; neither overload returns a configuration value.
     */
    public String _getQosConfig(String arg1, String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two-argument overload of _setQosConfig; it throws before anything is stored.
     */
    public String _setQosConfig(String arg1, String arg2) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Three-argument overload of _setQosConfig; like every method here, it ends in the
     * RuntimeException that names this class's loader.
     */
    public String _setQosConfig(String arg1, String arg2, String arg3) {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No-argument command and the last member of the class; it throws like the rest.
     */
    public String _getThreadPoolInfo() {
        throw new RuntimeException(
                HSFCommandProvider.class.getName()
                        + " was loaded by "
                        + HSFCommandProvider.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
