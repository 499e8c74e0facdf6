/*
 * Compares help rows only in its signature: compare throws for every pair, with a message that
 * names Help$1 and the loader of this class.
 */
package com.taobao.hsf.pandora.command.impl;

import java.util.Comparator;
import java.util.Map;

class HelpComparator implements Comparator<Map<String, String>> {
    @Override
    public int compare(Map<String, String> o1, Map<String, String> o2) {
        // Any sort that needs to compare two rows with this comparator fails with this exception.
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Help$1"
                + " was loaded by " + HelpComparator.class.getClassLoader()
                + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }
}
