/*
 * Declares a router snapshot command along with two public helpers, one working on a head Router
 * and a list of strings and one on a RouterSnapshotTreeNode. The constructor and all three methods
 * throw a RuntimeException that names this class and its loader. None of them returns a string or
 * a node, and none reads its arguments.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.cluster.Router;
import com.taobao.hsf.cluster.RouterSnapshotTreeNode;
import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

import java.util.List;

/**
 * The example passes a bracketed app name, an interface:version key and a bracketed
 * comma-separated list such as CENTER,local.
 */
@CommandDesc(desc = "get router snapshot by service", examples = "getRouterSnapshot [appName] com.alibaba.OrderService:1.0 [CENTER,local]")
public class GetRouterSnapshot implements CommandExecutor {

    /**
     * Fails before an instance exists, so the helpers below cannot be called on one either.
     */
    public GetRouterSnapshot() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetRouterSnapshot"
                + " was loaded by " + GetRouterSnapshot.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * The app, service key and chain-order string are all unused; any call ends in the exception.
     */
    public String execute(String targetApp, String targetIfaceVersionGroup, String routeChainOrder) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetRouterSnapshot"
                + " was loaded by " + GetRouterSnapshot.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * Gives no tree string for any router or list, null ones included, because the exception comes
     * first.
     */
    public String getRouterSnapshotTreeString(Router headRouter, List<String> rcList) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetRouterSnapshot"
                + " was loaded by " + GetRouterSnapshot.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    /**
     * The node passed in is neither filled nor returned; the call throws before touching any
     * argument.
     */
    public RouterSnapshotTreeNode fillRouterSnapshot(RouterSnapshotTreeNode routerSnapshot, Router curRouter, List<String> rcList) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.GetRouterSnapshot"
                + " was loaded by " + GetRouterSnapshot.class.getClassLoader() + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }
}
