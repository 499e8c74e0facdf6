/*
 * A Runnable whose run method throws a RuntimeException naming the class loader that loaded this
 * class, so every attempt to execute it fails.
 */
package com.taobao.hsf.dpath;

class DPathRouter$1
implements Runnable {
    DPathRouter$1() {
    }

    @Override
    public void run() {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathRouter$1 was loaded by ")
                    .append(DPathRouter$1.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }
}
