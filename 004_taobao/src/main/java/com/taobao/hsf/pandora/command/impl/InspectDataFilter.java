/*
 * Supplies a filename filter whose accept always throws, naming InspectData$1. Passed to File.list
 * or File.listFiles, it fails on the first directory entry, while an empty directory lists without
 * calling it.
 */
package com.taobao.hsf.pandora.command.impl;

import java.io.File;
import java.io.FilenameFilter;

class InspectDataFilter
        implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InspectData$").append("1").append(" was loaded by ").append(InspectDataFilter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
