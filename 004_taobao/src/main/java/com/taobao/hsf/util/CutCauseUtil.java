/*
 * Declares a utility whose constructor and its one static method, which takes a Throwable, both
 * throw a RuntimeException naming this class's loader, so the passed throwable is never touched.
 */
package com.taobao.hsf.util;

public class CutCauseUtil {
    public CutCauseUtil() {
        throw new RuntimeException("com.taobao.hsf.util.CutCauseUtil was loaded by " + CutCauseUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public static void cutCause(Throwable throwable) {
        throw new RuntimeException("com.taobao.hsf.util.CutCauseUtil was loaded by " + CutCauseUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }
}
