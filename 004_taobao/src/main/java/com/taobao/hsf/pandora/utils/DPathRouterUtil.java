/*
 * Offers a static boolean check, isdPathRouterExist, but neither it nor the constructor returns.
 * Each throws a RuntimeException that names this class's loader and says the class should be
 * loaded by a container, so callers never get true or false.
 */
package com.taobao.hsf.pandora.utils;

public class DPathRouterUtil {

    public DPathRouterUtil() {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.DPathRouterUtil was loaded by " + DPathRouterUtil.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public static boolean isdPathRouterExist(){
        throw new RuntimeException("com.taobao.hsf.pandora.utils.DPathRouterUtil was loaded by " + DPathRouterUtil.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
