/*
 * A Runnable whose run method does no work; it throws a RuntimeException that names the class
 * loader which loaded this class.
 */
package com.taobao.hsf.app.api.util;

class HSFApiConsumerBeanTop$1 implements Runnable {

    public void run() {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop$1 was loaded by "+HSFApiConsumerBeanTop$1.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
