/*
 * A Runnable whose run() throws a RuntimeException naming the class and its loader; a Thread
 * running it ends with that exception, and with ExecutorService.submit the caller sees it wrapped
 * when calling Future.get().
 */
package com.taobao.hsf.io.remoting.tbremoting.message;

class TbRemotingServerHandler$1 implements Runnable {

    @Override
    public void run() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingServerHandler$1"
                + " was loaded by "
                + TbRemotingServerHandler$1.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
