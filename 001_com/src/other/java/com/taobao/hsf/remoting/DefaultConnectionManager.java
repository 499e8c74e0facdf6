/*
 * Implements ConnectionManager and StreamManager but holds no state and does no work: the
 * constructor and every interface method throw a RuntimeException whose message names the class
 * loader that loaded this class. Because the only constructor throws, neither new nor a subclass
 * constructor can yield an instance, so the methods below are reached only on an instance obtained
 * without running it. The message is built by string concatenation, so a null loader appears as
 * the word null.
 */
package com.taobao.hsf.remoting;

import com.taobao.hsf.io.ClientConnectionHook;
import com.taobao.hsf.io.ConnectionListener;
import com.taobao.hsf.io.ConnectionManager;
import com.taobao.hsf.io.StreamManager;
import com.taobao.hsf.io.stream.Stream;

import java.util.Collection;

public class DefaultConnectionManager implements ConnectionManager, StreamManager {

    /**
     * Construction always fails, so a caller expecting a manager gets the RuntimeException at
     * creation rather than a later failure on first use.
     */
    public DefaultConnectionManager() {
        throw new RuntimeException("com.taobao.hsf.remoting.DefaultConnectionManager was loaded by "
            + DefaultConnectionManager.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Registers nothing; a listener passed here is never stored or notified, since the call throws
     * before touching it.
     */
    @Override
    public void addListener(ConnectionListener listener) {
        throw new RuntimeException("com.taobao.hsf.remoting.DefaultConnectionManager was loaded by "
            + DefaultConnectionManager.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Likewise throws before any hook is kept, so callers cannot rely on hooks being called on
     * later connections.
     */
    @Override
    public void addConnectionHook(ClientConnectionHook hook) {
        throw new RuntimeException("com.taobao.hsf.remoting.DefaultConnectionManager was loaded by "
            + DefaultConnectionManager.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never returns a Stream for any service name, null included; the exception takes the place of
     * a return value.
     */
    @Override
    public Stream getStream(String serviceName) {
        throw new RuntimeException("com.taobao.hsf.remoting.DefaultConnectionManager was loaded by "
            + DefaultConnectionManager.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither this nor getAllBiDirectionStream returns a collection, not even an empty one.
     */
    @Override
    public Collection<Stream> getAllStream() {
        throw new RuntimeException("com.taobao.hsf.remoting.DefaultConnectionManager was loaded by "
            + DefaultConnectionManager.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Collection<Stream> getAllBiDirectionStream() {
        throw new RuntimeException("com.taobao.hsf.remoting.DefaultConnectionManager was loaded by "
            + DefaultConnectionManager.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * removeStream and addStream keep no set of streams to change; each throws immediately.
     */
    @Override
    public void removeStream(Stream stream) {
        throw new RuntimeException("com.taobao.hsf.remoting.DefaultConnectionManager was loaded by "
            + DefaultConnectionManager.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void addStream(Stream stream) {
        throw new RuntimeException("com.taobao.hsf.remoting.DefaultConnectionManager was loaded by "
            + DefaultConnectionManager.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The stream argument is ignored and no client hook runs.
     */
    @Override
    public void callClientHook(Stream stream) {
        throw new RuntimeException("com.taobao.hsf.remoting.DefaultConnectionManager was loaded by "
            + DefaultConnectionManager.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
