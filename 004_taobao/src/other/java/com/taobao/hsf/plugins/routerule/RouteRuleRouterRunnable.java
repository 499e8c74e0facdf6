/*
 * Runnable whose run always throws a RuntimeException naming its class loader, so any thread or
 * executor task running it ends with that exception.
 */
package com.taobao.hsf.plugins.routerule;

class RouteRuleRouterRunnable implements Runnable {
    public void run() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.RouteRuleRouter$1 was loaded by " + RouteRuleRouterRunnable.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
