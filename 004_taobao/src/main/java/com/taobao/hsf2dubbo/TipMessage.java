/*
 * Declares an API of static methods and one static set field for warnings and error messages, yet
 * each constructor and method call throws a RuntimeException naming the class loader that loaded
 * the class. The setInfo field is the only usable member, and it holds null. Nothing accumulates
 * between calls, so the order of add, log and clear calls has no effect.
 */
package com.taobao.hsf2dubbo;

import java.util.Map;
import java.util.Set;

/**
 * Placeholder class; every member fails unless the class comes from the Pandora Container.
 */
public class TipMessage {

    /**
     * Public, static and not final, so any code can reassign it. Its initializer only stores null
     * and cannot throw, so loading the class and reading the field succeed and yield null unless
     * something assigns a set.
     */
    public static Set<String> setInfo = null;

    /**
     * The constructor fails just like the static methods, so an instance cannot be created either.
     */
    public TipMessage() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.TipMessage was loaded by " + TipMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }


    public static void logWarnMessage(String key) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.TipMessage was loaded by " + TipMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Throws before inspecting cls, even when it is null. The trailing null only satisfies the Map
     * return type.
     */
    public static Map<String, Object> getConfigAllows(Class<?> cls) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.TipMessage was loaded by " + TipMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        return null;
    }

    /**
     * The synchronized static methods lock TipMessage.class before throwing, and the exception
     * releases the monitor on exit. A failing call leaves no lock held, but concurrent callers
     * still pass through it one at a time.
     */
    public static synchronized void addWarnString(String className, String warnString) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.TipMessage was loaded by " + TipMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * The one-, two- and three-string addErrorMsg overloads behave identically. Extra arguments
     * change neither the outcome nor the message text.
     */
    public static synchronized void addErrorMsg(String info) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.TipMessage was loaded by " + TipMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    public static synchronized void addErrorMsg(String header, String tips) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.TipMessage was loaded by " + TipMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    public static synchronized void addErrorMsg(String header, String tips, String more) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.TipMessage was loaded by " + TipMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Because every add call fails, nothing is ever stored for this method to log.
     */
    public static synchronized void logErrorMsg() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.TipMessage was loaded by " + TipMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    public static synchronized void clearErrorMsg() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.TipMessage was loaded by " + TipMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Fails before looking at the class, interface name or version, so no combination of arguments
     * gets through.
     */
    public static void checkSupport(Class<?> clazz, String interfaceName, String version) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.TipMessage was loaded by " + TipMessage.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }


}
