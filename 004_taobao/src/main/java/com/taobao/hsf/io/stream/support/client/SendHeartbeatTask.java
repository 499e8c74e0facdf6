/*
 * Package-private Runnable with no declared constructor, so creating it succeeds; the
 * RuntimeException naming the class loader appears only when run is called.
 */
package com.taobao.hsf.io.stream.support.client;

class SendHeartbeatTask implements Runnable
{
    @Override
    public void run()
    {
        throw new RuntimeException("com.taobao.hsf.io.stream.support.client.SendHeartbeat$1 was loaded by " + SendHeartbeatTask.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
