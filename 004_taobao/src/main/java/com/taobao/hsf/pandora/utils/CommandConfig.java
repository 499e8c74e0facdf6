package com.taobao.hsf.pandora.utils;

/**
 * How commands answer: as JSON when the setting hsf.command.json is true, else as text.
 */
public class CommandConfig {

    private static final String JSON_FORMAT_KEY = "hsf.command.json";

    public static boolean isJsonFormat() {
        return Boolean.getBoolean(JSON_FORMAT_KEY);
    }

}
