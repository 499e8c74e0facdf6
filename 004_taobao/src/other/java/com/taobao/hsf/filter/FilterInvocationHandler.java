/*
 * FilterInvocationHandler is an invocation-handler interceptor tagged client and server and
 * ordered at 151, which also accepts service metadata and has start and stop lifecycle calls. Its
 * nested types link two RPC type families. InvocationHandlerAdapter wraps a
 * com.taobao.hsf.invocation.InvocationHandler as a com.taobao.hsf.InvocationHandler.
 * RPCResultAdapterFunc and OldRPCResultAdapterFunc are Func1 functions whose typed call methods
 * map between com.taobao.hsf.RPCResult and com.taobao.hsf.invocation.RPCResult in opposite
 * directions. Every constructor and method, outer and nested, throws a RuntimeException naming the
 * class and its loader, so none of these mappings runs.
 */
package com.taobao.hsf.filter;

import com.taobao.hsf.InvocationHandler;
import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.Func1;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Tag({"client","server"})
@Order(151)
public class FilterInvocationHandler extends AbstractInvocationHandlerInterceptor implements ServiceMetadataAware,LifeCycle {

    // Each constructor throws, so normal construction yields no instance of the outer class or any
    // nested class. The nested classes' messages use the binary name with $, such as
    // FilterInvocationHandler$InvocationHandlerAdapter, to show which one failed.
    public FilterInvocationHandler() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.FilterInvocationHandler was loaded by ").append(FilterInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // invoke throws at once, so no ListenableFuture<RPCResult> is returned for the invocation.
    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.FilterInvocationHandler was loaded by ").append(FilterInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // setServiceMetadata keeps nothing, because the class has no fields, and it throws before the
    // metadata is used.
    @Override
    public void setServiceMetadata(ServiceMetadata metadata) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.FilterInvocationHandler was loaded by ").append(FilterInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // start throws, so any lifecycle manager that calls it sees this error at startup.
    @Override
    public void start() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.FilterInvocationHandler was loaded by ").append(FilterInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // stop throws the same error, so shutdown through the LifeCycle interface fails as well.
    @Override
    public void stop() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.FilterInvocationHandler was loaded by ").append(FilterInvocationHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // InvocationHandlerAdapter implements the imported com.taobao.hsf.InvocationHandler, while its
    // constructor takes a com.taobao.hsf.invocation.InvocationHandler. The signatures therefore
    // expose the invocation-package handler through the other interface.
    public static class InvocationHandlerAdapter implements InvocationHandler {

        public InvocationHandlerAdapter(com.taobao.hsf.invocation.InvocationHandler invocationHandler) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.FilterInvocationHandler$InvocationHandlerAdapter was loaded by ").append(InvocationHandlerAdapter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * invoke accepts com.taobao.hsf.Invocation and declares futures of
         * com.taobao.hsf.RPCResult, the types of the implemented interface, but it throws before
         * producing one.
         */
        @Override
        public ListenableFuture<com.taobao.hsf.RPCResult> invoke(com.taobao.hsf.Invocation invocation) throws Throwable {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.FilterInvocationHandler$InvocationHandlerAdapter was loaded by ").append(InvocationHandlerAdapter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

    // RPCResultAdapterFunc implements raw Func1. Calls made through the interface reach
    // call(Object), while code whose argument is statically a com.taobao.hsf.RPCResult binds to
    // the typed overload.
    public static class RPCResultAdapterFunc implements Func1{
        public RPCResultAdapterFunc() {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.FilterInvocationHandler$RPCResultAdapterFunc was loaded by ").append(RPCResultAdapterFunc.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * The typed overload goes from com.taobao.hsf.RPCResult to
         * com.taobao.hsf.invocation.RPCResult, the reverse of OldRPCResultAdapterFunc's typed
         * call.
         */
        public RPCResult call(com.taobao.hsf.RPCResult rpcResult) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.FilterInvocationHandler$RPCResultAdapterFunc was loaded by ").append(RPCResultAdapterFunc.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * The raw Func1 entry point also throws, and it does not forward to the typed overload.
         */
        @Override
        public Object call(Object arg) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.FilterInvocationHandler$RPCResultAdapterFunc was loaded by ").append(RPCResultAdapterFunc.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }
    // OldRPCResultAdapterFunc mirrors RPCResultAdapterFunc with the parameter and return types
    // swapped.
    public static class OldRPCResultAdapterFunc implements Func1{
        public OldRPCResultAdapterFunc() {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.FilterInvocationHandler$OldRPCResultAdapterFunc was loaded by ").append(OldRPCResultAdapterFunc.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * The typed call takes a com.taobao.hsf.invocation.RPCResult and declares
         * com.taobao.hsf.RPCResult as its result.
         */
        public com.taobao.hsf.RPCResult call(RPCResult rpcResult) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.FilterInvocationHandler$OldRPCResultAdapterFunc was loaded by ").append(OldRPCResultAdapterFunc.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * As in RPCResultAdapterFunc, call(Object) is the path taken through a Func1 reference,
         * and it throws the same error.
         */
        @Override
        public Object call(Object arg) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.filter.FilterInvocationHandler$OldRPCResultAdapterFunc was loaded by ").append(OldRPCResultAdapterFunc.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }
}
