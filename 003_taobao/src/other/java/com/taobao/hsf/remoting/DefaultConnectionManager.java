/*
 * Connection manager that also listens for client and server stream lifecycle events, but whose
 * constructor and every callback throw a RuntimeException naming this class and its class loader.
 * The constructor throws before any listener, hook or stream registry could be set up, and the
 * class declares no fields. The client callbacks cover connect failure and success, close, idle
 * and errors; the server callbacks cover bind success and failure, server close, accept, close,
 * idle and errors. None of them forward events or change state, so any caller that invokes them
 * gets the exception at the call site.
 */
package com.taobao.hsf.remoting;

import com.taobao.hsf.io.ClientConnectionHook;
import com.taobao.hsf.io.ConnectionListener;
import com.taobao.hsf.io.ConnectionManager;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.ClientStreamLifecycleListener;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.ServerStreamLifecycleListener;
import com.taobao.hsf.io.stream.Stream;

import java.net.SocketAddress;
import java.util.List;

/**
 * Implements three interfaces, so one instance could serve both as the manager and as the listener
 * for client and server streams; the overloads of close, idle and exceptionCaught are told apart
 * only by their Client or Server first parameter.
 */
public class DefaultConnectionManager implements ConnectionManager,
                                     ClientStreamLifecycleListener,
                                     ServerStreamLifecycleListener {

    /**
     * No-argument constructor; it throws on every call, so new DefaultConnectionManager() never
     * completes.
     */
    public DefaultConnectionManager() {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * The listener is not kept, so no later event would reach it.
     */
    @Override
    public void addListener(ConnectionListener connectListener) {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * The hook is not registered; a null hook fails the same way as a real one.
     */
    @Override
    public void addConnectionHook(ClientConnectionHook clientConnectionHook) {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * No lookup by remote key happens; an unknown key throws rather than yielding null.
     */
    @Override
    public Stream getStream(String remoteKey) {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Never returns a list, not even an empty one when no streams exist.
     */
    @Override
    public List<Stream> getAllStream() {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * retryTimes and throwable are not read, so the failure cause is not logged or counted; the
     * thrown exception replaces it.
     */
    @Override
    public void connectFailed(Client client, SocketAddress remoteAddress,
                              SocketAddress localAddress, int retryTimes,
                              Throwable throwable) {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * The new client stream is not recorded, so getStream could not find it.
     */
    @Override
    public void connectSuccess(Client client, ClientStream clientStream) {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Nothing is removed on close; the client stream passed in is not touched.
     */
    @Override
    public void close(Client client, ClientStream clientStream) {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Idle client streams are not closed or probed here.
     */
    @Override
    public void idle(Client client, ClientStream clientStream) {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * The throwable from the client stream is dropped in favour of the new exception.
     */
    @Override
    public void exceptionCaught(Client client, ClientStream clientStream,
                                Throwable throwable) {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * The server is not recorded after binding.
     */
    @Override
    public void bindSuccess(Server server) {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * The bind error is not rethrown or wrapped; the new exception does not carry it as a cause.
     */
    @Override
    public void bindFailed(Server server, Throwable throwable) {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * No cleanup of accepted streams happens when the server closes.
     */
    @Override
    public void serverClosed(Server server) {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Accepted server streams are not tracked, so getAllStream could not list them.
     */
    @Override
    public void accept(Server server, ServerStream serverStream) {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Server-side close overload, picked over the client one by its Server parameter type.
     */
    @Override
    public void close(Server server, ServerStream serverStream) {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Idle server streams are not closed or probed here either.
     */
    @Override
    public void idle(Server server, ServerStream serverStream) {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * As with the client overload, the throwable passed in is not attached as the cause.
     */
    @Override
    public void exceptionCaught(Server server, ServerStream serverStream,
                                Throwable throwable) {
        throw new RuntimeException(DefaultConnectionManager.class.getName() + " was loaded by " + DefaultConnectionManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }
}
