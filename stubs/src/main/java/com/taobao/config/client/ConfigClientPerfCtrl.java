/*
 * Stand-in for the config client's ConfigClientPerfCtrl: the longest data id and datum content
 * the client accepts (0: no limit); longer ones are refused when registered or published.
 */
package com.taobao.config.client;

public class ConfigClientPerfCtrl {

    static volatile int dataIdLengthMax;
    static volatile int dataContentLengthMax;

    public static void setDataIdLengthMax(int max) {
        dataIdLengthMax = max;
    }

    public static void setDataContentLengthMax(int max) {
        dataContentLengthMax = max;
    }

    static void check(String what, String value, int max) {
        if (max > 0 && value != null && value.length() > max) {
            throw new IllegalArgumentException(what + " longer than " + max + ": " + value);
        }
    }
}
