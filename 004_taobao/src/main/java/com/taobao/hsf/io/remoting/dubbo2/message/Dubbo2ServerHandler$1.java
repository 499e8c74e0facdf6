package com.taobao.hsf.io.remoting.dubbo2.message;

// Placeholder SDK class; the real implementation is supplied by the Pandora container.
class Dubbo2ServerHandler$1 implements Runnable{
    /**
     * If this Runnable runs on another thread, the exception is raised on that thread, not in the
     * code that scheduled it.
     */
    @Override
    public void run() {
        throw new RuntimeException(Dubbo2ServerHandler$1.class.getName() + " was loaded by " + Dubbo2ServerHandler$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
