/*
 * Orders help rows by their COMMAND value with String.compareTo, so "getLogPath" sorts before
 * "help"; a row without that key causes a NullPointerException.
 */
package com.taobao.hsf.pandora.command.impl;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders help rows by command name.
 */
class HelpComparator implements Comparator<Map<String, String>> {
    @Override
    public int compare(Map<String, String> o1, Map<String, String> o2) {
        return o1.get(HelpMapViewCallback.COMMAND).compareTo(o2.get(HelpMapViewCallback.COMMAND));
    }
}
