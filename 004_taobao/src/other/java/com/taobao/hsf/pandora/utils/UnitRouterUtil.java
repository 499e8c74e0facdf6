/*
 * Declares two static boolean checks, isUnitRouterExist and isRouterExist, and a public
 * constructor, and all three only throw a RuntimeException naming the class loader that loaded
 * this class. Because the checks are static, a caller reaches the throw without creating an
 * instance, so any call site asking either question fails instead of getting true or false.
 */
package com.taobao.hsf.pandora.utils;

public class UnitRouterUtil {

    public UnitRouterUtil(){
        throw new RuntimeException("com.taobao.hsf.pandora.utils.UnitRouterUtil was loaded by " + UnitRouterUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static boolean isUnitRouterExist(){
        throw new RuntimeException("com.taobao.hsf.pandora.utils.UnitRouterUtil was loaded by " + UnitRouterUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static boolean isRouterExist(){
        throw new RuntimeException("com.taobao.hsf.pandora.utils.UnitRouterUtil was loaded by " + UnitRouterUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
