/*
 * Runnable whose run always throws a RuntimeException naming the nested ServiceConfig class and
 * this class's loader, so running it fails at once.
 */
package com.alibaba.dubbo.config;

class ServiceConfigRunnable1 implements Runnable {

    /*
     * (non Javadoc)
     * 
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        // A class loaded by the bootstrap loader shows as null here.
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig$1 was loaded by "
                        + ServiceConfigRunnable1.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
