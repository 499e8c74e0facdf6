/*
 * Declares the info command executor together with a nested map view. The constructor and every
 * method throw a RuntimeException carrying the class name and its class loader, so no instance can
 * be built and nothing here returns a value. Subclasses such as InfoThreadPool fail here too,
 * because their construction runs this constructor first.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;
import com.taobao.hsf.pandora.utils.PrintUtils;

/**
 * The annotation carries the command's description and one example invocation with no arguments.
 */
@CommandDesc(desc = "provider & consumer invoke info", examples = {
        "info"})
public class Info implements CommandExecutor {

    // Throws on every construction. A subclass inherits this failure through its implicit super()
    // call, before its own constructor body runs.
    public Info() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.Info").append(" was loaded by ").append(Info.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // Takes a target application name and an option but reads neither. The exception is raised
    // before any argument is touched, so null or empty arguments change nothing.
    public String execute(String targetAppName, String option) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.Info").append(" was loaded by ").append(Info.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // This protected hook is overridden by InfoThreadPool. Because the constructor always throws,
    // ordinary construction yields no Info instance to call it on.
    protected boolean orderByThread() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.Info").append(" was loaded by ").append(Info.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // This second protected hook is overridden by InfoThreadPool and throws the same message as
    // every other Info member.
    protected String title() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.Info").append(" was loaded by ").append(Info.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // Static nested, so it needs no enclosing Info instance. Each of its three overrides throws,
    // naming Info$MapView and the loader of this nested class.
    static class MapView
            extends PrintUtils.MapViewCallback {
        @Override
        public Object processValue(String key, Object value) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.Info$").append("MapView").append(" was loaded by ").append(MapView.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        @Override
        public String[] keys() {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.Info$").append("MapView").append(" was loaded by ").append(MapView.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        @Override
        public int column(String key) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.Info$").append("MapView").append(" was loaded by ").append(MapView.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }
}
