/*
 * Runnable that does no work: run always throws a RuntimeException reporting which class loader
 * loaded this class.
 */
package com.taobao.hsf.remoting;

class DefaultConnectionManagerTask implements Runnable {

    @Override
    public void run() {
        // The message names DefaultConnectionManager$6, not this class, and a null bootstrap
        // loader prints as null.
        throw new RuntimeException( "com.taobao.hsf.remoting.DefaultConnectionManager$6 was loaded by " + DefaultConnectionManagerTask.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }
    
}
