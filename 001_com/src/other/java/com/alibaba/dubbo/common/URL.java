/*
 * Mirrors the public surface of a URL value type (constructors, parsing, encoding, accessors,
 * chainable setters, typed and per-method parameter lookups, parameter editing and string
 * renderings) but gives none of it any behaviour. Every constructor and every method body is a
 * single throw of an unchecked RuntimeException, and the message embeds the class loader that
 * defined this class, so the first call into any member fails at once. There are no fields, so no
 * state is shared and no call order matters. The only thing a caller can observe is which loader
 * the message reports. Code can compile against this type but cannot run through it.
 */
package com.alibaba.dubbo.common;

import java.io.Serializable;
import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The class is final and declares no fields. Because it implements Serializable, Java
 * deserialization runs the no-argument constructor of the first non-serializable superclass
 * (Object), not any constructor here. That is the one route by which an instance could exist, and
 * every method on such an instance still throws.
 */
public final class URL implements Serializable {
    /**
     * This no-argument constructor is protected, yet the class is final, so only code in the same
     * package could reach it. Reaching it makes no difference, because it throws like every other
     * constructor.
     */
    protected URL() {
        // The message is rebuilt by string concatenation on each throw. The ClassLoader value is
        // converted the way String.valueOf converts it, so a class defined by the bootstrap loader
        // prints as "null", and any other loader prints its own toString text. The same four-part
        // wording is repeated in every member below, so changing it means editing each copy.
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This form takes protocol, host and port but stores nothing. The throw happens before any
     * argument is read, so a null protocol or a negative port produces exactly the same exception
     * as valid input.
     */
    public URL(String protocol, String host, int port) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The pairs array is never inspected. Its length, odd or even, and any null entries make no
     * difference, and construction ends in the RuntimeException in every case.
     */
    public URL(String protocol, String host, int port, String[] pairs) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The parameters map is neither read nor retained. The caller keeps sole ownership of it, and
     * no copy is made because the body throws first.
     */
    public URL(String protocol, String host, int port, Map<String, String> parameters) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * With a bare null as the fourth argument, new URL(p, h, 1, null) matches this String form,
     * the String[] form and the Map form, and none is more specific. The compiler rejects that
     * call as ambiguous, so a cast is needed to pick one.
     */
    public URL(String protocol, String host, int port, String path) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A call such as new URL("p", "h", 1, "x") fits both this varargs form and the four-argument
     * String form. Java settles non-varargs candidates first, so that call binds to the plain
     * String form, not here. Either way the body throws.
     */
    public URL(String protocol, String host, int port, String path, String... pairs) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This combines a path with a parameters map. Neither value is read, so an empty map, a null
     * map and a populated map all lead to the same exception.
     */
    public URL(String protocol, String host, int port, String path, Map<String, String> parameters) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This six-argument form adds username and password, but the credentials never reach a field.
     * The exception message is assembled only from fixed text and the class loader, so neither
     * argument appears in it.
     */
    public URL(String protocol, String username, String password, String host, int port, String path) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A six-argument call with no trailing pairs binds to the non-varargs credentials form,
     * because the non-varargs match wins in the first resolution phase. Only calls that supply
     * extra strings reach this overload.
     */
    public URL(String protocol, String username, String password, String host, int port, String path, String... pairs) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The credentials-plus-map form reads none of its seven arguments. It throws before the map is
     * touched, so the caller's map is left exactly as it was.
     */
    public URL(String protocol, String username, String password, String host, int port, String path, Map<String, String> parameters) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is the static parsing entry point, and it fails without needing an instance.
     * URL.valueOf on an empty string, on null or on well-formed text raises the same
     * RuntimeException, and no parse error of a different type can appear.
     */
    public static URL valueOf(String url) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The static encoder transforms nothing. A round trip such as decode(encode(s)) fails at the
     * encode call and never yields a string.
     */
    public static String encode(String value) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The decoder behaves the same way. Input that is already plain text, percent-escaped or null
     * gets the same exception, and no decoding-specific exception is ever thrown from here.
     */
    public static String decode(String value) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is declared to return String yet has no return statement. Java accepts that because the
     * body cannot complete normally, and the same rule lets every value-returning member below
     * compile.
     */
    public String getProtocol() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The URL return type lets calls be chained, as in url.setProtocol(a).setHost(b). The chain
     * stops with an exception at the first link, so no later setter in it ever runs.
     */
    public URL setProtocol(String protocol) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No username is held anywhere in the class, so there is no null or empty result to check for.
     * The call throws before any result exists.
     */
    public String getUsername() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The username argument is discarded unread. As with every setter here, no URL is returned, so
     * nothing can be reassigned from the result.
     */
    public URL setUsername(String username) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No password is ever stored or returned. Code that expects a null for "no password" never
     * reaches its null check.
     */
    public String getPassword() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The password passed in is not echoed into the exception text, which contains only fixed
     * wording and the class loader.
     */
    public URL setPassword(String password) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * An authority string combining user, password, host and port would have to be derived from
     * fields, and none exist. The call throws before any composition could happen.
     */
    public String getAuthority() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Host lookups fail outright rather than returning a placeholder host. Callers that branch on
     * the returned host never reach the branch.
     */
    public String getHost() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Replacing the host is just as unreachable. A null host, an empty host and a normal host name
     * all raise the same exception.
     */
    public URL setHost(String host) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No name resolution is attempted, so no network lookup or DNS delay precedes the exception.
     * It is thrown immediately.
     */
    public String getIp() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This returns a primitive int, so a missing port can't be signalled by a value such as 0 or
     * -1. Callers that test for such a sentinel never get a value to test.
     */
    public int getPort() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any int, including 0, negative numbers and values above 65535, is accepted by the signature
     * and produces the same exception. No range check runs.
     */
    public URL setPort(int port) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The fallback argument is never consulted. getPort(8080) throws exactly like getPort(), so
     * the default gives no protection when a port is absent.
     */
    public int getPort(int defaultPort) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No host:port text is built. Code that splits the result on a colon never receives a string
     * to split.
     */
    public String getAddress() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The address string is not parsed into host and port. Malformed text such as "host:"
     * therefore produces the ordinary RuntimeException, not a parse error.
     */
    public URL setAddress(String address) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No list of alternate addresses exists to render. The call fails the same way whether or not
     * the caller expects backups.
     */
    public String getBackupAddress() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The supplied default port is ignored, exactly as in getPort(int). The result is the
     * exception, not a string that uses the default.
     */
    public String getBackupAddress(int defaultPort) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is declared to return a List<URL>, but no list, empty or otherwise, is produced. A
     * for-each loop over the result never begins, because the exception comes from the call
     * itself.
     */
    public List<URL> getBackupUrls() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No path is stored, so the distinction between a null path and an empty path never arises for
     * callers.
     */
    public String getPath() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * setPath reads no input. A leading slash, a trailing slash and a null all behave identically.
     */
    public URL setPath(String path) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No prefixing or normalisation of a path is performed. The call throws before any path could
     * be made absolute.
     */
    public String getAbsolutePath() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No map is handed out, so there is no live view or defensive copy to reason about. Callers
     * can't mutate internal state through the result because there is no result.
     */
    public Map<String, String> getParameters() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This lookup neither reads nor decodes a value. An encoded entry and a plain entry would fail
     * the same way, and no decoding error can surface from here.
     */
    public String getParameterAndDecoded(String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The default is returned in no case, not even for a key that would be absent, so it never
     * stands in for missing data.
     */
    public String getParameterAndDecoded(String key, String defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is the basic string lookup. Whether the key is present, absent or null, the caller gets
     * the RuntimeException rather than a value or null.
     */
    public String getParameter(String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null default and a non-null default behave alike, since neither is read before the throw.
     */
    public String getParameter(String key, String defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This array-typed lookup returns no array. No splitting of a comma-separated value takes
     * place, so there are no empty or single-element results to handle.
     */
    public String[] getParameter(String key, String[] defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No nested URL is parsed out of a parameter value, so this lookup can't recurse into further
     * instances.
     */
    public URL getUrlParameter(String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The numeric lookups are chosen by the static type of the default: getParameter(k, 1) picks
     * int, getParameter(k, 1L) picks long, getParameter(k, 1.0) picks double and getParameter(k,
     * 1.0f) picks float. Every one of them throws, so choosing a different overload changes
     * nothing at run time.
     */
    public double getParameter(String key, double defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * For the float form, no parsing of text such as "1.5" takes place, so NumberFormatException
     * is never the failure mode. The RuntimeException comes first.
     */
    public float getParameter(String key, float defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The long default is never widened, parsed or returned. A key whose text would exceed the
     * long range raises the same exception as any other.
     */
    public long getParameter(String key, long defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This int form is what an unadorned integer literal default selects. It throws before any
     * conversion, so no overflow can occur here.
     */
    public int getParameter(String key, int defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A short default needs a cast or a short variable, as in getParameter(k, (short) 5). A plain
     * 5 binds to the int overload instead.
     */
    public short getParameter(String key, short defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Likewise, a byte default requires (byte) 5 or a byte variable to land here. Without it the
     * int form is chosen.
     */
    public byte getParameter(String key, byte defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No positivity check runs. A default of 0, a negative default and a positive default all
     * yield the same RuntimeException, never a validation error such as IllegalArgumentException.
     */
    public float getPositiveParameter(String key, float defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * In this double variant, a non-positive stored value is never compared against the default,
     * so no fallback to the default can happen.
     */
    public double getPositiveParameter(String key, double defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The long positive lookup behaves the same way. Negative input is never filtered, because no
     * input is read.
     */
    public long getPositiveParameter(String key, long defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This int positive lookup is distinct from getPositiveIntParameter further down, but both
     * throw identically, so switching between them changes no behaviour.
     */
    public int getPositiveParameter(String key, int defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As with the plain short lookup, a (short) cast on the default is what selects this overload
     * over the int one.
     */
    public short getPositiveParameter(String key, short defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The byte positive form rounds out the set. Its default is unread, and the call fails before
     * any value is checked against zero.
     */
    public byte getPositiveParameter(String key, byte defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getParameter(k, 'x') binds here because a char literal matches char exactly, ahead of the
     * int overload it could otherwise widen into. The body still throws.
     */
    public char getParameter(String key, char defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No string-to-boolean conversion happens. Values such as "true", "TRUE" or "yes" are never
     * examined, and the default is never returned.
     */
    public boolean getParameter(String key, boolean defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This presence test never answers true or false. A guard such as if (url.hasParameter(k))
     * throws before either branch is chosen.
     */
    public boolean hasParameter(String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Per-method lookups take a method name ahead of the key. Neither name is combined or looked
     * up, so there is no fallback from a method-level entry to a plain one.
     */
    public String getMethodParameterAndDecoded(String method, String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The default for the decoded per-method lookup is ignored, just like the plain decoded
     * lookup's default.
     */
    public String getMethodParameterAndDecoded(String method, String key, String defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is a string lookup scoped by method name. A null method, an empty method and a real
     * method name give the same exception.
     */
    public String getMethodParameter(String method, String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A three-argument string call with a String default binds here. The default is unread.
     */
    public String getMethodParameter(String method, String key, String defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This and the numeric per-method overloads below follow the same static-type selection as the
     * plain lookups. A double default selects this one, and all of them throw.
     */
    public double getMethodParameter(String method, String key, double defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The float per-method lookup never parses, so no NumberFormatException arises from a
     * malformed stored value.
     */
    public float getMethodParameter(String method, String key, float defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The long per-method variant needs a long default, such as 0L, to be chosen over the int
     * form.
     */
    public long getMethodParameter(String method, String key, long defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This int per-method form is what getMethodParameter(m, k, 3) resolves to.
     */
    public int getMethodParameter(String method, String key, int defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A short per-method call needs (short) on its default. Otherwise resolution lands on the int
     * form.
     */
    public short getMethodParameter(String method, String key, short defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The byte per-method call is selected only with a byte-typed default and behaves like every
     * other lookup here.
     */
    public byte getMethodParameter(String method, String key, byte defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The per-method positive lookups perform no sign test. A zero or negative default is not
     * rejected differently from a positive one.
     */
    public double getMethodPositiveParameter(String method, String key, double defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The float per-method positive variant applies no threshold. The exception precedes any
     * comparison.
     */
    public float getMethodPositiveParameter(String method, String key, float defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The long per-method positive variant ignores its method, key and default entirely.
     */
    public long getMethodPositiveParameter(String method, String key, long defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This int per-method positive form sits alongside getMethodPositiveIntParameter below, and
     * both fail in the same way.
     */
    public int getMethodPositiveParameter(String method, String key, int defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The short per-method positive form requires a short-typed default to be chosen.
     */
    public short getMethodPositiveParameter(String method, String key, short defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The byte per-method positive form completes the positive set, again without reading any
     * argument.
     */
    public byte getMethodPositiveParameter(String method, String key, byte defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A char literal default selects this per-method overload, by exact match, over the int one.
     */
    public char getMethodParameter(String method, String key, char defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean per-method lookup converts no text and returns neither the stored value nor the
     * default.
     */
    public boolean getMethodParameter(String method, String key, boolean defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This per-method presence check gives no answer, so conditional logic built on it fails at
     * the condition.
     */
    public boolean hasMethodParameter(String method, String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No host comparison is made, so neither loopback-style nor other hosts are classified. The
     * call throws.
     */
    public boolean isLocalHost() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No wildcard-host check is made. Callers can't use this to decide whether to bind broadly,
     * because no boolean comes back.
     */
    public boolean isAnyHost() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The value is not encoded and no new parameter set is produced, so nothing is returned to
     * chain from.
     */
    public URL addParameterAndEncoded(String key, String value) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The addParameter overloads are picked by the value's static type. This boolean form takes
     * true or false and throws without building anything.
     */
    public URL addParameter(String key, boolean value) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A char value such as 'a' selects this overload exactly, and no string conversion of it
     * happens.
     */
    public URL addParameter(String key, char value) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A byte-typed value is needed to reach this form. A plain literal selects the int one.
     */
    public URL addParameter(String key, byte value) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This short form likewise needs a short-typed value or a cast such as (short) 7.
     */
    public URL addParameter(String key, short value) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * An int literal value resolves here, and the value is never turned into text.
     */
    public URL addParameter(String key, int value) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This long form is chosen for long-typed values such as 5L, and the throw comes first.
     */
    public URL addParameter(String key, long value) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * For float values such as 1.5f, no formatting to text occurs, so precision and rounding never
     * matter.
     */
    public URL addParameter(String key, float value) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Double values land here. As with the float form, no decimal rendering takes place.
     */
    public URL addParameter(String key, double value) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * For an Enum value, no name() or toString() call is made on it, so a null enum argument fails
     * the same way as a real constant.
     */
    public URL addParameter(String key, Enum<?> value) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A boxed value such as Integer.valueOf(3) binds here, not to the int form. Java's first
     * resolution phase allows subtyping to Number but not unboxing, so this is the match it finds
     * first.
     */
    public URL addParameter(String key, Number value) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A CharSequence value such as a StringBuilder reaches this form. A String argument instead
     * picks the more specific String overload below.
     */
    public URL addParameter(String key, CharSequence value) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This String overload wins over CharSequence for String arguments, because String is the more
     * specific type.
     */
    public URL addParameter(String key, String value) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No check for an existing key runs, so present and absent keys lead to the same
     * RuntimeException, not to a no-op.
     */
    public URL addParameterIfAbsent(String key, String value) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The supplied map is not iterated. An empty map fails just like a populated one.
     */
    public URL addParameters(Map<String, String> parameters) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This conditional bulk add never compares keys. Duplicates and new keys make no difference.
     */
    public URL addParametersIfAbsent(Map<String, String> parameters) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Calling addParameters() with no arguments binds here with an empty array and still throws. A
     * bare null argument is ambiguous between this form and the Map form.
     */
    public URL addParameters(String... pairs) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No query-string text is split on separators, so an empty query, a malformed query and a
     * well-formed query all end the same way.
     */
    public URL addParameterString(String query) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Removing a single key is unreachable, whether or not the key would be present.
     */
    public URL removeParameter(String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The Collection of keys is not iterated, so its contents, emptiness or concurrent
     * modification never matter.
     */
    public URL removeParameters(Collection<String> keys) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Calling removeParameters() with no keys binds here, with an empty array, and still throws
     * rather than returning an unchanged URL.
     */
    public URL removeParameters(String... keys) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No empty parameter set is produced. The call fails before any instance could be returned.
     */
    public URL clearParameters() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is the raw lookup, with no decoding or typed conversion. It throws like the others, so
     * raw and decoded access can't disagree.
     */
    public String getRawParameter(String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No map representation is built from the components, so neither key ordering nor
     * missing-component handling arises.
     */
    public Map<String, String> toMap() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Because this override throws, string concatenation such as "url=" + url and
     * String.valueOf(url) throw as well for any instance. Only a null reference renders, as
     * "null".
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * url.toString() with no arguments binds to the override above, not to this varargs form,
     * because the non-varargs match is found first.
     */
    public String toString(String... parameters) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No identity-style rendering is produced. Comparisons that rely on this string never get a
     * string to compare.
     */
    public String toIdentityString() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The parameter names passed in are not filtered against anything. An empty list and a
     * non-empty list behave alike.
     */
    public String toIdentityString(String... parameters) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No full rendering with credentials and parameters is built, so no sensitive text can leak
     * through it.
     */
    public String toFullString() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The chosen-parameter variant of the full string throws before selecting any parameter.
     */
    public String toFullString(String... parameters) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No query-style text is assembled, so separators and encoding of the output never come into
     * play.
     */
    public String toParameterString() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Restricting the rendering to named parameters changes nothing, because no rendering exists.
     */
    public String toParameterString(String... parameters) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The return type is written as java.net.URL because the simple name URL in this file means
     * this class. No conversion is attempted, so MalformedURLException can't arise here.
     */
    public java.net.URL toJavaURL() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No socket address is created, so no host resolution and no port-range check from
     * InetSocketAddress happen before the throw.
     */
    public InetSocketAddress toInetSocketAddress() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No key is composed from service components. Caches keyed on its result never receive a key.
     */
    public String getServiceKey() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The service-style rendering is unavailable in the same way as every other rendering above.
     */
    public String toServiceString() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The service name is not derived from the path or any parameter. The call throws at once.
     */
    public String getServiceName() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The interface name is not read from a parameter or fallback, so a missing interface can't be
     * detected through this method.
     */
    public String getServiceInterface() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setting the interface reads no argument. It is chainable by signature only, like the other
     * setters.
     */
    public URL setServiceInterface(String service) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Unlike getParameter(key, int), this takes no default. There is nothing to fall back on, and
     * the call throws regardless of the key.
     */
    public int getIntParameter(String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This named int lookup with a default is equivalent in effect to getParameter(key, int): both
     * throw without reading the default.
     */
    public int getIntParameter(String key, int defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The positive int lookup applies no sign check, so a default of 0 or -1 is not rejected
     * differently from a positive one.
     */
    public int getPositiveIntParameter(String key, int defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The no-default boolean lookup returns neither true nor false, so code that treats a missing
     * key as false never reaches that assumption.
     */
    public boolean getBooleanParameter(String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean default is not used. getBooleanParameter(k, true) throws just like
     * getBooleanParameter(k).
     */
    public boolean getBooleanParameter(String key, boolean defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The per-method int lookup without a default fails regardless of the method name and key.
     */
    public int getMethodIntParameter(String method, String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This per-method int form with a default ignores the default, as the plain int lookups do.
     */
    public int getMethodIntParameter(String method, String key, int defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The per-method positive int lookup performs no comparison against zero before throwing.
     */
    public int getMethodPositiveIntParameter(String method, String key, int defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The per-method boolean lookup without a default answers neither way. Conditions built on it
     * fail at evaluation.
     */
    public boolean getMethodBooleanParameter(String method, String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The per-method boolean default is never returned, even for a method or key that would be
     * absent.
     */
    public boolean getMethodBooleanParameter(String method, String key, boolean defaultValue) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Because hashCode throws, inserting an instance into a HashMap or HashSet, or passing it to
     * Objects.hash, fails at the hashing step.
     */
    @Override
    public int hashCode() {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any call that invokes this equals, such as list.contains(url) where url is an instance of
     * this class, throws. A == comparison calls no method and still works.
     */
    @Override
    public boolean equals(Object obj) {
        throw new RuntimeException("com.alibaba.dubbo.common.URL was loaded by "
                + URL.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
