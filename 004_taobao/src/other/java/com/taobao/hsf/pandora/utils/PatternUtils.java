/*
 * Declares a static getPattern that takes an expression string and would return a compiled
 * java.util.regex.Pattern. It and the constructor only throw a RuntimeException that names this
 * class's loader and says the class should be loaded by a container, so no pattern is ever built
 * or compiled.
 */
package com.taobao.hsf.pandora.utils;

import java.util.regex.Pattern;

public class PatternUtils {

    public PatternUtils() {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.PatternUtils was loaded by " + PatternUtils.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public static final Pattern getPattern(String expression) {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.PatternUtils was loaded by " + PatternUtils.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

}
