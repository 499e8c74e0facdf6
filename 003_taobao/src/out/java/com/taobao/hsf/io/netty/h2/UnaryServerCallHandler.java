/*
 * Handles a unary server call. startCall takes a ServerCall with its Metadata and hands back a
 * ServerCall.Listener, and the inner listener receives an Invocation through onMessage plus
 * half-close, cancel and ready events. Every method here, static or instance, throws a
 * RuntimeException as soon as it is entered. The message prints this class's loader and says
 * another container must load it, so no listener is ever returned and no event is handled.
 */
package com.taobao.hsf.io.netty.h2;

import com.taobao.hsf.invocation.Invocation;

public class UnaryServerCallHandler implements ServerCallHandler {
    /**
     * Takes a service name and its method names, but any arguments, including null or an empty
     * array, end in the loader exception before they are read.
     */
    public static String getMethodIdentifier(String service, String[] methods) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.UnaryServerCallHandler was loaded by " + UnaryServerCallHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }


    /**
     * Callers expecting a listener get the RuntimeException instead, so the call and metadata are
     * never inspected.
     */
    public ServerCall.Listener startCall(ServerCall call, Metadata metadata) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.UnaryServerCallHandler was loaded by " + UnaryServerCallHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }


    /**
     * Final and non-static, so each instance belongs to an enclosing UnaryServerCallHandler. Its
     * messages use the binary name with a dollar sign, which is the form to search for in logs.
     */
    final class UnaryServerCallListener extends ServerCall.Listener {
        @Override
        public void onMessage(Invocation invocation) {
            throw new RuntimeException(("com.taobao.hsf.io.netty.h2.UnaryServerCallHandler$UnaryServerCallListener was loaded by " + UnaryServerCallListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
        }

        public void onHalfClose() {
            throw new RuntimeException(("com.taobao.hsf.io.netty.h2.UnaryServerCallHandler$UnaryServerCallListener was loaded by " + UnaryServerCallListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
        }

        public void onCancel() {
            throw new RuntimeException(("com.taobao.hsf.io.netty.h2.UnaryServerCallHandler$UnaryServerCallListener was loaded by " + UnaryServerCallListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
        }

        public void onReady() {
            throw new RuntimeException(("com.taobao.hsf.io.netty.h2.UnaryServerCallHandler$UnaryServerCallListener was loaded by " + UnaryServerCallListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
        }


    }

}
