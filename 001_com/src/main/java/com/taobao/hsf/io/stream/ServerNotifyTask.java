/*
 * Runnable whose run() always throws a RuntimeException; the message reports the class as
 * ServerNotifyUtil$1, the binary name Java gives the first anonymous class in ServerNotifyUtil,
 * but prints ServerNotifyTask's class loader.
 */
package com.taobao.hsf.io.stream;

final class ServerNotifyTask implements Runnable {

    @Override
    public void run() {
        throw new RuntimeException("com.taobao.hsf.io.stream.ServerNotifyUtil$1 was loaded by "
                                   + ServerNotifyTask.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
