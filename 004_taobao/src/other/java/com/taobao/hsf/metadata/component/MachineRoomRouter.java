/*
 * Every constructor, instance method and static method here throws a RuntimeException that names
 * the class loader which loaded the class and says the Pandora Container must load it. Only the
 * two name constants remain usable, because as compile-time constants they are copied into the
 * code that reads them. Nothing is routed, no rule is stored and no sub-router is created.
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
     * A constant variable, so code that reads it gets the compiled-in string and does not
     * initialize or construct this class.
     */
    public static final String ORIGINAL_ROUTER_NAME = "original";

    public static final String LOCAL_ROUTER_NAME = "local";

    /**
     * super() runs the AbstractMultiTargetRouter constructor before the throw, so whatever that
     * constructor does still runs even though no object is returned.
     */
    public MachineRoomRouter() {
        super();
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The factory is not touched and no sub-routers are created from it.
     */
    public void setRouterFactory(RouterFactory routerFactory) {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Static, so the call fails without any instance existing, and no switch is changed.
     */
    public static void turnOnSiteLogic() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Turning the switch off fails in the same way, so site logic cannot be toggled through this
     * class.
     */
    public static void turnOffSiteLogic() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No map is returned, not even an empty one.
     */
    public Map<String, Router> getSubRouterMap() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Every invocation reaching this router fails here instead of getting a router array.
     */
    protected Router[] selectRouters(Invocation invocation) {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No listeners are registered; the exception ends the lifecycle call.
     */
    public void start() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A shutdown path calling stop receives the exception instead of stopped sub-router chains.
     */
    public void stop() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The flowControlRule string is never formatted; even this static helper throws.
     */
    public static String regexFormat(String flowControlRule) {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The provider list is neither stored nor filtered into a local subset.
     */
    public void setServiceURLs(List<ServiceURL> serviceURLs) {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The new app rule is never applied; the monitor is taken and then released as the exception
     * leaves.
     */
    public synchronized void onMachineRoomAppRule(FlowControlAppRule newAppRule) {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * None of the rule getters returns a value, null included.
     */
    public VirtualCmRule getVirtualCmRule() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public FlowControlRule getFlowControlRule() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No local address list is returned, so callers cannot inspect the local subset.
     */
    public List<ServiceURL> getLocalAddress() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Site enablement cannot be queried; the call throws rather than answering false.
     */
    public boolean isLocalSiteEnabled() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Diagnostic text is not produced, so logging that calls this method fails too.
     */
    public String getDetailMessage() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Local preference is never evaluated, so any routing decision that asks for it fails.
     */
    public boolean isLocalPrefer() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomRouter was loaded by " + MachineRoomRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
