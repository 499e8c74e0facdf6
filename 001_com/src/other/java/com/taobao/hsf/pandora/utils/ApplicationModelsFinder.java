/*
 * Declares a finder for application models whose constructor and single static lookup both throw a
 * RuntimeException at once, reporting the class loader that loaded the class; neither one returns
 * normally.
 */
package com.taobao.hsf.pandora.utils;

import com.taobao.hsf.model.ApplicationModel;

import java.util.List;

public class ApplicationModelsFinder {
    /**
     * Ordinary construction never yields an instance, because the exception escapes the
     * constructor.
     */
    public ApplicationModelsFinder() {
        throw new RuntimeException(
            new StringBuilder().append("com.taobao.hsf.pandora.utils.ApplicationModelsFinder was loaded by ").append(ApplicationModelsFinder.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    /**
     * Throws for every applicationName, null or empty included, before reading it, so no List of
     * ApplicationModel is ever returned.
     */
    public static List<ApplicationModel> getAllOrSpecifiedApplications(String applicationName) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.hsf.pandora.utils.ApplicationModelsFinder was loaded by ").append(ApplicationModelsFinder.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
