/*
 * Declares a prototype-scoped InvocationHandler named reflectInvocation, with an inner
 * ContextAware that defines hooks to get, set up and restore a server context. Its constructor and
 * invoke throw a RuntimeException whose message names the class and the loader that defined it.
 * The inner class's three methods do the same, naming the inner class and its own loader instead.
 * The class can be referenced and compiled against, but no instance can run.
 */
package com.taobao.hsf.remoting.provider;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.invocation.AbstractContextAwareRPCCallback;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Scope(Scope.Option.PROTOTYPE)
@Name("reflectInvocation")
public class ReflectInvocationHandler implements InvocationHandler {

    public ReflectInvocationHandler() {
        // The message is computed from getClassLoader() on every call, so it names whichever
        // loader defined this class at run time.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ReflectInvocationHandler was loaded by ").append(ReflectInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        // Declared to throw Throwable, but it always fails with an unchecked RuntimeException and
        // never returns a future.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ReflectInvocationHandler was loaded by ").append(ReflectInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This is a private non-static inner class, so an instance needs an enclosing handler. The
     * throwing constructor never yields one, so these hooks cannot be reached through this class.
     */
    private class ServerContextAware implements AbstractContextAwareRPCCallback.ContextAware {

        @Override
        public Object getOldContext() {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ReflectInvocationHandler$ServerContextAware was loaded by ").append(ServerContextAware.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        @Override
        public boolean setupContext(Invocation invocation) {
            // Declared to return a boolean, but it throws before any value is produced.
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ReflectInvocationHandler$ServerContextAware was loaded by ").append(ServerContextAware.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        @Override
        public void restoreOldContext(Invocation invocation, Object oldContext) {
            // Meant to take what getOldContext returns; both methods throw, so no context is ever
            // saved or restored.
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ReflectInvocationHandler$ServerContextAware was loaded by ").append(ServerContextAware.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

}
