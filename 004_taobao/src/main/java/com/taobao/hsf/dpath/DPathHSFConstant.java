/*
 * Holds two string keys, "id" and "ig", while its public constructor throws a RuntimeException
 * naming the class and its loader.
 */
package com.taobao.hsf.dpath;

public class DPathHSFConstant {
    /**
     * Compile-time constants are copied into the code that reads them, so using DPATH_ID or
     * DPATH_ID_GROUP never runs the throwing constructor.
     */
    public final static String DPATH_ID = "id";
    public final static String DPATH_ID_GROUP = "ig";

    public DPathHSFConstant() {
        throw new RuntimeException(new StringBuilder()
                .append(DPathHSFConstant.class.getName())
                .append(" was loaded by ")
                .append(DPathHSFConstant.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
