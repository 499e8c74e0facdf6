/*
 * Holds one shared public string constant, a run of hash characters.
 */
package com.taobao.hsf.remoting.util;

public class LogConstants {
    public static final String PREFIX_IMPORTANT = "##########";
}
