/*
 * Declares a command annotated as working like Info, which it extends, overriding only the title.
 * Its constructor and title both throw a RuntimeException that reports the class loader, so the
 * command can never be created from here.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;

@CommandDesc(desc = "such as info", examples = "stat com.alibaba*Order*")
public class Stat extends Info {

    public Stat() {
        // Info's constructor runs first, so any exception it throws surfaces in place of the one
        // below.
        super();
        if (true) {
            throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Stat was loaded by " + Stat.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }
    }

    @Override
    protected String title() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Stat was loaded by " + Stat.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
