/*
 * A router that extends AbstractMultiTargetRouter and implements Router and LifeCycle. Its members
 * cover site-logic switches, regex formatting, sub-router selection, service URL updates,
 * application rule updates and local-address queries. Every constructor and method body throws a
 * RuntimeException whose message joins this class's name with its class loader, so none of these
 * operations runs. Since the constructor throws, no instance or subclass instance can be created,
 * so the instance methods cannot be reached through normal construction. The static methods fail
 * on their own when called.
 */
package com.taobao.hsf.metadata.component;

import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.cluster.AbstractMultiTargetRouter;
import com.taobao.hsf.cluster.Router;
import com.taobao.hsf.cluster.RouterFactory;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.plugins.globalrule.component.VirtualCmRule;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.route.flowcontrol.FlowControlAppRule;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;

import java.util.List;
import java.util.Map;

@Order(300)
public class MachineRoomRouter extends AbstractMultiTargetRouter implements Router, LifeCycle {

    /**
     * This is a compile-time constant, so other classes that reference it get the string inlined
     * and must be recompiled if the value changes. Reading it also does not trigger initialization
     * of this class.
     */
    public static final String ORIGINAL_ROUTER_NAME = "original";
    /**
     * This is a compile-time constant like ORIGINAL_ROUTER_NAME, so it can be read without running
     * any code in this class, unlike every method here.
     */
    public static final String LOCAL_ROUTER_NAME = "local";

    /**
     * The implicit super() call into AbstractMultiTargetRouter runs before this body, so any side
     * effects of the superclass constructor happen before the exception is thrown.
     */
    public MachineRoomRouter() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This static switch has no effect: it throws before site logic is turned off or recorded.
     */
    public static void turnOffSiteLogic() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * It mirrors turnOffSiteLogic in the other direction; calling the two in either order gives
     * the same exception.
     */
    public static void turnOnSiteLogic() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No formatted regex comes back for any input, null included, because oldRegex is never read.
     */
    public static String regexFormat(String oldRegex) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The override of the superclass hook throws before routerFactory is kept.
     */
    @Override
    public void setRouterFactory(RouterFactory routerFactory) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No map is returned, not even an empty one, so callers that iterate sub-routers get the
     * exception.
     */
    @Override
    public Map<String, Router> getSubRouterMap() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This overrides AbstractMultiTargetRouter's protected selection step. It ends the call with
     * the exception instead of returning a router array of any length.
     */
    @Override 
    protected Router[] selectRouters(Invocation invocation) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This is the LifeCycle start; it throws, so a container that calls start and then stop sees
     * the failure at start.
     */
    public void start() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This is the LifeCycle stop. It throws as well, so cleanup code that calls it must expect a
     * RuntimeException.
     */
    public void stop() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No URL list is stored, whether empty, null or populated, because the method throws before it
     * reads urls.
     */
    @Override
    public void setServiceURLs(List<ServiceURL> urls) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The synchronized modifier takes this instance's monitor before the throw. Concurrent rule
     * pushes therefore run one at a time, each fails in turn, and the lock is released as the
     * exception leaves.
     */
    public synchronized void onMachineRoomAppRule(FlowControlAppRule machineRoomAppRule) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Each rule getter here throws and returns nothing, not even null.
     */
    public VirtualCmRule getVirtualCmRule() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public FlowControlRule getFlowControlRule() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No address list is returned, not even an empty one.
     */
    public List<ServiceURL> getLocalAddress() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The method reports neither true nor false for the local-site state.
     */
    public boolean isLocalSiteEnabled() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The overridden detail text is never built; the only message produced is the exception's own.
     */
    @Override
    public String getDetailMessage() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Like isLocalSiteEnabled, this yields no boolean.
     */
    public boolean isLocalPrefer() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by ").append(MachineRoomRouter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
