/*
 * Names the three help columns and returns values unchanged; the same constants serve as Help's
 * row keys, so the two uses must stay equal.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.utils.PrintUtils;

/**
 * Map view callback used to print the command list: command, description, examples.
 */
class HelpMapViewCallback extends PrintUtils.MapViewCallback {

    static final String COMMAND = "COMMAND";
    static final String DESC = "DESC";
    static final String EXAMPLES = "EXAMPLES";

    @Override
    public Object processValue(String key, Object value) {
        return value;
    }

    @Override
    public String[] keys() {
        return new String[]{COMMAND, DESC, EXAMPLES};
    }

    @Override
    public int column(String str) {
        // COMMAND maps to 28, DESC to 36, and any other key, EXAMPLES included, to -1.
        return COMMAND.equals(str) ? 28 : DESC.equals(str) ? 36 : -1;
    }
}
