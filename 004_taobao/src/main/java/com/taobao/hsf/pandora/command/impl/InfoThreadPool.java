/*
 * Declares a subclass of the info command that overrides its two protected hooks. Constructing it
 * always fails. Java runs Info's constructor before this one, so the exception seen is Info's
 * message, not this class's.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;

@CommandDesc(desc = "info order by thread", examples = {
        "infoThreadPool"})
public class InfoThreadPool
        extends Info {

    // This body is never reached: the implicit super() into Info throws first. For new
    // InfoThreadPool(), the message names com.taobao.hsf.pandora.command.impl.Info and Info's
    // loader.
    public InfoThreadPool() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InfoThreadPool").append(" was loaded by ").append(InfoThreadPool.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // Both overrides throw this class's own message instead of delegating to Info.
    @Override
    protected boolean orderByThread() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InfoThreadPool").append(" was loaded by ").append(InfoThreadPool.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    protected String title() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InfoThreadPool").append(" was loaded by ").append(InfoThreadPool.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
