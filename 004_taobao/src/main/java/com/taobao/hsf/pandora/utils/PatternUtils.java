package com.taobao.hsf.pandora.utils;

import java.util.regex.Pattern;

public class PatternUtils {

    /**
     * A name pattern where '*' stands for any text and every other character for itself, e.g.
     * "com.alibaba.trade*".
     */
    public static final Pattern getPattern(String expression) {
        StringBuilder regex = new StringBuilder();
        boolean first = true;
        for (String part : expression.split("\\*", -1)) {
            if (!first) {
                regex.append(".*");
            }
            first = false;
            regex.append(part.isEmpty() ? "" : Pattern.quote(part));
        }
        return Pattern.compile(regex.toString());
    }

}
