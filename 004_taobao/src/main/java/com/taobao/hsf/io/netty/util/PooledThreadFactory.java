/*
 * Declares a thread factory on top of NamedThreadFactory whose constructor, newThread and inner
 * runnable all throw a RuntimeException naming the class and its class loader, so no thread is
 * ever produced through it.
 */
package com.taobao.hsf.io.netty.util;

import com.taobao.hsf.NamedThreadFactory;

/**
 * Placeholder class; the real implementation is supplied by the Pandora Container.
 */
public class PooledThreadFactory extends NamedThreadFactory {



    /**
     * The implicit no-argument NamedThreadFactory constructor runs first, then the prefix is
     * discarded because the guard always throws.
     */
    public PooledThreadFactory(String prefix) {
        if (true) {
            throw new RuntimeException(PooledThreadFactory.class.getName()
                    + " was loaded by " + PooledThreadFactory.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
            );
        }
    }



    /**
     * Never returns a Thread; the runnable argument is neither wrapped nor started.
     */
    @Override
    public Thread newThread(Runnable runnable) {
        throw new RuntimeException(PooledThreadFactory.class.getName()
                + " was loaded by " + PooledThreadFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
        );
    }

    /**
     * This is an inner, non-static class, so an instance needs an enclosing PooledThreadFactory,
     * and no constructor here lets one complete. Its run method throws with this class's binary
     * name, which includes the enclosing class name.
     */
    class PooledByteBufRunnable implements Runnable {

        @Override
        public void run() {
            if (true) {
                throw new RuntimeException(PooledByteBufRunnable.class.getName()
                        + " was loaded by " + PooledByteBufRunnable.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
                );
            }

        }
    }

}
