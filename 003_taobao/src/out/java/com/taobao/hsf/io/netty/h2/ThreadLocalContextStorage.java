/*
 * A final, package-private Context.Storage subclass. Each of its three overrides, for attaching,
 * detaching and reading the current Context, throws a RuntimeException naming the class loader
 * that loaded this class. It never stores or returns a Context.
 */
package com.taobao.hsf.io.netty.h2;

final class ThreadLocalContextStorage extends Context.Storage {
    @Override
    public Context doAttach(Context toAttach) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ThreadLocalContextStorage was loaded by " + ThreadLocalContextStorage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void detach(Context toDetach, Context toRestore) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ThreadLocalContextStorage was loaded by " + ThreadLocalContextStorage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Even a plain lookup of the current Context fails here instead of returning null or a
     * default.
     */
    @Override
    public Context current() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ThreadLocalContextStorage was loaded by " + ThreadLocalContextStorage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
