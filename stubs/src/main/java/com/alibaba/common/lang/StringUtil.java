/*
 * Stand-in for the common-lang StringUtil: the two emptiness checks the code calls.
 */
package com.alibaba.common.lang;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
