/*
 * Package-private Runnable whose run throws a RuntimeException reporting its class loader; the
 * message names the router class in this package with a $1 suffix rather than this class.
 */
package com.taobao.hsf.pandora;

 class ConsoleIpRouterTask implements Runnable
{
    @Override
    public void run()
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.PandoraConsoleSpecifiedIpRouter$1 was loaded by " + ConsoleIpRouterTask.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
