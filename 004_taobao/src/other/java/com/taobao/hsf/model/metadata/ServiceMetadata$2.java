/*
 * ServiceMetadata$2 is a package-private Runnable whose run always throws a RuntimeException
 * naming the class and its loader.
 */
package com.taobao.hsf.model.metadata;

class ServiceMetadata$2 implements Runnable {

    @Override
    public void run() {
        // On a plain thread, this exception ends the thread through its uncaught exception
        // handler.
        throw new RuntimeException(new StringBuilder().append(ServiceMetadata$2.class.getName())
                .append(" was loaded by ")
                .append(ServiceMetadata$2.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please" +
                        " refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
